/*
 * Fills a parallelogram over its bounds: the top edge starts lean px in from the left and the
 * bottom edge stops lean px short of the right, so both sides slope the same way. The path is
 * rebuilt from the current bounds on every draw.
 */
package com.dravator.basic.main.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Background of the selected channel segment: a slanted (diamond-cut) bar filled with the theme
 * colour; slant is how far the left and right edges lean, in px.
 */
public class DiamondSegmentDrawable extends Drawable {
    private final int slant;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DiamondSegmentDrawable(int slant, int color) {
        this.slant = slant;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // Capped at half the width: slant 20 on a 30 px bar leans 15, with the top edge from 15 to
        // 30 and the bottom from 0 to 15.
        int lean = Math.min(slant, b.width() / 2);
        path.reset();
        path.moveTo(b.left + lean, b.top);
        path.lineTo(b.right, b.top);
        path.lineTo(b.right - lean, b.bottom);
        path.lineTo(b.left, b.bottom);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners outside the slanted shape stay transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
