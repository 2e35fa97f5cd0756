/*
 * Marker interface for an execution context; it declares no methods.
 */
package unnamed;

public interface ExecContext {
}
