/*
 * On context ready, restores the activity's result registry from saved state: the request-code and
 * key maps are refilled from the "codes" bundle, and pending results are copied from the "pending"
 * bundle.
 */
package unnamed;

import android.os.Bundle;

public final class ContextReadyListener {
    public BaseComponentActivity activity;

    public final void onReady(BaseComponentActivity context) {
        Bundle saved = activity.savedStateController.registry.consumeRestored("android:support:activity-result");
        if (saved != null) {
            var results = activity.resultRegistry;
            Bundle codes = saved.getBundle("codes");
            // Both maps get every entry, keeping them inverse of each other.
            for (String key : codes.keySet()) {
                results.requestCodeToKey.put(codes.getInt(key), key);
                results.keyToRequestCode.put(key, codes.getInt(key));
            }
            results.pendingResults.putAll(saved.getBundle("pending"));
        }
    }
}
