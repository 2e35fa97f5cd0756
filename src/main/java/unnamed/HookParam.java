/*
 * Wraps the HookChain of one hooked call for the handler.
 */
package unnamed;

public final class HookParam {
    public final HookChain chain;

    public HookParam(HookChain chain) {
        this.chain = chain;
    }
}
