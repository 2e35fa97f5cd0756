/*
 * One-argument callback; lifecycle observers implement it to receive each new state.
 */
package unnamed;

/**
 * A one-argument function.
 */
public interface Action {
    Object dispatch(Object arg);
}
