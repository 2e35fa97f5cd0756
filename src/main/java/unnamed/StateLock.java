/*
 * Type with no members; SavedStateAccess synchronizes on an instance of it.
 */
package unnamed;

public final class StateLock {
}
