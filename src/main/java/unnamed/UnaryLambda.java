/*
 * Action that converts a size from dp to pixels with the stored density and writes the result into
 * a state.
 */
package unnamed;

public final class UnaryLambda implements Action {
    public final int kind;
    public DensityInfo first;
    public MutableValue second;

    public UnaryLambda(int kind) {
        this.kind = kind;
    }

    /** Stores a size in dp (a SizeValue) into second in pixels. */
    @Override
    public final Object dispatch(Object size) {
        long dp = ((SizeValue) size).packed;
        float d = first.density;
        // Each half is rounded separately: 100 x 40 dp at density 2.75 gives 275 x 110 px.
        second.value = SizeValue.box(Packing.pack(Math.round((dp >> 32) * d), Math.round((int) dp * d)));
        return UnitValue.INSTANCE;
    }
}
