// Stand-in for the Xposed framework's API, not the framework.
package de.robv.android.xposed;

import java.lang.reflect.Member;

public abstract class XC_MethodHook {
    protected void beforeHookedMethod(MethodHookParam param) throws Throwable {
    }

    protected void afterHookedMethod(MethodHookParam param) throws Throwable {
    }

    /** hookMethod's return type, as in the real API. */
    public class Unhook {
    }

    /**
     * Unlike the framework's, it has no throwable, so hooks cannot see or set exceptions.
     */
    public static final class MethodHookParam {
        public Member method;
        public Object thisObject;
        public Object[] args;
        private Object result;
        boolean returnEarly;

        public Object getResult() {
            return result;
        }

        /** Set in a before-hook, it also skips the original. */
        public void setResult(Object result) {
            this.result = result;
            returnEarly = true;
        }
    }
}
