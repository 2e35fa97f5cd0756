package unnamed;

/**
 * Kind of selection handle; Cursor is its only value.
 */
public enum HandleKind {
    Cursor
}
