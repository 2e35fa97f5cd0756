/*
 * Pointer event holding a packed position and a consumed flag that the code here only ever sets to
 * true.
 */
package unnamed;

public final class PointerEvent {
    public long position;
    public boolean consumed;

    public final void consume() {
        consumed = true;
    }
}
