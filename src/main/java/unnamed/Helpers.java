/*
 * Text style and equality helpers.
 */
package unnamed;

import java.util.Objects;

public final class Helpers {
    /** A copy of style with unset attributes set to the defaults (14 sp). */
    public static TextStyleInfo resolveDefaults(TextStyleInfo style, Direction direction) {
        // Only the span style is carried over into the returned style.
        SpanStyleInfo s = style.spanStyle, r = new SpanStyleInfo();
        r.fontFamily = s.fontFamily;
        // Each unset attribute falls back on its own; e.g. a style with only size 20 keeps 20 and
        // gets normal weight, style 0 and full synthesis.
        r.fontWeight = s.fontWeight == null ? FontWeightSpec.normal : s.fontWeight;
        r.fontStyle = s.fontStyle == null ? new FontStyleSpec() : s.fontStyle;
        r.fontSynthesis = s.fontSynthesis == null ? new FontSynthesisSpec() : s.fontSynthesis;
        // A font size of 0 counts as unset, so 0 becomes 14.
        r.fontSize = s.fontSize == 0 ? 14 : s.fontSize;
        TextStyleInfo t = new TextStyleInfo();
        t.spanStyle = r;
        return t;
    }

    public static boolean areEqual(Object a, Object b) {
        // Null-tolerant: two nulls count as equal.
        return Objects.equals(a, b);
    }
}
