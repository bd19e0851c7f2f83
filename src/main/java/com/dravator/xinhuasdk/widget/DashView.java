/*
 * Draws a dashed or dotted line along one axis, with thickness, length, gap, colour and
 * orientation read from XML attributes in the constructor. onMeasure records the drawable area
 * inside the padding and shrinks the cross-axis size to the dash thickness plus padding. onDraw
 * then steps along that area by one period (dash or dot size plus gap). The setters change the
 * same fields after creation. Only a thickness change triggers a new layout; the others just
 * redraw.
 */
package com.dravator.xinhuasdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dravator.xinhuasdk.R;

public class DashView extends View {
    public final Paint paint;
    public float dashWidth;
    public float dashHeight;
    public float dashGap;
    /**
     * Only 1 draws vertically; onDraw treats every other value as horizontal, while onMeasure
     * fixes the cross size only for 0 or 1.
     */
    public final int dashOrientation;// 0:水平虚线，1:竖直虚线
    public int measuredWidth, measuredHeight;// View的宽高
    /**
     * Filled in by onMeasure and read by onDraw, so they stay zero until the first measure pass.
     */
    public int contentWidth, contentHeight;// View的可绘制区域宽高，要减去padding
    // 是否是圆点，false长方形，true圆点
    public final boolean rounded;

    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set only here, so every instance draws round dots whose diameter is dashHeight.
        rounded = true;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DashView);
        // getDimension returns pixels for sizes given in XML; the fallbacks 10, 10 and 5 are used
        // as raw pixel values.
        dashWidth = ta.getDimension(R.styleable.DashView_dashWidth, 10f);
        dashGap = ta.getDimension(R.styleable.DashView_dashGap, 10f);
        dashHeight = ta.getDimension(R.styleable.DashView_dashHeight, 5f);
        int dashColor = ta.getColor(R.styleable.DashView_dashColor, 0xffdddddd);
        dashOrientation = ta.getInteger(R.styleable.DashView_dashOrientation, 0);
        ta.recycle();

        // Negative sizes are clamped to zero so step lengths and stroke width never go below zero.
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
        // The stroke width is the dash thickness, used when drawing segments; setDashHeight keeps
        // it in step.
        paint.setStrokeWidth(dashHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dashOrientation != 1) {// 水平虚线
            if (rounded) {
                // 绘制圆点
                canvas.save();
                int offsetX = 0;
                // Dot spacing depends only on dashHeight and dashGap. With dashHeight 5, dashGap
                // 10, no left padding and contentWidth 100, centres fall at 2.5, 17.5, … 92.5:
                // seven dots, and the next centre, 107.5, fails the loop test.
                float radius = dashHeight / 2;
                if (0 != getPaddingLeft()) {
                    offsetX = getPaddingLeft();
                }
                float x = radius + offsetX;
                float y = getPaddingTop() + radius;
                for (; x <= offsetX + contentWidth; x += dashHeight + dashGap) {
                    canvas.drawCircle(x, y, radius, paint);
                }
                canvas.restore();
            } else {
                // 绘制虚线
                canvas.save();

                int offsetX = 0;
                float[] pts = {0, 0, dashWidth, 0};
                if (0 != getPaddingLeft()) {
                    offsetX = getPaddingLeft();
                }
                canvas.translate(offsetX, dashHeight / 2 + getPaddingTop());
                for (float x = 0; x <= contentWidth; x += dashWidth + dashGap) {
                    canvas.drawLines(pts, paint);
                }
                canvas.restore();
            }

        } else {// 垂直虚线

            if (rounded) {
                // 绘制圆点
                canvas.save();
                int offsetY = 0;
                float radius = dashHeight / 2;
                if (0 != getPaddingTop()) {
                    offsetY = getPaddingTop();
                }
                float x = getPaddingLeft() + radius;
                float y = radius + offsetY;
                // Same stepping as the horizontal dots, but down the content height starting below
                // the top padding, with the column centred one radius in from the left padding.
                for (; y <= offsetY + contentHeight; y += dashHeight + dashGap) {
                    canvas.drawCircle(x, y, radius, paint);
                }
                canvas.restore();
            } else {
                // 绘制虚线
                canvas.save();

                int offsetY = 0;
                float[] pts = {0, 0, 0, dashWidth};
                if (0 != getPaddingTop()) {
                    offsetY = getPaddingTop();
                }
                canvas.translate(dashHeight / 2 + getPaddingLeft(), offsetY);
                // Each step draws the same segment and then moves the canvas down one period, so
                // the segment drawn on the i-th pass starts i*(dashWidth+dashGap) below the top
                // padding.
                for (float y = 0; y <= contentHeight; y += dashWidth + dashGap) {
                    canvas.drawLines(pts, paint);
                    canvas.translate(0, dashWidth + dashGap);
                }
                canvas.restore();
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are used directly whatever their mode, so the length along the dash axis
        // is whatever the parent offers.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        contentWidth = measuredWidth - getPaddingLeft() - getPaddingRight();
        contentHeight = measuredHeight - getPaddingTop() - getPaddingBottom();
        // The cross size ignores the spec: dashHeight 5 with top padding 2 and bottom padding 3
        // gives a height of 10, and a fractional sum is truncated by the int cast.
        if (dashOrientation == 0) {//水平虚线
            measuredHeight = (int) (dashHeight + getPaddingTop() + getPaddingBottom());
        } else if (dashOrientation == 1) {//垂直虚线
            measuredWidth = (int) (dashHeight + getPaddingLeft() + getPaddingRight());
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setDashColor(int dashColor) {
        paint.setColor(dashColor);
        invalidate();
    }

    public void setDashGap(float dashGap) {
        if (dashGap < 0) {
            dashGap = 0;
        }
        this.dashGap = dashGap;
        invalidate();
    }

    public void setDashHeight(float dashHeight) {
        if (dashHeight < 0) {
            dashHeight = 0;
        }
        this.dashHeight = dashHeight;
        // Thickness feeds the measured cross size, so a fresh layout is needed as well as a
        // redraw.
        requestLayout();
        paint.setStrokeWidth(dashHeight);
        invalidate();
    }

    public void setDashWidth(float dashWidth) {
        if (dashWidth < 0) {
            dashWidth = 0;
        }
        this.dashWidth = dashWidth;
        // Width and gap affect only drawing, so a redraw is enough.
        invalidate();
    }
}
