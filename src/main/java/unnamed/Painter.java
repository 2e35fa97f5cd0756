/*
 * Draws a bridged Android view into a held canvas at an integer offset.
 */
package unnamed;

import android.graphics.Canvas;

public final class Painter {
    public Canvas canvas;

    /** Draws the bridge's view into the painter's canvas with its top left at (x, y). */
    public static void paint(Painter painter, ViewBridge bridge, int x, int y) {
        Canvas c = painter.canvas;
        // Restoring to the saved count undoes the translation and any state the view left pushed,
        // so later drawing uses the original matrix.
        int saved = c.save();
        c.translate(x, y);
        bridge.view.draw(c);
        c.restoreToCount(saved);
    }
}
