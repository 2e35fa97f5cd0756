/*
 * Drawing scope that holds a draw context and a packed float size. Its static helper fills a
 * rectangle on the context's native canvas with a new Paint on each call.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintScope {
    public DrawContext drawContext;
    /** Width and height as float bits, width in the high 32 bits. */
    public long size;

    public final DrawContext getDrawContext() {
        return drawContext;
    }

    public final long getSize() {
        return size;
    }

    /**
     * Fills from topLeft to the scope's size with the brush color at alpha. Mask bit 1 set means
     * topLeft takes its default, the origin.
     */
    public static void drawRectInternal(PaintScope scope, int brush, long topLeft, float alpha, int mask) {
        // The default is chosen by mask value 2, not 1, and any topLeft the caller passed is then
        // discarded.
        if ((mask & 2) != 0) {
            topLeft = 0;
        }
        Paint paint = new Paint();
        paint.setColor(brush);
        // Alpha from 0 to 1 scales to 0 to 255 with rounding: 0.5 gives 127.5, which rounds to
        // 128. Because setAlpha runs after setColor, it overrides the alpha in the brush color.
        paint.setAlpha(Math.round(alpha * 255));
        // The size goes in as right and bottom, so the rectangle ends at the absolute size, not at
        // topLeft plus size.
        scope.drawContext.canvas.nativeCanvas.drawRect(Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) topLeft), Float.intBitsToFloat((int) (scope.size >> 32)),
                Float.intBitsToFloat((int) scope.size), paint);
    }
}
