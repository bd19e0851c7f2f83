package com.dravator.xinhuasdk.widget.rclayout;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Per-corner radii of a round-cornered view and the clip they give: top-left, top-right,
 * bottom-right, bottom-left, in pixels.
 */
public class RoundCornerClip {
    public final float[] radii = new float[8];
    public final Path path = new Path();
    public final RectF rect = new RectF();

    public void setRadius(int radius) {
        for (int i = 0; i < 8; i++) {
            radii[i] = radius;
        }
    }

    public void setCorner(int corner, int radius) {
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
    }

    public boolean isRounded() {
        for (float r : radii) {
            if (r > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clips canvas to the rounded rectangle of a width x height view.
     */
    public void clip(Canvas canvas, int width, int height) {
        if (!isRounded()) {
            return;
        }
        rect.set(0, 0, width, height);
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.clipPath(path);
    }
}
