/*
 * Holds a single constant color as a plain ARGB int.
 */
package unnamed;

import android.graphics.Color;

public final class Brushes {
    /** Opaque black, as an ARGB color. */
    public static final int SOLID = Color.BLACK;
}
