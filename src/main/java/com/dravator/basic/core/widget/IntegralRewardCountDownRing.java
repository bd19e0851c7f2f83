/*
 * startCountDown drives a linear ValueAnimator from 1 to 0 over the given seconds; each frame
 * stores the value in progress and redraws. onDraw paints a full faint track and then the
 * remaining arc from the top, with the text centred. The end listener fires only if the animator
 * ran out without being cancelled, and cancelCountDown or detaching from the window cancels it.
 */
package com.dravator.basic.core.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Reading reward ring: a ring that empties over the time the user has to stay on the content,
 * with the reward text in the middle. When it is empty the listener earns the reward.
 */
public class IntegralRewardCountDownRing extends View {

    public interface OnProgressEndListener {
        void onEnd();
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private ValueAnimator animator;
    /**
     * The fraction of the ring still shown: 1 is a full ring, 0 is empty.
     */
    private float progress = 1f;
    private String text = "";

    public IntegralRewardCountDownRing(Context context) {
        this(context, null);
    }

    public IntegralRewardCountDownRing(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntegralRewardCountDownRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both rings share this 3dp stroke, and onDraw insets by half of it.
        float stroke = dp(3);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#33000000"));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(Color.parseColor("#FFE93D3D"));
        textPaint.setColor(Color.parseColor("#FFE93D3D"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Runs the ring down over seconds and calls listener at the end. A countdown still running is
     * replaced.
     */
    public void startCountDown(int seconds, String text, OnProgressEndListener listener) {
        cancelCountDown();
        this.text = text == null ? "" : text;
        progress = 1f;
        animator = ValueAnimator.ofFloat(1f, 0f);
        // Zero or negative seconds give a zero duration, so the ring empties at once and the
        // listener still fires.
        animator.setDuration(Math.max(0, seconds) * 1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Cancelling an animator also delivers onAnimationEnd, and this flag is what keeps a
            // cancelled run from earning the reward.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) {
                    listener.onEnd();
                }
            }
        });
        animator.start();
    }

    public void pauseCountDown() {
        // Pausing keeps progress where it is; resumeCountDown carries on from there only if the
        // animator is paused.
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    public void resumeCountDown() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    /** Stops the countdown without reward. */
    public void cancelCountDown() {
        if (animator != null) {
            animator.cancel();
            // Dropping the animator makes later pause and resume calls do nothing until the next
            // start.
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A ring leaving the screen stops without calling the listener.
        cancelCountDown();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth() / 2f;
        // The ring fills a square of the smaller side at the top left; a 100×60 view draws a ring
        // 60 across at its left edge.
        float size = Math.min(getWidth(), getHeight());
        ringBounds.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(ringBounds, 0, 360, false, trackPaint);
        // The arc starts at the top (-90°) and sweeps clockwise; at progress 0.25 a 90° arc
        // remains.
        canvas.drawArc(ringBounds, -90, 360 * progress, false, ringPaint);
        // Ascent is negative, so this moves the baseline down by half the text height and centres
        // the glyphs vertically.
        float baseline = size / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, size / 2f, baseline, textPaint);
    }
}
