/*
 * Edit command holding a composing range; toString prints both bounds, e.g.
 * CompositionCommand(start=2, end=5).
 */
package unnamed;

/**
 * Marks the text from start to end as composing.
 */
public final class CompositionCommand extends EditCommand {
    public final int start;
    public final int end;

    public CompositionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final String toString() {
        return "CompositionCommand(start=" + start + ", end=" + end + ")";
    }
}
