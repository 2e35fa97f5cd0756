/*
 * Supplier stub whose get always returns null, whatever its kind or target.
 */
package unnamed;

import java.util.function.Supplier;

/** Kind 1: the attach callback; kind 0: the view-model initializer. Neither has work here. */
public final class ActivityCallback implements Supplier<Object> {
    public final int kind;
    public BaseComponentActivity target;

    public ActivityCallback(int kind) {
        this.kind = kind;
    }

    public final Object get() {
        return null;
    }
}
