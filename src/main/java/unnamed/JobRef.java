package unnamed;

/**
 * Marker interface referring to a job; it declares no methods.
 */
public interface JobRef {
}
