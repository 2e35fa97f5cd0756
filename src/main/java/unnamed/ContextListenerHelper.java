/*
 * Records the activity as the current context, then notifies every registered ready listener with
 * it; LifecycleCallback clears the record on destroy.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextListenerHelper {
    public CopyOnWriteArraySet<ContextReadyListener> listeners;
    public BaseComponentActivity activity;

    public final void dispatchReady(BaseComponentActivity context) {
        activity = context;
        listeners.forEach(listener -> listener.onReady(context));
    }
}
