/*
 * Keeps the saved handles taken from the registry and hands out bundles built from them.
 */
package unnamed;

import android.os.Bundle;

import java.util.function.Supplier;

public final class HandlesProvider implements Supplier<Bundle> {
    public SavedStateAccess registry;
    public LazyValue viewModel;
    public Bundle state;

    public final void performRestore() {
        state = registry.consumeRestored(SavedStateAccess.HANDLES);
    }

    public final Bundle get() {
        // Callers get a new Bundle each time, so they never hold the stored one; an empty bundle
        // when nothing was restored.
        return state == null ? new Bundle() : new Bundle(state);
    }
}
