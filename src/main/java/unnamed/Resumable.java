/*
 * Contract for completing a suspended continuation either with a value or by cancellation.
 */
package unnamed;

/**
 * A continuation waiting for a result.
 */
public interface Resumable {
    void cancel(Throwable cause);

    void resume(Object result);
}
