/*
 * Saved-state supplier that snapshots an activity's result registry into a bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.function.Supplier;

public final class ResultStateProvider implements Supplier<Bundle> {
    public final int kind;
    public BaseComponentActivity activity;

    public ResultStateProvider(int kind) {
        this.kind = kind;
    }

    public final Bundle get() {
        // Request codes go under "codes", keyed by result key. Pending results are copied under
        // "pending" so that later changes to the registry's bundle don't alter the snapshot.
        Bundle out = new Bundle(), codes = new Bundle();
        activity.resultRegistry.keyToRequestCode.forEach(codes::putInt);
        out.putBundle("codes", codes);
        out.putBundle("pending", new Bundle(activity.resultRegistry.pendingResults));
        return out;
    }
}
