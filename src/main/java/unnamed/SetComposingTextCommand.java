/*
 * Edit command carrying annotated composing text and the cursor position to apply after it.
 */
package unnamed;

public final class SetComposingTextCommand extends EditCommand {
    public final AnnotatedText annotated;
    public final int newCursorPosition;

    public SetComposingTextCommand(AnnotatedText annotated, int newCursorPosition) {
        this.annotated = annotated;
        this.newCursorPosition = newCursorPosition;
    }
}
