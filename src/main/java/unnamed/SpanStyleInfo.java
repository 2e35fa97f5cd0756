/*
 * Mutable span style holding the font family, weight, style, synthesis and size that SizeMeasure
 * reads.
 */
package unnamed;

/** Null attributes and fontSize 0 (sp) are unset. */
public final class SpanStyleInfo {
    public FontFamilySpec fontFamily;
    public FontWeightSpec fontWeight;
    public FontStyleSpec fontStyle;
    public FontSynthesisSpec fontSynthesis;
    public float fontSize;
}
