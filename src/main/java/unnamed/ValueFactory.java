/*
 * Creates a state seeded with a key and holds the default key string.
 */
package unnamed;

public final class ValueFactory {
    public static final String defaultKey = "default";

    /** A new state, first holding key. */
    public static MutableValue create(Object key) {
        return States.mutableOf(key);
    }
}
