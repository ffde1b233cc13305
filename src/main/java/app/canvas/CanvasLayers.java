/*
 * Forwards to Canvas.saveLayerAlpha, returning its save count, and declares a callback type that
 * draws onto a Canvas.
 */
package app.canvas;

import android.graphics.Canvas;

public class CanvasLayers {

    public static int saveLayerAlpha(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }

    public interface CanvasDrawable {
        void draw(Canvas canvas);
    }
}
