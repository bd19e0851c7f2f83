/*
 * Draws a horizontal line with tickCount ticks and a shadowed white thumb, and maps touches to the
 * nearest tick. tickX is the one place that turns an index into an x position, and drawing, hit
 * testing and measuring all build on it and on thumbRadius. A drag moves thumbIndex through
 * moveTo, which tells the listener only when the index changes, while setThumbIndices and
 * setTickCount move it silently.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slider over a fixed number of steps (font size levels, speech speeds): a line with a tick per
 * step and one thumb that snaps to the nearest tick. The listener hears the index the user picks.
 */
public class RangeBar extends View {

    public interface OnRangeBarChangeListener {
        void onRangeChanged(RangeBar rangeBar, int index);
    }

    public int tickCount = 4;
    public int thumbIndex;
    public OnRangeBarChangeListener listener;

    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float density;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#CCCCCC"));
        linePaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(2 * density, 0, density, Color.parseColor("#33000000"));
        // A shadow layer on a circle is only drawn reliably in a software layer on older
        // hardware-accelerated renderers.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    public void setTickCount(int tickCount) {
        // At least two ticks, since tickX divides by tickCount - 1; the thumb is then clamped to
        // the new range.
        this.tickCount = Math.max(2, tickCount);
        setThumbIndices(thumbIndex);
    }

    /**
     * Places the thumb without telling the listener; indices outside the bar are clamped.
     */
    public void setThumbIndices(int index) {
        // Example: with 4 ticks, index 7 becomes 3 and -1 becomes 0.
        thumbIndex = Math.max(0, Math.min(tickCount - 1, index));
        invalidate();
    }

    public int getThumbIndex() {
        return thumbIndex;
    }

    public float thumbRadius() {
        return 10 * density;
    }

    /**
     * Ends are inset by the thumb radius so the thumb circle stays inside. Example: width 400, no
     * padding, density 2 gives radius 20 and ticks at 20, 140, 260 and 380.
     */
    public float tickX(int index) {
        float start = getPaddingLeft() + thumbRadius();
        float end = getWidth() - getPaddingRight() - thumbRadius();
        return start + (end - start) * index / (tickCount - 1);
    }

    /**
     * Strict < keeps the lower index on a tie: with the ticks above, x 200 is 60 from both 140 and
     * 260 and picks index 1.
     */
    public int nearestIndex(float x) {
        int best = 0;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < tickCount; i++) {
            float d = Math.abs(tickX(i) - x);
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Thumb diameter plus 8 dp plus padding; width takes what the parent offers, or 200 dp
        // when it sets no limit.
        int desiredHeight = (int) (thumbRadius() * 2 + 8 * density) + getPaddingTop() + getPaddingBottom();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) (200 * density);
        }
        setMeasuredDimension(width, resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        canvas.drawLine(tickX(0), cy, tickX(tickCount - 1), cy, linePaint);
        float tick = 5 * density;
        for (int i = 0; i < tickCount; i++) {
            float x = tickX(i);
            canvas.drawLine(x, cy - tick, x, cy + tick, linePaint);
        }
        canvas.drawCircle(tickX(thumbIndex), cy, thumbRadius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking the drag once the user touches the bar.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel still snap to the last x, so releasing between ticks settles on
                // the nearest one.
                moveTo(event.getX());
                getParent().requestDisallowInterceptTouchEvent(false);
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Repeated moves onto the same tick do not call the listener again.
     */
    public void moveTo(float x) {
        int index = nearestIndex(x);
        if (index != thumbIndex) {
            thumbIndex = index;
            invalidate();
            if (listener != null) {
                listener.onRangeChanged(this, index);
            }
        }
    }
}
