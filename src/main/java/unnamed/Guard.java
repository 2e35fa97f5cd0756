/*
 * Mutex pairing an owner field with a one-permit semaphore.
 */
package unnamed;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A mutex: owner is who holds it; any thread may release it. */
public final class Guard {
    public static final AtomicReferenceFieldUpdater<Guard, Object> holder =
            AtomicReferenceFieldUpdater.newUpdater(Guard.class, Object.class, "owner");
    public volatile Object owner;
    public final Semaphore lock = new Semaphore(1);

    public final void release(Object owner) {
        // Release succeeds only when the given owner matches the current one by identity;
        // otherwise it throws IllegalStateException and the permit stays taken.
        if (!holder.compareAndSet(this, owner, null)) throw new IllegalStateException();
        lock.release();
    }
}
