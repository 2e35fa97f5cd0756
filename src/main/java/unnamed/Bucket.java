/*
 * Mutable pair of a value and an integer version counter.
 */
package unnamed;

public final class Bucket {
    public Object value;
    public int version;
}
