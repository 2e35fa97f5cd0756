/*
 * Immutable request for a selection handle: the handle kind, a packed cursor position, an anchor
 * and a visibility flag.
 */
package unnamed;

/**
 * A request for a selection handle.
 */
public final class Request {
    public final HandleKind kind;
    public final long cursor;
    public final Anchor anchor;
    public final boolean visible;

    public Request(HandleKind kind, long cursor, Anchor anchor, boolean visible) {
        this.kind = kind;
        this.cursor = cursor;
        this.anchor = anchor;
        this.visible = visible;
    }
}
