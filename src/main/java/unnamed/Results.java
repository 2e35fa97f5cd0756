/*
 * Helpers for untyped results, each either a plain value or a ResultFailure.
 */
package unnamed;

/**
 * A result is either a value or a ResultFailure.
 */
public final class Results {
    public static Object failure(Throwable exception) {
        return new ResultFailure(exception);
    }

    public static Throwable exceptionOrNull(Object result) {
        // Any value that is not a failure, including null, gives null.
        return result instanceof ResultFailure failure ? failure.exception : null;
    }
}
