/*
 * Draws the layout and all of its children in grayscale. The constructor builds a paint with a
 * zero-saturation color filter. Both draw and dispatchDraw render into an offscreen layer that
 * uses that paint, and the layer passes through the filter when it is merged back on restore.
 */
package com.dravator.basic.core.widget.solemn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 页面默哀 灰度处理
 */
public class SolemnFrameLayout extends FrameLayout {

    public final Paint grayPaint = new Paint();

    public SolemnFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public SolemnFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SolemnFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0); // 饱和度为0，即字面意思的灰度
        grayPaint.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Null bounds make the layer cover the whole canvas, and restore must follow so the
        // filtered layer is merged back.
        canvas.saveLayer(null, grayPaint);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        // View.draw itself calls dispatchDraw, so children are drawn through two nested gray
        // layers, while the layout's own background goes through only this one.
        canvas.saveLayer(null, grayPaint);
        super.draw(canvas);
        canvas.restore();
    }
}
