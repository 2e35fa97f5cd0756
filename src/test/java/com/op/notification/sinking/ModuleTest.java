/*
 * Exercises the module's hook path at xhdpi. It covers several behaviours: package-resource
 * callbacks updating the hooker only once HookLoader is initialized, the provider's margin beating
 * the device-protected fallback preferences and being written back into them, the fallback when
 * the provider is absent, how CallbackDispatcher logs failing hookers, method lookup by
 * MethodResolver, and broadcast delivery to live owners. reset clears the static margin cache, the
 * loader flag and the logger entries before each test, so assertions on those statics see only the
 * current test's effects.
 */
package com.op.notification.sinking;

import static com.op.notification.sinking.LaunchModule.*;
import static com.op.notification.sinking.LaunchModule.SystemUiResources.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;

import de.robv.android.xposed.callbacks.XC_InitPackageResources;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ModuleTest {
    static final String KEY = "keyguard_status_view_bottom_margin_dp";
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * Device-protected preferences can be read before the user unlocks the device. The tests seed
     * this file to tell which source a margin value came from.
     */
    final SharedPreferences fallback = app.createDeviceProtectedStorageContext()
            .getSharedPreferences("sinking_config_fallback", Context.MODE_PRIVATE);

    @Before
    public void reset() {
        Hooker.cachedMargin = null;
        HookLoader.initialized = false;
        Logger.entries.clear();
    }

    @Test
    public void startUpThenPackageCalls() {
        // The APK path doesn't exist, yet join still marks the loader initialized and records the
        // package on the first hooker.
        join("/missing.apk", "com.android.settings");
        assertTrue(HookLoader.initialized);
        Hooker hooker = ((Hooker[]) HookLoader.hookers.target)[0];
        assertEquals("com.android.settings", hooker.record.packageName);
        var entry = new HookEntryXposed();
        var resParam = new XC_InitPackageResources.InitPackageResourcesParam();
        resParam.packageName = "com.android.phone";
        // With the flag false, the resource callback leaves the recorded package unchanged. Only
        // after the flag is set back to true does the record switch to the new package.
        HookLoader.initialized = false;
        entry.handleInitPackageResources(resParam);
        assertEquals("com.android.settings", hooker.record.packageName);
        HookLoader.initialized = true;
        entry.handleInitPackageResources(resParam);
        assertEquals("com.android.phone", hooker.record.packageName);
    }

    @Test
    public void providerWinsAndIsWrittenBack() throws Throwable {
        fallback.edit().putFloat(KEY, 50).commit();
        // 120 dp stored in the provider becomes 240 px at xhdpi (density 2), overriding the
        // fallback's 50. The fallback is then overwritten with 120.
        store(120);
        var res = join(APK, UI);
        assertEquals(240, hooked(res, ID));
        assertEquals(120, fallback.getFloat(KEY, 0), 0);
        // Dimension ids other than ID pass through with their normal value.
        int icon = android.R.dimen.app_icon_size;
        assertEquals(res.getDimensionPixelSize(icon), hooked(res, icon));
    }

    @Test
    public void silentProviderFallsBack() throws Throwable {
        // Registering null under the authority leaves queries unanswered. With an empty fallback
        // the hook returns PX, and after the fallback holds 50 it returns 100 (50 dp × 2).
        ShadowContentResolver.registerProviderInternal("com.op.notification.sinking.provider", null);
        var res = join(APK, UI);
        assertEquals(PX, hooked(res, ID));
        fallback.edit().putFloat(KEY, 50).commit();
        assertEquals(100, hooked(res, ID));
    }

    @Test
    public void encaseLogsAndGoesOn() {
        // Kind -1 with an empty hooker array logs one message. With two hookers, each exception is
        // logged and the loop goes on to the next hooker, giving one entry per hooker.
        var encase = new CallbackDispatcher(-1);
        encase.target = new Hooker[0];
        encase.dispatch(new HookContext());
        encase.target = new Hooker[] {new Hooker(), new Hooker()};
        encase.dispatch(new HookContext());
        var thrown = "4 An exception occurred in Hooker(keyguard margin)";
        assertEquals(List.of("2 Failed to passing \"encase\" method because your hooker param is empty", thrown, thrown), Logger.entries);
    }

    @Test
    public void resolverFindsMethods() throws Exception {
        var resolver = new MethodResolver();
        // resolveMethods appends each method of targetClass that matches the filter's name and int
        // parameter to this list.
        resolver.methods = new ArrayList();
        resolver.filter = new MethodFilter("getDimensionPixelSize", int.class);
        resolver.handler = new ResultHandler(arg -> null);
        resolver.targetClass = Resources.class;
        resolver.resolveMethods();
        assertEquals(List.of(Resources.class.getMethod("getDimensionPixelSize", int.class)), resolver.methods);
    }

    @Test
    public void broadcastToActiveOwners() {
        var registry = new ReceiverRegistry();
        var got = new ArrayList<String>();
        BroadcastHandler handler = (action, intent) -> got.add(action);
        registry.receivers.put("app", new Tuple(app, handler));
        // This owner's activity is already destroyed, so one broadcast drops its entry and only
        // "app" receives the action.
        registry.receivers.put("gone", new Tuple(Robolectric.buildActivity(Activity.class).setup().destroy().get(), handler));
        var receive = new MultiCaseLambda(8);
        receive.state = registry;
        receive.invoke(null, app, new Intent("ping"));
        assertEquals(List.of("ping"), got);
        assertEquals("[app]", registry.receivers.keySet().toString());
        // A handler that throws is caught and logged with the action name, so invoke still returns
        // normally.
        registry.receivers.put("bad", new Tuple(app, (BroadcastHandler) (a, i) -> { throw new IllegalStateException(); }));
        receive.invoke(null, app, new Intent("ping"));
        assertEquals(List.of("4 Received action \"ping\" failed"), Logger.entries);
    }
}
