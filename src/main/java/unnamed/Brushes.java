package unnamed;

public final class Brushes {
    /** Opaque black, as an ARGB color. */
    public static final int SOLID = 0xFF000000;
}
