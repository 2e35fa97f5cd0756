/*
 * Attaches a secondary throwable to a primary one as suppressed.
 */
package unnamed;

public final class ErrorUtils {
    public static void addSuppressed(Throwable error, Throwable suppressed) {
        error.addSuppressed(suppressed);
    }
}
