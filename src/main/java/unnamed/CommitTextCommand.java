/*
 * Edit command carrying the text to commit and the requested new cursor position.
 */
package unnamed;

public final class CommitTextCommand extends EditCommand {
    public final AnnotatedText annotated;
    public final int newCursorPosition;

    public CommitTextCommand(AnnotatedText annotated, int newCursorPosition) {
        this.annotated = annotated;
        this.newCursorPosition = newCursorPosition;
    }
}
