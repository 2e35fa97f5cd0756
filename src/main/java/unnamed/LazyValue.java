/*
 * Computes its value on the first getValue and caches it; synchronized, so the initializer runs at
 * most once.
 */
package unnamed;

import java.util.function.Supplier;

public final class LazyValue {
    public Supplier initializer;
    public Object value;

    public LazyValue(Supplier initializer) {
        this.initializer = initializer;
    }

    public final synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.get();
            // Clearing the initializer marks it done, so a null result is cached too.
            initializer = null;
        }
        return value;
    }
}
