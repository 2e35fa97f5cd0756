/*
 * Pairs a fixed integer kind with a producer and an action, both assigned after construction.
 */
package unnamed;

/** The magnifier factory: where the magnifier looks, and where its size goes. */
public final class ModifierLambda {
    public final int kind;
    public Producer first;
    public Action second;

    public ModifierLambda(int kind) {
        this.kind = kind;
    }
}
