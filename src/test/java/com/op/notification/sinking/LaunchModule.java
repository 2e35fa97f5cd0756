/*
 * Robolectric test that runs the module's Xposed entry points for SystemUI and prints one
 * dimension, read directly and read through the hook. It can first store a margin through the
 * provider. It then calls initZygote, handleInitPackageResources and handleLoadPackage in the
 * framework's order, and last makes the dimension call again through XposedBridge.invokeHooked.
 */
package com.op.notification.sinking;

import android.content.ContentValues;
import android.content.res.Resources;

import de.robv.android.xposed.IXposedHookZygoteInit;
import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.callbacks.XC_InitPackageResources;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Provider;

/** The module's example, the framework's part; -Dmargin=N first stores N. */
@RunWith(RobolectricTestRunner.class)
public class LaunchModule {
    /**
     * APK is the packaged resources path, passed to initZygote as the module path.
     */
    static final String APK = "target/aapt/resources.ap_", UI = "com.android.systemui";

    /** SystemUI's resources stand-in: knows one dimen, ID, of PX px. */
    static final class SystemUiResources extends Resources {
        static final int ID = 0x7f050001, PX = 77;

        SystemUiResources(Resources base) {
            super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        }

        @Override
        public int getIdentifier(String name, String type, String pkg) {
            // Only the exact package:type/name string resolves; every other lookup returns 0, as
            // Resources does for unknown names.
            return (pkg + ":" + type + "/" + name).equals(UI + ":dimen/keyguard_status_view_bottom_margin") ? ID : 0;
        }

        @Override
        public int getDimensionPixelSize(int id) {
            // Other ids go on to the real resources, so only the one dimen answers with PX.
            return id == ID ? PX : super.getDimensionPixelSize(id);
        }
    }

    /** The framework's calls for pkg. */
    static SystemUiResources join(String modulePath, String pkg) {
        var entry = new HookEntryXposed();
        var startup = new IXposedHookZygoteInit.StartupParam();
        startup.modulePath = modulePath;
        // The zygote step goes first, then resources, then the package load, matching the order
        // the framework uses.
        entry.initZygote(startup);
        // These resources wrap the application's assets, metrics and configuration, so ids other
        // than ID still resolve normally.
        var res = new SystemUiResources(RuntimeEnvironment.getApplication().getResources());
        var resParam = new XC_InitPackageResources.InitPackageResourcesParam();
        resParam.packageName = pkg;
        resParam.res = res;
        entry.handleInitPackageResources(resParam);
        var lp = new XC_LoadPackage.LoadPackageParam();
        lp.packageName = pkg;
        entry.handleLoadPackage(lp);
        return res;
    }

    static Object hooked(Resources res, int id) throws Throwable {
        // Reflects Resources.getDimensionPixelSize and runs it on res through
        // XposedBridge.invokeHooked; the int comes back boxed as an Object.
        return XposedBridge.invokeHooked(Resources.class.getMethod("getDimensionPixelSize", int.class), res, id);
    }

    /** Stores dp through the provider, as the settings screen does. */
    public static void store(float dp) {
        var values = new ContentValues();
        // The float is stored under value, the key that Provider.update reads.
        values.put("value", dp);
        RuntimeEnvironment.getApplication().getContentResolver().update(Provider.CONTENT_URI, values, null, null);
    }

    @Test
    public void run() throws Throwable {
        String margin = System.getProperty("margin");
        // The value is stored before join, so it is in place when the module's callbacks run.
        // Without -Dmargin, the earlier stored value or the default stays.
        if (margin != null) store(Float.parseFloat(margin));
        var res = join(APK, UI);
        int id = res.getIdentifier("keyguard_status_view_bottom_margin", "dimen", UI);
        // The direct call returns PX from SystemUiResources.
        System.out.println("original px: " + res.getDimensionPixelSize(id));
        System.out.println("hooked px: " + hooked(res, id));
    }
}
