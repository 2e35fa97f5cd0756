/*
 * Mutable record of text inputs (direction, density, font resolver, style and typeface) together
 * with one packed size.
 */
package unnamed;

public final class MinSizeCache {
    public Direction direction;
    public DensityInfo density;
    public FontResolver fontResolver;
    public TextStyleInfo style;
    public Object typeface;
    public long size;
}
