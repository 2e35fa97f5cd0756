/*
 * Numeric font weight, defaulting to the platform normal weight; normal is one shared instance.
 */
package unnamed;

import android.graphics.fonts.FontStyle;

public final class FontWeightSpec {
    public static final FontWeightSpec normal = new FontWeightSpec();
    public int weight = FontStyle.FONT_WEIGHT_NORMAL;
}
