/*
 * Re-runs a composable block with the scope and job it was created with, raising its stored flags
 * with bit 1 before each call. The second argument is read but not used.
 */
package unnamed;

public final class ContentRestarter extends FunctionBase implements PairCallback {
    public final ComposeScope scope;
    public final JobRef job;
    public final PairCallback block;
    public final int flags;

    public ContentRestarter(final ComposeScope scope, final JobRef job, final PairCallback block, final int flags) {
        super(2);
        this.scope = scope;
        this.job = job;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposeContext composer = (ComposeContext) o;
        ((Number) o2).intValue();
        // Bit 1 is always set on top of the stored flags before they are converted into changed
        // flags.
        final int changedFlags = ComposeHelpers.updateChangedFlags(1 | this.flags);

        ComposeUtils.compose(scope, job, this.block, composer, changedFlags);

        return UnitValue.INSTANCE;
    }
}
