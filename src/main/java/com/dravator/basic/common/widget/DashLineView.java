/*
 * Draws one horizontal dashed line across the full width of the view at its vertical center, with
 * 15 px dashes, 5 px gaps and a 3 px stroke in color_ba.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.dravator.basic.common.R;

/**
 * 虚线view
 */
public class DashLineView extends View {
    //画笔
    public final Paint paint;
    //绘制虚线的点
    public final Path path;


    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //初始化画笔属性

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.color_ba));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        //虚线pathEffect
        PathEffect pathEffect = new DashPathEffect(new float[]{15, 5}, 0);
        paint.setPathEffect(pathEffect);
        path = new Path();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The center is recomputed on each draw, so a 20 px tall view puts the line at y 10. The
        // path is reset and reused rather than allocated on every frame.
        int center = getHeight() / 2;
        path.reset();
        path.moveTo(0, center);
        path.lineTo(getWidth(), center);
        canvas.drawPath(path, paint);
    }
}
