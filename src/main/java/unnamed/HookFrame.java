/*
 * Wraps the Xposed MethodHookParam of one hooked call, giving access to its arguments.
 */
package unnamed;

import de.robv.android.xposed.XC_MethodHook;

public final class HookFrame {
    public final XC_MethodHook.MethodHookParam methodParam;

    public HookFrame(XC_MethodHook.MethodHookParam methodParam) {
        this.methodParam = methodParam;
    }
}
