/*
 * Draws an animated bar meter. Each frame moves every bar's level up or down between bounds, fills
 * a rectangle down to the bottom edge and schedules the next frame. onSizeChanged supplies the
 * sizes onDraw uses and the shader that colours the bars.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.dravator.basic.core.R;

public class VolumeView extends View {
    public Paint paint;
    public int viewWidth;//View 的宽度
    public int viewHeight;
    /**
     * Must not exceed the length of barLevels and barRising, which hold three entries each.
     */
    public int barCount;// 柱子的个数
    public int barWidth;// 柱子的宽度
    public final int paddingStart = 5;
    /**
     * 柱子对应的值，范围在0-1之间
     */
    public final double[] barLevels = {0.5d, 0.1d, 0.8d};
    /**
     * barLevels 对应的柱子是增长还是减少
     */
    public final boolean[] barRising = {true, false, true};

    public final int barColor;
    public final boolean animating = true;//为 true 时持续刷新动画

    public VolumeView(Context context) {
        this(context, null);
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.white));//设置颜色
        paint.setStyle(Paint.Style.FILL);//设置填充

        barCount = 3;
    }

    public VolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VolumeView);
        barColor = ta.getColor(R.styleable.VolumeView_rect_color, context.getResources().getColor(R.color.white));
        ta.recycle();
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.white));//设置颜色
        paint.setStyle(Paint.Style.FILL);//设置填充

        barCount = 3;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int index = 0;
        while (index < barCount) {
            double level = barLevels[index];
            // A rising bar gains 0.05 until its level reaches 0.9, and a falling bar loses 0.05
            // until it drops to 0.2; then the direction flips.
            if (barRising[index]) {
                if (level < 0.9) {
                    barRising[index] = true;
                    level += 0.05;
                } else {
                    barRising[index] = false;
                    level -= 0.05;
                }
            } else if (level > 0.2) {
                barRising[index] = false;
                level -= 0.05;
            } else {
                barRising[index] = true;
                level += 0.05;
            }
            // The top edge is level times viewHeight, so a larger level draws a shorter bar. At
            // level 0.55 on a 100 px tall view, the bar spans y 55 to 100.
            barLevels[index] = level;
            //画矩形，矩形的形参依次为矩形左边 矩形顶部 矩形右边 矩形底部
            canvas.drawRect((float) (viewWidth * 0.1 / 2 + barWidth * index + paddingStart), (float) (level * viewHeight), (float) (viewWidth * 0.1 / 2 + barWidth * (index + 1)), viewHeight, paint);
            index++;
            // The extra 0.01 after drawing makes a net step of +0.06 when rising and -0.04 when
            // falling: bar 0 goes 0.5, 0.56, 0.62.
            barLevels[index - 1] += 0.01;
        }
        if (animating) {
            // Because animating is final and true, every frame schedules another about 30 ms
            // later.
            postInvalidateDelayed(30);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();//View 的宽度
        viewHeight = getHeight();//设置画矩形时的高度
        // For a 300 px wide view, barWidth is 90 and bar 0 spans x 20 to 105.
        barWidth = (int) ((viewWidth * 0.9) / barCount);// 每个柱子的宽度。viewWidth * 0.9给左右留点空间

        // The shader, with barColor at both ends, colours the bars in place of the paint's white
        // colour.
        LinearGradient linearGradient = new LinearGradient(0, 0, barWidth, viewHeight, barColor, barColor, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
    }
}
