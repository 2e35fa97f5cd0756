/*
 * Edit command holding a range as two offsets; toString prints them, e.g. DeleteCommand(start=0,
 * end=3).
 */
package unnamed;

/**
 * Deletes the text from start to end.
 */
public final class DeleteCommand extends EditCommand {
    public final int start;
    public final int end;

    public DeleteCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final String toString() {
        return "DeleteCommand(start=" + start + ", end=" + end + ")";
    }
}
