/*
 * Packs four 16-bit size bounds into one long and reads each one back.
 */
package unnamed;

/** Size bounds packed as four 16-bit fields, high to low: minW, maxW, minH, maxH. */
public final class SizeConstraints {
    public final long packed;

    public SizeConstraints(long packed) {
        this.packed = packed;
    }

    /** Packs the bounds; a set mask bit i (0 minW, 1 maxW, 2 minH, 3 maxH) keeps that one of p. */
    public static long copy(long p, int minW, int maxW, int minH, int maxH, int mask) {
        // The mask picks, field by field, between p and the arguments: mask 5 (bits 0 and 2) keeps
        // p's minW and minH and takes maxW and maxH from the arguments.
        int[] v = {minW, maxW, minH, maxH};
        long r = 0;
        for (int i = 0, s = 48; i < 4; i++, s -= 16) {
            // Each field is cut to 16 bits, so 70000 is stored as 4464 and -1 as 65535.
            r |= (((mask >> i & 1) != 0 ? p >>> s : v[i]) & 0xffff) << s;
        }
        return r;
    }

    public static int minWidth(long p) {
        // No mask is needed because the unsigned shift leaves only the top 16 bits.
        return (int) (p >>> 48);
    }

    public static int maxWidth(long p) {
        return (int) (p >>> 32) & 0xffff;
    }

    public static int minHeight(long p) {
        return (int) (p >>> 16) & 0xffff;
    }

    public static int maxHeight(long p) {
        return (int) p & 0xffff;
    }
}
