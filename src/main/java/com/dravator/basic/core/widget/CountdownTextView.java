/*
 * Counts down once per second on the main thread toward an end time, reporting each remaining
 * second and the finish through a callback; nothing here changes the text itself. setEndTime
 * stores the target and its remaining seconds, tick starts the loop, and attaching or detaching
 * the view resumes or stops it.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dravator.basic.dao.utils.DateUtils;

public class CountdownTextView extends AppCompatTextView {

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run takes one second off. At zero or below it calls onFinish and stops; otherwise it
     * reschedules itself and reports the new count. Starting from 3: onTick(3) at start, then
     * onTick(2), onTick(1), and onFinish three seconds in.
     */
    public final Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            remainingTime--;
            if (remainingTime <= 0) {
                handler.removeCallbacks(tickTask);
                if (callback != null) {
                    callback.onFinish();
                }
            } else {
                handler.postDelayed(tickTask, 1000L);
                if (callback != null) {
                    callback.onTick(remainingTime);
                }
            }
        }
    };
    public long remainingTime;
    public long targetTime;
    public CountdownCallback callback;

    public CountdownTextView(Context context) {
        this(context, null);
    }

    public final void setEndTime(long endTime) {
        long secondsUntil = DateUtils.secondsUntil(endTime);
        this.targetTime = endTime;
        this.remainingTime = secondsUntil;
    }

    public final void tick() {
        // Removing any pending run first keeps repeated tick calls from running two loops at once.
        handler.removeCallbacks(tickTask);
        if (remainingTime == 0) {
            return;
        }
        if (callback != null) {
            callback.onTick(remainingTime);
        }
        handler.postDelayed(tickTask, 1000L);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recomputes from the stored target, so time spent detached is counted; an end time that
        // has already passed leaves the countdown stopped.
        long secondsUntil = DateUtils.secondsUntil(targetTime);
        if (secondsUntil > 0) {
            setEndTime(targetTime);
            tick();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        handler.removeCallbacks(tickTask);
        super.onDetachedFromWindow();
    }


    public CountdownTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface CountdownCallback {
        void onTick(long seconds);

        void onFinish();
    }
}
