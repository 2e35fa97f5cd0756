/*
 * Reports the current process's package name through the hidden ActivityThread API.
 */
package unnamed;

import android.app.ActivityThread;

public final class ProcessInfo {
    /** The package of the process the code runs in. */
    public static String packageName() {
        return ActivityThread.currentPackageName();
    }
}
