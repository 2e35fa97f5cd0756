/*
 * Measured item with a fixed width and height and a position that place sets.
 */
package unnamed;

public final class PlacedItem {
    public final int width;
    public final int height;
    public int x;
    public int y;

    public PlacedItem(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Position can be set any number of times and the last call wins. Coordinates are not
     * range-checked.
     */
    public final void place(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
