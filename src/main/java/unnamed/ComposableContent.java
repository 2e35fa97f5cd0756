/*
 * Wraps a content block so each invocation runs inside its own composer group under key, letting
 * remembered slots persist across recompositions; the block's result is returned after the group
 * closes.
 */
package unnamed;

public final class ComposableContent implements PairCallback {
    public final int key;
    public final PairCallback block;

    public ComposableContent(int key, boolean tracked, PairCallback block) {
        this.key = key;
        this.block = block;
    }

    public final Object invoke(Object composer, Object flags) {
        ((ComposeContext) composer).startGroup(key);
        Object result = block.invoke(composer, flags);
        ((ComposeContext) composer).endGroup(false);
        return result;
    }
}
