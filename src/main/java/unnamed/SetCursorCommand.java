/*
 * Edit command that moves the cursor to one position; it prints as SetCursorCommand(position=N).
 */
package unnamed;

public final class SetCursorCommand extends EditCommand {
    public final int position;

    public SetCursorCommand(int position) {
        this.position = position;
    }

    @Override
    public final String toString() {
        return "SetCursorCommand(position=" + position + ")";
    }
}
