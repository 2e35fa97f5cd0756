/*
 * Immutable linked modifier chain; each link points outward to the chain it extends.
 */
package unnamed;

/** A modifier chain: the elements of outer, then element. */
public final class UiModifier {
    public final UiModifier outer;
    public final Object element;

    public UiModifier(UiModifier outer, Object element) {
        this.outer = outer;
        this.element = element;
    }
}
