/*
 * Mutable state behind SavedStateAccess: the owner, the lock, the keyed bundle providers and the
 * restored bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.function.Supplier;

public final class SavedStateStore {
    public BaseComponentActivity owner;
    public ActivityCallback onAttach;
    public StateLock lock;
    public Map<String, Supplier<Bundle>> providers;
    public boolean restoreAllowed;
    public Bundle restored;

    public final void attach() {
        // Attaching is allowed only while the owner's lifecycle is at or below CREATED; a later
        // state leads to Checks.fail before onAttach.
        if (owner.lifecycle.state.compareTo(LifecycleState.CREATED) > 0) {
            Checks.fail("Attached after CREATED");
        }
        onAttach.get();
    }
}
