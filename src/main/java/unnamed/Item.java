package unnamed;

/**
 * Marker interface for items; it declares no methods.
 */
public interface Item {
}
