/*
 * Abstract handler that subclasses fill in to clear state and receive errors.
 */
package unnamed;

public abstract class DisposableHandler {
    public abstract void clear();

    public abstract void onError(Throwable t);
}
