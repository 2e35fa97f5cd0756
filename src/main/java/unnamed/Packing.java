/*
 * Packs two ints into one long. Masking end keeps a negative end out of the high half: pack(1, -1)
 * gives 0x00000001FFFFFFFF.
 */
package unnamed;

public final class Packing {
    /** start in the high 32 bits, end in the low 32. */
    public static long pack(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }
}
