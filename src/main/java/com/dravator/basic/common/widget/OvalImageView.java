/*
 * Clips the image to a rounded rectangle the size of the view, with corner radius in px; at 0 or
 * below it draws unclipped. setRadius redraws only when the value changes.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with rounded corners (radius in px; 0 for square corners).
 */
public class OvalImageView extends AppCompatImageView {
    public float radius;
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();

    public OvalImageView(Context context) {
        this(context, null);
    }

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setRadius(float radius) {
        if (this.radius != radius) {
            this.radius = radius;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius <= 0) {
            super.onDraw(canvas);
            return;
        }
        // Path and rect are reused fields, rebuilt each draw so size changes are picked up.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // save and restore keep the clip from reaching anything drawn after the image.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
