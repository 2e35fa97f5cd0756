/*
 * Holds the current lifecycle state and notifies observers on each move.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleTracker {
    public final BaseComponentActivity owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    /**
     * Copy-on-write, so an observer may remove itself during notification, as HandlesObserver
     * does, without breaking the loop.
     */
    public final CopyOnWriteArrayList<Action> observers = new CopyOnWriteArrayList<>();

    public LifecycleTracker(BaseComponentActivity owner) {
        this.owner = owner;
    }

    public final void addObserver(Action observer) {
        observers.add(observer);
    }

    public final void removeObserver(Action observer) {
        observers.remove(observer);
    }

    public final void moveTo(LifecycleState next) {
        // State is updated before observers run, and every move notifies them, even a move to the
        // same state.
        state = next;
        observers.forEach(observer -> observer.dispatch(next));
    }
}
