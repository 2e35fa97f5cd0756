/*
 * Text style wrapper holding its span-level style attributes.
 */
package unnamed;

public final class TextStyleInfo {
    public SpanStyleInfo spanStyle;
}
