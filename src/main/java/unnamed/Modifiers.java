/*
 * Extends a modifier chain by one link whose outer is the existing chain and whose element is the
 * factory.
 */
package unnamed;

public final class Modifiers {
    /** The factory is the element; it makes its node when the chain is applied. */
    public static UiModifier attach(UiModifier modifier, ModifierLambda factory) {
        return new UiModifier(modifier, factory);
    }
}
