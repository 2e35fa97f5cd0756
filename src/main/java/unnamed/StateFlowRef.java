/*
 * Holds a recomposer state that is updated compare-and-set style. Task makes its update while
 * holding the recomposer's lock.
 */
package unnamed;

public final class StateFlowRef {
    public RecomposerState value;

    /** Sets value when expected is null or is the current value; returns whether it was set. */
    public final boolean setValue(RecomposerState expected, RecomposerState value) {
        // The comparison is by identity, which is exact for enum constants. A null expected value
        // makes the write unconditional.
        if (expected != null && expected != this.value) {
            return false;
        }
        this.value = value;
        return true;
    }
}
