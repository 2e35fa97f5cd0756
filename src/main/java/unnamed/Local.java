/*
 * Local does not override equals, so two Locals with equal defaults are distinct keys in
 * ComposeContext.provided.
 */
package unnamed;

/**
 * A composition local: the key under which a composer provides a value, and the value used
 * when none is provided.
 */
public final class Local {
    public final Object defaultValue;

    public Local(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
