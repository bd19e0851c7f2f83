/*
 * Image view whose drawing is clipped to per-corner radii held in a RoundCornerClip, with an
 * optional border along the same rounded outline. The radius setters write into the shared clip
 * and invalidate. onDraw clips the canvas before the image is drawn, and onDrawForeground strokes
 * the border afterwards from the same radii array, so the clip and the border stay in step.
 */
package com.dravator.xinhuasdk.widget.rclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with rounded corners: the image is clipped to the corner radii.
 */
public class RCImageView extends AppCompatImageView {
    public final RoundCornerClip clip = new RoundCornerClip();

    public RCImageView(Context context) {
        super(context);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(int radius) {
        clip.setRadius(radius);
        invalidate();
    }

    public void setTopLeftRadius(int radius) {
        // Corner indices are 0 top-left, 1 top-right, 2 bottom-right and 3 bottom-left, the order
        // Path.addRoundRect expects.
        clip.setCorner(0, radius);
        invalidate();
    }

    public void setTopRightRadius(int radius) {
        clip.setCorner(1, radius);
        invalidate();
    }

    public void setBottomRightRadius(int radius) {
        clip.setCorner(2, radius);
        invalidate();
    }

    public void setBottomLeftRadius(int radius) {
        clip.setCorner(3, radius);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring keeps the clip on the image only, so the foreground border drawn
        // later is not clipped.
        int save = canvas.save();
        clip.clip(canvas, getWidth(), getHeight());
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    /** Colour of the border drawn along the rounded outline; transparent draws none. */
    public int strokeColor = Color.TRANSPARENT;
    /** Border width in px; 0 draws none. */
    public int strokeWidth = 1;
    /**
     * Reused across draws; its style, width and colour are set each time a border is drawn.
     */
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        invalidate();
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        // Nothing is drawn for a fully transparent colour or a width that is not positive. The
        // default colour is transparent, so no border appears until setStrokeColor is called.
        if (Color.alpha(strokeColor) == 0 || strokeWidth <= 0) {
            return;
        }
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        // A stroke is centred on its path, so insetting by half the width keeps it inside the
        // view: width 4 puts the outline 2 px in from each edge.
        float inset = strokeWidth / 2f;
        RectF outline = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        Path path = new Path();
        // The clip's radii are used unchanged on the inset rectangle; with every radius 0 the
        // border is a plain rectangle.
        path.addRoundRect(outline, clip.radii, Path.Direction.CW);
        canvas.drawPath(path, strokePaint);
    }
}
