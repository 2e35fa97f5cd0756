// Stand-in for the Xposed framework's API, not the framework.
package de.robv.android.xposed.callbacks;

import android.content.res.Resources;

public abstract class XC_InitPackageResources {
    public static final class InitPackageResourcesParam {
        public String packageName;
        /**
         * The framework types res as XResources.
         */
        public Resources res;
    }
}
