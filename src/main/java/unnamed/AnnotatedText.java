/*
 * Immutable text wrapper carried by commit commands and field snapshots.
 */
package unnamed;

/**
 * The text of an edit command or text field value.
 */
public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
