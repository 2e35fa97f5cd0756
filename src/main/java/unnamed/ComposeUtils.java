/*
 * Static entry point for composing a block under a composer with flags.
 */
package unnamed;

public final class ComposeUtils {
    /** Runs block in its own group of composer, keyed by the block, so a restart re-reads its slots. */
    public static void compose(ComposeScope scope, JobRef job, PairCallback block, ComposeContext composer, int flags) {
        // Blocks with equal hash codes share one slot list.
        composer.startGroup(block.hashCode());
        block.invoke(composer, flags);
        composer.endGroup(false);
    }
}
