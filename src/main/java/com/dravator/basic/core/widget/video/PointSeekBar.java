/*
 * A seek bar with the same dot markers as PointProgressBar. The fractions passed to setPointList
 * become white dots, drawn after the base class has drawn, so they sit on top of what it draws.
 */
package com.dravator.basic.core.widget.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class PointSeekBar extends androidx.appcompat.widget.AppCompatSeekBar {
    public Paint pointPaint;
    public List<Float> pointList;

    public PointSeekBar(@NonNull Context context) {
        super(context);
    }

    public PointSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PointSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pointList == null || pointList.isEmpty()) {
            return;
        }
        for (Float floatValue : pointList) {
            // Any point outside 0..1 ends the drawing, so the points listed after it are not shown
            // either.
            if (floatValue < 0 || floatValue > 1) {
                return;
            }
            // Positions run from 20px to the width minus 20px: at 0.25 on a 240px bar, cx = 200 *
            // 0.25 + 20 = 70.
            float width = getWidth() - 40;
            float cx = width * floatValue + 20;
            canvas.drawCircle(cx, getHeight() / 2.0f, 8.0f, pointPaint);
        }
    }

    public void setPointList(List<Float> list) {
        this.pointList = list;
        // The paint is created only once; later calls just replace the list and redraw.
        if (pointPaint == null) {
            pointPaint = new Paint();
            pointPaint.setColor(Color.WHITE);
            pointPaint.setAntiAlias(true);
        }
        invalidate();
    }
}
