/*
 * Boxes a packed size long; box always allocates a new wrapper.
 */
package unnamed;

/** A width and height packed as in Packing.pack. */
public final class SizeValue {
    public final long packed;

    private SizeValue(long packed) {
        this.packed = packed;
    }

    public static SizeValue box(long packed) {
        return new SizeValue(packed);
    }
}
