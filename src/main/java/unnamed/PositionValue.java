/*
 * Boxes a packed position long. wrap always allocates a new instance, so compare packed rather
 * than references.
 */
package unnamed;

public final class PositionValue {
    public final long packed;

    private PositionValue(long packed) {
        this.packed = packed;
    }

    public static PositionValue wrap(long packed) {
        return new PositionValue(packed);
    }
}
