/*
 * Lifecycle observer action that unregisters itself on its first dispatch.
 */
package unnamed;

/** Kind 1: removes itself; the app keeps no view models to restore. */
public final class StateObserver implements Action {
    public final int kind;
    public BaseComponentActivity activity;

    public StateObserver(int kind) {
        this.kind = kind;
    }

    public final Object dispatch(Object state) {
        // Removing itself during dispatch means it runs at most once per registration. The state
        // argument is not read.
        activity.lifecycle.removeObserver(this);
        return null;
    }
}
