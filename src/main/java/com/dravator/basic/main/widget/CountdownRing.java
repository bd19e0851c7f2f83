/*
 * Draws a white arc that grows clockwise from the top, with the whole seconds still left shown in
 * its middle. startCountdown drives both from one linear ValueAnimator: each frame writes progress
 * and remainingSeconds and invalidates, and onDraw only reads those fields. A new startCountdown
 * cancels the running animator first, and that cancelled run never reports finish.
 */
package com.dravator.basic.main.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Skip ring of a navigation page: a ring that fills over countdownSeconds while the remaining
 * seconds count down in its middle; at the end the finish listener runs once.
 */
public class CountdownRing extends View {
    public int countdownSeconds = 5;
    /**
     * Initialised once from the default 5; after countdownSeconds changes, the new value reaches
     * this field only at the next startCountdown.
     */
    public int remainingSeconds = countdownSeconds;
    /**
     * Share of the ring drawn, 0 to 1.
     */
    public float progress;
    public ValueAnimator animator;
    private OnCountdownFinishListener finishListener;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public CountdownRing(Context context) {
        this(context, null);
    }

    public CountdownRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    public void setOnCountdownFinishListener(OnCountdownFinishListener listener) {
        this.finishListener = listener;
    }

    public void startCountdown() {
        if (animator != null) {
            animator.cancel();
        }
        progress = 0f;
        remainingSeconds = countdownSeconds;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(countdownSeconds * 1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            // ceil keeps the upper second: with 5 seconds and progress 0.3, 5 × 0.7 = 3.5 shows as
            // 4, and 0 appears only at progress 1.
            remainingSeconds = (int) Math.ceil(countdownSeconds * (1f - progress));
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Per-run flag: cancel() calls onAnimationCancel and then onAnimationEnd, so without
            // it a cancelled or restarted countdown would also call onFinish.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && finishListener != null) {
                    finishListener.onFinish();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The arc is inset by the stroke width, so the stroke, which is centred on the arc, is not
        // clipped at the view edges.
        float inset = ringPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // -90° is twelve o'clock, so progress 0.25 sweeps 90° to three o'clock.
        canvas.drawArc(bounds, -90f, 360f * progress, false, ringPaint);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the text's middle sits on the view's centre line.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(remainingSeconds + "s", getWidth() / 2f, y, textPaint);
    }

    public interface OnCountdownFinishListener {
        void onFinish();
    }
}
