/*
 * Gives drawing code access to the current CanvasWrapper.
 */
package unnamed;

public final class DrawContext {
    public CanvasWrapper canvas;

    public final CanvasWrapper getCanvas() {
        return canvas;
    }
}
