/*
 * Scroll state pairing a scrollable and a bound with a fractional float remainder.
 */
package unnamed;

public final class Scroller {
    public Scrollable scrollable;
    public float remainder;
    public Scrollable bound;
}
