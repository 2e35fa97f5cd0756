/*
 * Lifecycle observer whose kind selects one reaction; every other state passes through untouched.
 */
package unnamed;

/** Kind 0: on stop (back at CREATED), cancels pending input. Kind 1: on destroy, clears the context. */
public final class LifecycleCallback implements Action {
    public final int kind;
    public BaseComponentActivity activity;

    public LifecycleCallback(int kind) {
        this.kind = kind;
    }

    public final Object dispatch(Object state) {
        if (kind == 1 && state == LifecycleState.DESTROYED) {
            // Dropping the reference keeps ContextListenerHelper from holding on to the destroyed
            // activity.
            activity.contextHelper.activity = null;
        } else if (kind == 0 && state == LifecycleState.CREATED && activity.getWindow().peekDecorView() != null) {
            activity.getWindow().peekDecorView().cancelPendingInputEvents();
        }
        return null;
    }
}
