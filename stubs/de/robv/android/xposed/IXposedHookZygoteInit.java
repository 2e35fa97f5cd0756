// Stand-in for the Xposed framework's API, not the framework.
package de.robv.android.xposed;

public interface IXposedHookZygoteInit {
    void initZygote(StartupParam startupParam) throws Throwable;

    /**
     * The framework's StartupParam also has startsSystemServer.
     */
    final class StartupParam {
        public String modulePath;
    }
}
