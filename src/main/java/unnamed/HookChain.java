/*
 * Pairs a hooked call's frame with a result setter; getArgs exposes that call's argument array.
 */
package unnamed;

public final class HookChain {
    public final HookFrame frame;
    public final ResultSetter setter;

    public HookChain(HookFrame frame, ResultSetter setter) {
        this.frame = frame;
        this.setter = setter;
    }

    public final Object[] getArgs() {
        return frame.methodParam.args;
    }
}
