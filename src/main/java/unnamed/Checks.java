/*
 * Argument checks: fail throws IllegalArgumentException, while report logs at level 4 and lets the
 * caller continue.
 */
package unnamed;

public final class Checks {
    /**
     * Always throws.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Logs the message as an error and returns.
     */
    public static void report(String message) {
        Logger.log(4, message, null);
    }
}
