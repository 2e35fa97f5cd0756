/*
 * Holds one shared EmptyMarker instance, created once when the class loads.
 */
package unnamed;

public final class Markers {
    /** What ComposeContext.rememberedValue returns for a slot that was never filled. */
    public static final EmptyMarker empty = new EmptyMarker();
}
