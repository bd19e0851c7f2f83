/*
 * Draws the blurred bitmap from RealtimeBlurView inside a rounded rectangle, then paints the
 * overlay colour over the same rounded shape. The corner radius is read once in the constructor
 * from XML attributes, as is whether the bottom corners show. The radius is stored in dp and
 * converted to pixels each time it is drawn. drawBlurredBitmap rebuilds the rectangle, shader and
 * paint on every call, so the only state carried between frames is the reused RectF and Paint.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mmin18.widget.RealtimeBlurView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.utils.DeviceUtils;

/**
 * 说明：部分圆角模糊的View
 */
public class RoundCornerBlurView extends RealtimeBlurView {

    /**
     * Left and top are never assigned and stay 0, so the shape always starts at the view's
     * top-left corner; only right and bottom change per draw.
     */
    public final RectF bounds = new RectF();
    public final Paint paint = new Paint();
    /**
     * Radius in dp, defaulting to 0 (square corners) when the attribute is absent.
     */
    public final int cornerRadius;
    public final boolean showBottomRadius;


    public RoundCornerBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CusTomBlurView);
        cornerRadius = a.getInteger(R.styleable.CusTomBlurView_customCornerRadius, 0);
        showBottomRadius = a.getBoolean(R.styleable.CusTomBlurView_showBottomRadius, true);
        a.recycle();
    }

    @Override
    public final void drawBlurredBitmap(Canvas canvas, Bitmap bitmap, int overlayColor) {
        bounds.right = getMeasuredWidth();
        if (showBottomRadius) {
            bounds.bottom = getMeasuredHeight();
        } else {
            // Without bottom corners, the rectangle runs twice the corner radius in pixels beyond
            // the measured height, so its lower rounded edge is pushed further down.
            bounds.bottom = getMeasuredHeight() + 2 * (int) DeviceUtils.dp2px(getContext(), cornerRadius);
        }
        // Clears the overlay colour left from the previous frame's second pass before the shader
        // is applied.
        paint.reset();
        //抗锯齿
        paint.setAntiAlias(true);
        // A null bitmap exits after the bounds are updated, so neither the blur nor the overlay is
        // drawn.
        if (null == bitmap) {
            return;
        }

        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Stretches the bitmap to fill the rectangle; e.g. a 100px-wide bitmap in 400px bounds
        // gets an x scale of 4. When the bottom is extended, the extra height is included, so the
        // image is stretched over it too.
        matrix.postScale(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
        //计算好矩阵设置给BitmapShader
        bitmapShader.setLocalMatrix(matrix);
        //设置paint的shader
        paint.setShader(bitmapShader);

        //绘制圆角矩形
        canvas.drawRoundRect(bounds, (int) DeviceUtils.dp2px(getContext(), cornerRadius), (int) DeviceUtils.dp2px(getContext(), cornerRadius), paint);
        //修改画笔样式
        paint.reset();
        paint.setAntiAlias(true);
        // The overlay is drawn second, on top of the blur and with the same corners, so it tints
        // exactly the visible rounded area.
        paint.setColor(overlayColor);
        canvas.drawRoundRect(bounds, (int) DeviceUtils.dp2px(getContext(), cornerRadius), (int) DeviceUtils.dp2px(getContext(), cornerRadius), paint);
    }
}
