/*
 * Font style code, defaulting to 0, which is normal.
 */
package unnamed;

public final class FontStyleSpec {
    /** 0 normal, 1 italic. */
    public int value;
}
