/*
 * Holds the shared empty UiModifier, with no parent and no measure.
 */
package unnamed;

public final class BaseModifier {
    /** The empty chain. */
    public static final UiModifier instance = new UiModifier(null, null);
}
