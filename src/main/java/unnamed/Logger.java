/*
 * Collects log lines in memory and mirrors each one to the platform log under a single tag,
 * choosing the priority from the numeric level.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;

/**
 * Keeps each entry as "level message" in entries and writes it to android.util.Log. Level 2 is a
 * warning, 4 an error.
 */
public final class Logger {
    public static final ArrayList entries = new ArrayList();

    /**
     * Level 3 rounds down to WARN and levels above 4 to ERROR; anything below 2 goes out as INFO.
     * The entries list keeps only the level and message, never the stack trace.
     */
    public static void log(int level, String message, Throwable throwable) {
        entries.add(level + " " + message);
        Log.println(level >= 4 ? Log.ERROR : level >= 2 ? Log.WARN : Log.INFO, "SinkingHook",
                throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }

    public static void warn(String message) {
        log(2, message, null);
    }
}
