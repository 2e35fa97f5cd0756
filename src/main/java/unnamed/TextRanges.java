/*
 * Holds a constant zero used as the default value.
 */
package unnamed;

public final class TextRanges {
    public static final int defaultValue = 0;
}
