/*
 * Draws a flat-sided hexagon that fills its bounds, with pointed left and right ends set in by
 * cornerInset. draw rebuilds the shared path from the current bounds on every call. It fills the
 * path when fillColor is non-zero, then strokes it when both strokeColor and strokeWidth are set.
 * The drawable alpha from setAlpha scales each color's own alpha.
 */
package com.dravator.basic.main.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class HexagonDrawable extends Drawable {

    public final Path path = new Path();

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final int fillColor;
    public final int strokeColor;
    public final float cornerInset;
    public final float strokeWidth;

    /**
     * 0–255 multiplier applied on top of the fill and stroke colors' alpha in draw.
     */
    private int alpha = 255;

    public HexagonDrawable(float cornerInset, float strokeWidth, int fillColor, int strokeColor) {
        this.cornerInset = cornerInset;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        Path path = this.path;
        float width = bounds.width();
        float b = bounds.height();
        float t = b / 2;

        // The outline is inset by half the stroke width so the stroke stays inside the bounds.
        // With no stroke, the path runs along the edges.
        float halfStrokeWidth = 0;
        if (strokeColor != 0 && strokeWidth > 0) {
            halfStrokeWidth = strokeWidth / 2;
        }

        float l = 0 + halfStrokeWidth;
        float r = width - halfStrokeWidth;
        // t was taken from the full height before this step, so the side points stay at the
        // vertical middle.
        b -= halfStrokeWidth;


        // For example, 100x40 bounds with stroke 4 give l=2, r=98, a top edge at y=2, a bottom
        // edge at y=38, and side points at (2,20) and (98,20). The slanted edges run cornerInset
        // in from each side point.
        path.reset();
        path.moveTo(l, t);
        path.lineTo(l + cornerInset, 0 + halfStrokeWidth);
        path.lineTo(r - cornerInset, 0 + halfStrokeWidth);
        path.lineTo(r, t);
        path.lineTo(r - cornerInset, b);
        path.lineTo(l + cornerInset, b);
        path.close();
        if (fillColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            // Scales the color's own alpha by the drawable alpha. For example, a color alpha of
            // 128 with a drawable alpha of 128 gives 128*128/255 = 64.
            paint.setAlpha((fillColor >>> 24) * alpha / 255);
            canvas.drawPath(path, paint);
        }
        if (strokeColor != 0 && strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            // setColor has just reset the paint's alpha, so it is scaled again here for the
            // stroke.
            paint.setAlpha((strokeColor >>> 24) * alpha / 255);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
