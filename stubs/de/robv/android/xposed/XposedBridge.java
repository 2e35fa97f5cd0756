// Stand-in for the Xposed framework's API, not the framework.
package de.robv.android.xposed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class XposedBridge {
    /** The hooks made, by hooked method. */
    public static final Map<Member, List<XC_MethodHook>> hooks = new HashMap<>();

    public static XC_MethodHook.Unhook hookMethod(Member method, XC_MethodHook callback) {
        // Unlike the framework, accepts any member, keeps duplicate callbacks and ignores
        // priority.
        hooks.computeIfAbsent(method, m -> new ArrayList<>()).add(callback);
        return callback.new Unhook();
    }

    /**
     * No JVM can hook a method, so the host calls a hooked one through this, as the framework runs
     * it: before-hooks, the original (unless a before-hook set the result), after-hooks; returns
     * the result a hook may have set.
     */
    public static Object invokeHooked(Member method, Object thisObject, Object... args) throws Throwable {
        var param = new XC_MethodHook.MethodHookParam();
        param.method = method;
        param.thisObject = thisObject;
        param.args = args;
        List<XC_MethodHook> callbacks = hooks.getOrDefault(method, List.of());
        for (var c : callbacks) c.beforeHookedMethod(param);
        if (!param.returnEarly) {
            try {
                param.setResult(((Method) method).invoke(thisObject, args));
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        // The framework runs after-hooks in reverse order, but here they run forward.
        for (var c : callbacks) c.afterHookedMethod(param);
        return param.getResult();
    }
}
