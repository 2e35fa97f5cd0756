package unnamed;

/**
 * Handle visibility state; None is its only value.
 */
public enum HandleState {
    None
}
