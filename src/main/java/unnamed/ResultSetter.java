/*
 * Lets hook actions replace a hooked call's result through its Xposed parameter.
 */
package unnamed;

import de.robv.android.xposed.XC_MethodHook;

public final class ResultSetter {
    public final XC_MethodHook.MethodHookParam methodParam;

    public ResultSetter(XC_MethodHook.MethodHookParam methodParam) {
        this.methodParam = methodParam;
    }

    /** When replace is true, value becomes the hooked call's result. */
    public final void setValue(Object value, Boolean replace) {
        // replace is unboxed here, so a null Boolean throws. false leaves the original result as
        // it was.
        if (replace) methodParam.setResult(value);
    }
}
