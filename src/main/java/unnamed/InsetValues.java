/*
 * Immutable four-sided insets with conversions to and from the platform Insets type; a round trip
 * keeps all four sides.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetValues {
    public final int left, top, right, bottom;

    public InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetValues fromPlatform(Insets i) {
        return new InsetValues(i.left, i.top, i.right, i.bottom);
    }

    public final Insets toPlatform() {
        return Insets.of(left, top, right, bottom);
    }
}
