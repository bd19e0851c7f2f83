/*
 * A progress bar that marks points along its track with small white dots. setPointList stores the
 * fractions, creates the dot paint on its first call and asks for a redraw. onDraw draws the
 * normal bar first and then one dot per fraction on top of it.
 */
package com.dravator.basic.core.widget.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.util.List;

public class PointProgressBar extends ProgressBar {
    public Paint pointPaint;
    public List<Float> pointList;

    public PointProgressBar(Context context) {
        super(context);
    }

    public PointProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pointList == null || pointList.isEmpty()) {
            return;
        }
        for (Float floatValue : pointList) {
            // Values must lie in 0..1. The first value outside that range stops the loop, so
            // neither it nor any later point is drawn.
            if (floatValue < 0 || floatValue > 1) {
                return;
            }
            // A 20px margin is kept at each end: on a 440px-wide bar, 0.5 maps to 400 * 0.5 + 20 =
            // 220, the center. Each dot has an 8px radius and sits on the vertical middle.
            float width = getWidth() - 40;
            float cx = width * floatValue + 20;
            canvas.drawCircle(cx, getHeight() / 2.0f, 8.0f, pointPaint);
        }
    }

    public void setPointList(List<Float> list) {
        this.pointList = list;
        if (pointPaint == null) {
            pointPaint = new Paint();
            pointPaint.setColor(Color.WHITE);
            pointPaint.setAntiAlias(true);
        }
        invalidate();
    }
}
