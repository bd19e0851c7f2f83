/*
 * Image view that shows its picture clipped to a circle and draws a clockwise progress arc around
 * it, starting at the top. progress holds a percentage from 0 to 100. updateProgress clamps the
 * input, then either sets it at once or animates from the current value over 300 ms, each frame
 * writing progress and redrawing. setProgress is the animated shortcut. onDraw reads progress on
 * each pass, so the ring follows the animated value.
 */
package com.dravator.basic.main.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CircleProgressImageView extends AppCompatImageView {
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public float progress = 0;
    /**
     * The stroke is 2dp converted to pixels by the display density; a density of 3 gives 6px.
     */
    public final float strokeWidth = 2 * getContext().getResources().getDisplayMetrics().density;
    public ValueAnimator animator;

    public CircleProgressImageView(Context context) {
        this(context, null);
    }

    public CircleProgressImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 进度条画笔
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#FFB100")); // 进度条颜色
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        // 背景环画笔（透明）
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(Color.TRANSPARENT);
    }

    public final void updateProgress(float newProgress, boolean animate) {
        // Clamping maps 150 to 100 and -5 to 0.
        newProgress = Math.max(0, Math.min(100, newProgress));

        if (!animate) {
            progress = newProgress;
            invalidate();
            return;
        }

        // A running animation is cancelled so two animators never write progress together. The new
        // one starts from wherever the cancelled one stopped.
        if (animator != null) {
            animator.cancel();
        }

        animator = ValueAnimator.ofFloat(progress, newProgress);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The radius comes from the shorter side. The clip circle is centred at (radius, radius),
        // so on a non-square view it sits against the top-left.
        int radius = Math.min(width, height) / 2;

        // 保留图片内容（使用圆形裁剪）
        canvas.save();
        Path clipPath = new Path();
        clipPath.addCircle(radius, radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        // The image is drawn between save and restore so the circular clip does not cut the ring
        // drawn afterwards.
        super.onDraw(canvas);
        canvas.restore();

        // 绘制进度条
        float padding = strokeWidth / 2;
        // Insetting by half the stroke keeps the whole ring inside the view, because a stroke is
        // centred on its path.
        bounds.set(padding, padding, width - padding, height - padding);

        // 绘制背景环
        canvas.drawOval(bounds, backgroundPaint);

        // 绘制进度
        float sweepAngle = 360 * progress / 100;
        // An angle of -90 starts at twelve o'clock; progress 25 sweeps 90 degrees to three
        // o'clock.
        canvas.drawArc(bounds, -90, sweepAngle, false, strokePaint);
    }

    public void setProgress(float progress) {
        updateProgress(progress, true);
    }
}
