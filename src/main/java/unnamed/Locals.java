/*
 * Shared static Local holders, seeded with a default density, the default font resolver and
 * left-to-right layout direction.
 */
package unnamed;

public final class Locals {
    public static final Local density = new Local(new DensityInfo());
    public static final Local fontResolver = new Local(new DefaultFontResolver());
    public static final Local layoutDirection = new Local(Direction.Ltr);
}
