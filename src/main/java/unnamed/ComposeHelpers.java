/*
 * Bit-flag helper applied when a composition is restarted.
 */
package unnamed;

public final class ComposeHelpers {
    /**
     * Flags to pass on when restarting: bit 0 forces, then 3 bits per argument whose low two are
     * 01 same, 10 different, 11 static. A restart passes the arguments last composed, so each
     * "different" becomes "same"; all other bits stay.
     */
    public static int updateChangedFlags(int flags) {
        // low keeps bit 1 of each 3-bit field, high keeps bit 2; e.g. flags 0b100 (different)
        // gives low 0, high 0b100, result 0b010 (same).
        int low = flags & 0x12492492, high = flags & 0x24924924;
        return flags & ~(low | high) | low | high >> 1 | low << 1 & high;
    }
}
