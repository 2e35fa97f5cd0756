// Stand-in for the Xposed framework's API, not the framework.
package de.robv.android.xposed;

import android.app.ActivityThread;
import android.app.Application;

public final class AndroidAppHelper {
    /** The application of the process the code runs in, as the Android runtime knows it. */
    public static Application currentApplication() {
        return ActivityThread.currentApplication();
    }
}
