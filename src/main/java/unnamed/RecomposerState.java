/*
 * The two shutdown phases a recomposer's state flow can hold.
 */
package unnamed;

public enum RecomposerState {
    ShuttingDown,
    ShutDown
}
