/*
 * Base for strategies that choose a packed range from a source and an offset.
 */
package unnamed;

public abstract class Selector {
    public Object source;
    public int offset;

    public abstract long select(Object source, long range, int offset);
}
