package unnamed;

/**
 * Appends a layout measure function to a modifier chain as a new link.
 */
public final class LayoutModifiers {
    public static UiModifier layout(UiModifier modifier, TriFunction measure) {
        return new UiModifier(modifier, measure);
    }
}
