/*
 * Marker interface for the platform-specific insets backend that InsetsWrapper holds.
 */
package unnamed;

public interface InsetsImpl {
}
