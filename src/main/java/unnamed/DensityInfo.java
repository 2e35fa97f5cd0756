/*
 * Screen density and font scale, both defaulting to 1.
 */
package unnamed;

public final class DensityInfo {
    public float density = 1;
    public float fontScale = 1;
}
