package unnamed;

/**
 * Receives single values through accept, one call per value.
 */
public interface Listener {
    void accept(Object value);
}
