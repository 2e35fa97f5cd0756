/*
 * Untyped two-argument callback that returns an untyped result.
 */
package unnamed;

/**
 * A two-argument function; composable content takes (composer, changed flags).
 */
public interface PairCallback {
    Object invoke(Object first, Object second);
}
