/*
 * Edit command holding how many characters to remove before and after the cursor, stored as given;
 * toString shows both, e.g. lengthBeforeCursor=1, lengthAfterCursor=0.
 */
package unnamed;

public final class DeleteSurroundingCommand extends EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return "DeleteSurroundingCommand(lengthBeforeCursor=" + lengthBeforeCursor
                + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
