/*
 * Immutable text segment holding an untyped first value, a style, start and end offsets, and extra
 * data. The constructor does not check the offsets.
 */
package unnamed;

/**
 * A styled range of text, from start to end.
 */
public final class Segment {
    public final Object first;
    public final Object style;
    public final int start;
    public final int end;
    public final Object extra;

    public Segment(Object first, Object style, int start, int end, Object extra) {
        this.first = first;
        this.style = style;
        this.start = start;
        this.end = end;
        this.extra = extra;
    }
}
