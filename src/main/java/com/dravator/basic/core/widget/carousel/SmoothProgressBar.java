/*
 * Draws a horizontal bar as one white rounded rectangle starting at the left edge. Its width is
 * the progress/max fraction of the view's width. setProgress stores the value and requests a
 * redraw. max defaults to 100 but can be replaced through setMax, as ProgressRecyclerView does
 * with 300.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

public class SmoothProgressBar extends View {

    public float progress = 0f;
    public float max = 100f;
    public final float cornerRadius = 10f;  // 圆角半径

    public final Paint paint;

    public SmoothProgressBar(Context context) {
        super(context);
        paint = new Paint();
        paint.setColor(Color.WHITE); // 设置进度条颜色
        paint.setStrokeWidth(10);
    }

    public SmoothProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(Color.WHITE); // 设置进度条颜色
        paint.setStrokeWidth(10);
    }

    public SmoothProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setColor(Color.WHITE); // 设置进度条颜色
        paint.setStrokeWidth(10);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Example: in a 330 px wide view with max 300 and progress 150, the filled rectangle is
        // 165 px wide. Progress above max draws past the right edge.
        float progressWidth = (progress / max) * width;  // 根据进度设置宽度
        RectF rect = new RectF(0, 0, progressWidth, height);
        Path path = new Path();
        // The same cornerRadius is used on both axes, so a very short fill near zero progress
        // still draws as a rounded sliver.
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * No redraw is requested here, so a new max shows only on the next draw, such as the next
     * setProgress.
     */
    public void setMax(int max) {
        this.max = max;
    }
}
