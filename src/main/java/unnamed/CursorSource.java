/*
 * Anything that reports a cursor position as one long value.
 */
package unnamed;

public interface CursorSource {
    /** The cursor's position, packed as a long. */
    long getCursor();
}
