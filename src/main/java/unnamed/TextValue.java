/*
 * Immutable text-field value: annotated content, a packed selection range, and a packed
 * composition that may be null.
 */
package unnamed;

/** A text field's value; range and composition as in Packing.pack. */
public final class TextValue {
    public final AnnotatedText content;
    public final long range;
    public final Long composition;

    public TextValue(AnnotatedText content, long range, Long composition) {
        this.content = content;
        this.range = range;
        this.composition = composition;
    }
}
