/*
 * Draws a dotted or dashed line from XML attributes for gap, dash length, thickness and color:
 * horizontal for orientation 0, vertical for 1. onMeasure sets the cross-axis size to the
 * thickness plus padding and shortens the drawn length by half a thickness. onDraw then steps
 * along that length by thickness plus gap for dots, or by length plus gap for segments. useDots is
 * fixed to true in the constructor. The setters clamp negative values to zero and redraw, and only
 * a thickness change requests a new layout.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dravator.xinhuasdk.R;

public class DashView extends View {
    public int measuredWidth;
    // measuredHeight 加了上下padding
    public int measuredHeight;
    public int contentWidth;
    public int contentHeight;
    //宽度
    public float dashWidth;
    //间隙
    public float dashGap;
    public final int dashOrientation;
    //点虚线
    public final boolean useDots;
    /**
     * Thickness: the stroke width, the dot diameter and the cross-axis size forced in onMeasure.
     */
    public float dashHeight;
    public final Paint paint;

    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        useDots = true;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DashView);
        dashGap = ta.getDimension(R.styleable.DashView_dashGap, 10);
        dashOrientation = ta.getInteger(R.styleable.DashView_dashOrientation, 0);
        dashWidth = ta.getDimension(R.styleable.DashView_dashWidth, 10);
        dashHeight = ta.getDimension(R.styleable.DashView_dashHeight, 5);
        int dashColor = ta.getColor(R.styleable.DashView_dashColor, 0xffdddddd);
        ta.recycle();
        // Negative dimensions are clamped to 0, the same rule the setters apply.
        if (dashGap < 0) {
            dashGap = 0;
        }
        if (dashWidth < 0) {
            dashWidth = 0;
        }
        if (dashHeight < 0) {
            dashHeight = 0;
        }
        paint.setColor(dashColor);
        paint.setStrokeWidth(dashHeight);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes are taken from the specs whatever their mode, then the cross axis is overridden
        // below.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        contentWidth = measuredWidth - getPaddingLeft() - getPaddingRight();
        contentHeight = measuredHeight - getPaddingTop() - getPaddingBottom();
        if (dashOrientation == 0) {
            //横向默认
            measuredHeight = (int) (dashHeight + getPaddingTop() + getPaddingBottom());
            // Removing half the thickness keeps the last dot inside the padding. With width 100,
            // no padding, thickness 6 and gap 4, contentWidth is 97, so centers fall at 3, 13,
            // ..., 93 and the last dot ends at 96.
            contentWidth = contentWidth - (int) (dashHeight / 2);
        } else if (dashOrientation == 1) {
            //纵向
            measuredWidth = (int) (dashHeight + getPaddingLeft() + getPaddingRight());
            contentHeight = contentHeight - (int) (dashHeight / 2);
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dashOrientation == 1) {
            if (useDots) {
                canvas.save();
                float startY = getPaddingTop() != 0 ? getPaddingTop() : 0;
                // 圆点画笔矫正
                float translateX = dashHeight / 2;
                float translateY = dashHeight / 2;

                // Centers are offset by the radius, so the first dot touches the top padding edge.
                // The loop stops once a center passes startY plus contentHeight.
                float pointX = getPaddingLeft() + translateX;
                float pointY = startY + translateY;
                while (pointY <= startY + contentHeight) {
                    // Circles use the paint's default fill style, so stroke width does not affect
                    // them; a radius of half the thickness makes the diameter equal dashHeight.
                    canvas.drawCircle(pointX, pointY, translateX, paint);
                    pointY = pointY + dashHeight + dashGap;
                }
                canvas.restore();
            } else {
                canvas.save();
                float[] points = new float[]{0, 0, 0, dashWidth};
                float startY = getPaddingTop() != 0 ? getPaddingTop() : 0;
                // 矫正,线条起始坐标位于线条左边
                canvas.translate(dashHeight / 2 + getPaddingLeft(), startY);
                float pointY = 0;
                while (pointY <= contentHeight) {
                    canvas.drawLines(points, paint);
                    canvas.translate(0, dashWidth + dashGap);
                    pointY = pointY + dashWidth + dashGap;
                }
                canvas.restore();
            }

        } else {
            if (useDots) {
                canvas.save();
                float startX = getPaddingLeft() != 0 ? getPaddingLeft() : 0;
                // 圆点画笔矫正
                float translateX = dashHeight / 2;

                float pointX = startX + translateX;
                float pointY = getPaddingTop() + translateX;
                while (pointX <= startX + contentWidth) {
                    // Each step moves by one diameter plus the gap, so neighboring dots are
                    // exactly dashGap apart.
                    canvas.drawCircle(pointX, pointY, translateX, paint);
                    pointX = pointX + dashHeight + dashGap;
                }
                canvas.restore();
            } else {
                canvas.save();
                float[] points = new float[]{0, 0, dashWidth, 0};
                float startX = getPaddingLeft() != 0 ? getPaddingLeft() : 0;
                // 矫正,线条起始坐标位于线条左边
                canvas.translate(startX, dashHeight / 2 + getPaddingTop());
                float pointX = 0;
                while (pointX <= contentWidth) {
                    canvas.drawLines(points, paint);
                    pointX = pointX + dashWidth + dashGap;
                }
                canvas.restore();
            }

        }
    }

    public void setDashColor(int dashColor) {
        paint.setColor(dashColor);
        invalidate();
    }

    public void setDashGap(float dashGap) {
        dashGap = dashGap < 0 ? 0 : dashGap;
        this.dashGap = dashGap;
        invalidate();
    }

    public void setDashHeight(float dashHeight) {
        dashHeight = dashHeight < 0 ? 0 : dashHeight;
        this.dashHeight = dashHeight;
        // Thickness changes the measured size, hence requestLayout. The gap and length setters
        // only invalidate, because measuring does not depend on them.
        requestLayout();
        paint.setStrokeWidth(dashHeight);
        invalidate();
    }


    public void setDashWidth(float dashWidth) {
        dashWidth = dashWidth < 0 ? 0 : dashWidth;
        this.dashWidth = dashWidth;
        invalidate();
    }
}
