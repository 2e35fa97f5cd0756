/*
 * Boxes a packed selection range long; each call to of creates a new instance.
 */
package unnamed;

public final class SelectionRange {
    public final long value;

    private SelectionRange(long value) {
        this.value = value;
    }

    public static SelectionRange of(long value) {
        return new SelectionRange(value);
    }
}
