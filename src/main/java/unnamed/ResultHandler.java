/*
 * Xposed after-hook adapter: wraps each completed call's parameters in the module's HookParam
 * layers and passes them to one action.
 */
package unnamed;

import de.robv.android.xposed.XC_MethodHook;

/** After the hooked call, hands its HookParam to the action. */
public final class ResultHandler extends XC_MethodHook {
    public final Action action;

    public ResultHandler(Action action) {
        this.action = action;
    }

    @Override
    protected void afterHookedMethod(MethodHookParam param) {
        // This runs after the original method has returned, so its result already exists and
        // ResultSetter can overwrite it.
        action.dispatch(new HookParam(new HookChain(new HookFrame(param), new ResultSetter(param))));
    }
}
