/*
 * Draws a red circle with a white plus or tick and runs the follow animation; the class never
 * starts animator itself, so a caller calls animator.start() once following succeeds. Over 800 ms
 * the update listener writes progress, switches the mark to a tick at 0.4, and from 0.6 fades and
 * shrinks the view, and the end listener then hides it. followed is shared between the animator,
 * setFollowed and onDraw, and resetState returns every field the animation touched to its start.
 */
package com.dravator.basic.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The round "+" follow button on a video: when following succeeds, {@link #animator} turns the plus
 * into a tick, then fades the button out and hides it. resetState brings the plus back.
 */
public class CircleFollowButton extends View {
    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public boolean followed;
    public float progress;

    public CircleFollowButton(Context context) {
        this(context, null);
    }

    public CircleFollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.parseColor("#FF3B30"));
        markPaint.setColor(Color.WHITE);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeCap(Paint.Cap.ROUND);
        markPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        animator.setDuration(800);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            // At 0.4 of 800 ms, that is 320 ms in, onDraw starts drawing the tick instead of the
            // plus.
            followed = progress >= 0.4f;
            // The second half fades and shrinks the button.
            float fade = progress <= 0.6f ? 1f : 1f - (progress - 0.6f) / 0.4f;
            // Example: at progress 0.8, fade = 1 - 0.2 / 0.4 = 0.5, so alpha is 0.5 and scale 0.6
            // + 0.2 = 0.8; at progress 1 the view is invisible at 60% size.
            setAlpha(fade);
            setScaleX(0.6f + 0.4f * fade);
            setScaleY(0.6f + 0.4f * fade);
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A ValueAnimator also calls onAnimationEnd after cancel, so a cancelled animation
                // hides the view too.
                setVisibility(GONE);
            }
        });
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
        invalidate();
    }

    /**
     * Back to the plus, fully shown.
     */
    public void resetState() {
        if (animator.isRunning()) {
            // Cancelling runs the end listener, which sets GONE, so the VISIBLE below must come
            // after this call.
            animator.cancel();
        }
        progress = 0f;
        followed = false;
        setAlpha(1f);
        setScaleX(1f);
        setScaleY(1f);
        setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 20 dp square; resolveSize lets an exact size from the parent win.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the shorter side, so the circle fits a non-square view.
        float r = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, r, circlePaint);
        // Example: 40 px view gives r 20 and arm 9; the tick runs from (cx-9, cy) down to (cx-1.8,
        // cy+6.3) and up to (cx+9, cy-5.4).
        float arm = r * 0.45f;
        if (followed) {
            canvas.drawLine(cx - arm, cy, cx - arm * 0.2f, cy + arm * 0.7f, markPaint);
            canvas.drawLine(cx - arm * 0.2f, cy + arm * 0.7f, cx + arm, cy - arm * 0.6f, markPaint);
        } else {
            canvas.drawLine(cx - arm, cy, cx + arm, cy, markPaint);
            canvas.drawLine(cx, cy - arm, cx, cy + arm, markPaint);
        }
    }
}
