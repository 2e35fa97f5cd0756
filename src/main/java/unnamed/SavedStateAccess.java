/*
 * Saves and restores named bundles through a SavedStateStore. performRestore loads the nested
 * saved_state bundle; providers register under unique keys. performSave merges the unconsumed
 * restored entries with fresh provider output, and consumeRestored hands out a key's bundle once.
 * The restore must run before consumeRestored, because restored starts out unset.
 */
package unnamed;

import android.os.Bundle;

import java.util.function.Supplier;

/** Kind 23: the controller; kind 22: the registry. */
public final class SavedStateAccess {
    public static final String HANDLES = "androidx.lifecycle.internal.SavedStateHandlesProvider";
    public final int kind;
    public SavedStateStore store;
    public SavedStateAccess registry;

    public SavedStateAccess(int kind) {
        this.kind = kind;
    }

    public final void performRestore(Bundle saved) {
        // A null input becomes an empty bundle, but a bundle without saved_state leaves restored
        // null.
        store.restored = saved == null ? new Bundle() : saved.getBundle("saved_state");
    }

    public final void performSave(Bundle out) {
        // Starting from a copy of the unconsumed restored entries keeps state for providers that
        // have not registered again yet. Providers then overwrite any entries with the same key.
        Bundle state = new Bundle(store.restored);
        synchronized (store.lock) {
            store.providers.forEach((key, provider) -> state.putBundle(key, provider.get()));
        }
        out.putBundle("saved_state", state);
    }

    public final Bundle consumeRestored(String key) {
        Bundle state = store.restored.getBundle(key);
        // Removing the entry means a second call for the same key returns null.
        store.restored.remove(key);
        return state;
    }

    public final HandlesProvider findHandlesProvider() {
        return (HandlesProvider) store.providers.get(HANDLES);
    }

    public final void registerProvider(String key, Supplier<Bundle> provider) {
        synchronized (store.lock) {
            // putIfAbsent runs under the lock, so the first provider for a key stays and a
            // duplicate leads to Checks.fail.
            if (store.providers.putIfAbsent(key, provider) != null) {
                Checks.fail("Key taken: " + key);
            }
        }
    }
}
