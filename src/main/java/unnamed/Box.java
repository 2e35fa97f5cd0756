/*
 * Mutable holder of a Holder value, tagged with a fixed kind.
 */
package unnamed;

public final class Box {
    public final int kind;
    public Holder value;

    public Box(int kind) {
        this.kind = kind;
    }
}
