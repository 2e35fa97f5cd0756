/*
 * Supplies, for kind 3 only, a Runnable that finishes the activity;
 * BaseComponentActivity.onBackPressed runs it through its lazy backDispatcher.
 */
package unnamed;

import java.util.function.Supplier;

/** Kind 3: the back dispatcher; nothing else takes back, so it finishes the activity. */
public final class ActivityInitializer implements Supplier<Object> {
    public final BaseComponentActivity activity;
    public final int kind;

    public ActivityInitializer(BaseComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final Object get() {
        // Any kind other than 3 yields null instead of a Runnable.
        return kind == 3 ? (Runnable) activity::finish : null;
    }
}
