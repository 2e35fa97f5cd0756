/*
 * Contract for measuring something under packed constraints and returning a sized, placeable item.
 */
package unnamed;

public interface MeasureTarget {
    PlacedItem measure(long constraints);
}
