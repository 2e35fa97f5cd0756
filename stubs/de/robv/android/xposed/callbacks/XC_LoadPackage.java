// Stand-in for the Xposed framework's API, not the framework.
package de.robv.android.xposed.callbacks;

public abstract class XC_LoadPackage {
    /**
     * The framework's version also carries classLoader and appInfo.
     */
    public static final class LoadPackageParam {
        public String packageName;
    }
}
