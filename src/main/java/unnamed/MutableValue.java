/*
 * Plain holder with one public field that callers read and write directly, without
 * synchronization.
 */
package unnamed;

/**
 * A state holder whose value can be read and replaced.
 */
public final class MutableValue {
    public Object value;
}
