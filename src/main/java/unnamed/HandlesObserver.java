/*
 * One-shot lifecycle observer: on its first state change it unregisters itself, then restores the
 * provider's saved handles.
 */
package unnamed;

public final class HandlesObserver implements Action {
    public final int kind;
    public HandlesProvider provider;

    public HandlesObserver(int kind) {
        this.kind = kind;
    }

    public final Object dispatch(Object state) {
        provider.registry.store.owner.lifecycle.removeObserver(this);
        provider.performRestore();
        return null;
    }
}
