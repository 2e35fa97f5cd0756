/*
 * Measures one line of default text for a style, using a TextPaint built from the resolved font
 * and the scaled font size.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

public final class SizeMeasure {
    /** Width and height (Packing.pack) in px of one line of default text in style. */
    public static long compute(TextStyleInfo style, DensityInfo density, FontResolver resolver) {
        SpanStyleInfo s = Helpers.resolveDefaults(style, null).spanStyle;
        TextPaint paint = new TextPaint();
        paint.setTypeface((Typeface) resolver.resolve(s.fontFamily, s.fontWeight, s.fontStyle.value,
                s.fontSynthesis.value).getValue());
        // fontSize is in sp, so 14 sp at fontScale 1.0 and density 2.0 becomes 28 px.
        paint.setTextSize(s.fontSize * density.fontScale * density.density);
        // The width is that of ten H's, rounded up. The height is the paint's recommended line
        // spacing in px, as returned by getFontMetricsInt.
        return Packing.pack((int) Math.ceil(paint.measureText("HHHHHHHHHH")), paint.getFontMetricsInt(null));
    }
}
