/*
 * Per loaded package, run hooks Resources.getDimensionPixelSize(int), but only in the platform's
 * SystemUI process, routing calls through CallbackDispatcher case 11 with this hooker as its
 * target. The static hooked flag makes any later run a no-op, so the methods are hooked once per
 * process. The cached margin fields are static, so every hook call shares them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import de.robv.android.xposed.AndroidAppHelper;
import de.robv.android.xposed.XposedBridge;

import java.lang.reflect.Member;
import java.util.ArrayList;

/**
 * In SystemUI, hooks Resources#getDimensionPixelSize(int) once per process (CallbackDispatcher 11).
 */
public class Hooker extends HookContext {
    public static int cachedMarginId;
    public static Float cachedMargin;
    public static boolean hooked;

    public static Context currentContext() {
        return AndroidAppHelper.currentApplication();
    }

    public final void run() {
        // Every other package returns at once, as does a repeat run in the same process.
        if (!record.packageName.equals("com.android.systemui") || hooked) return;
        var dispatcher = new CallbackDispatcher(11);
        dispatcher.target = this;
        var resolver = new MethodResolver();
        resolver.handler = new ResultHandler(dispatcher);
        resolver.methods = new ArrayList();
        resolver.filter = new MethodFilter("getDimensionPixelSize", int.class);
        resolver.targetClass = Resources.class;
        // Fills methods with the Resources methods matching the name and the single int parameter;
        // each is then hooked with the same handler.
        resolver.resolveMethods();
        for (Object method : resolver.methods) XposedBridge.hookMethod((Member) method, resolver.handler);
        // Set only after all hooks are placed, so an exception while hooking leaves it false.
        hooked = true;
    }

    @Override
    public String toString() {
        return "Hooker(keyguard margin)";
    }
}
