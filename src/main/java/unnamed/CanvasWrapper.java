/*
 * Mutable wrapper around a platform Canvas, read through DrawContext.getCanvas.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasWrapper {
    public Canvas nativeCanvas;
}
