/*
 * Indicator view on top of BaseIndicator whose only change is a fill-style paint; measure and draw
 * go straight to the View defaults.
 */
package com.dravator.basic.core.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class HorizontalLineIndicator extends BaseIndicator {
    public HorizontalLineIndicator(Context context) {
        this(context, null);
    }

    public HorizontalLineIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalLineIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill style makes shapes drawn with this paint solid instead of outlined.
        paint.setStyle(Paint.Style.FILL);
    }

    private final RectF drawRectF = new RectF();
    private final RectF recordRectF = new RectF();

    /**
     * Final, so subclasses cannot change measurement; the size comes from View's default handling
     * of the measure specs.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
