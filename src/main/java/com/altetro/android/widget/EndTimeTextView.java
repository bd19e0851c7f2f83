/*
 * Shows the time left until endTime, in epoch milliseconds, as days, hours and minutes, and
 * switches to an ended text once that time passes. setEndTime stores the time, installs the
 * text-setting callback and draws once. A CountDownTimer then calls updateCountdown every second;
 * it is cancelled on detach and rebuilt on attach. Both timer start paths go ahead only while the
 * view is shown.
 */
package com.altetro.android.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import com.ruffian.library.widget.RTextView;

public class EndTimeTextView extends RTextView {
    /**
     * 0 means no end time: updateCountdown reports nothing to count, and the text is left as it
     * was.
     */
    public long endTime = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * At most one timer runs, because each start path cancels the previous one first.
     */
    public CountDownTimer timer;
    public TimeCallBack callback;

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.timer != null) {
            this.timer.cancel();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isShown()) {
            return;
        }
        if (this.timer != null) {
            this.timer.cancel();
        }
        // If the end has already passed, res is zero or negative and CountDownTimer.start calls
        // onFinish at once.
        final long res = endTime - System.currentTimeMillis();
        this.timer = new CountDownTimer(res, 1000) {
            @Override
            public void onTick(long arg0) {
                if (!updateCountdown()) {
                    this.cancel();
                }
            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onTimeUpdate(0, 0, 0, false);
                }
            }
        }.start();
    }

    public interface TimeCallBack {
        void onTimeUpdate(int day, int hour, int minute, boolean isCounting);
    }

    public EndTimeTextView(Context context) {
        super(context);
    }

    public EndTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns true while time remains, and false once it is up or endTime is 0, which lets the
     * tick handler cancel the timer. Example: 90,061,000 ms left gives 90,061 s, so day 1, hour 1
     * and minute 1; leftover seconds are dropped.
     */
    public final boolean updateCountdown() {
        int hour, minutes, day;
        boolean isContinue = true;
        if (endTime == 0) {
            if (callback != null) {
                minutes = DEFAULT_VALUE;
                hour = DEFAULT_VALUE;
                day = DEFAULT_VALUE;
                isContinue = false;
                callback.onTimeUpdate(day, hour, minutes, isContinue);
            }
            return false;
        }

        long currentTime = System.currentTimeMillis();
        long times = endTime - currentTime;
        if (times > 0) {
            long l = times / 1000;
            day = (int) (l / 86400);
            l -= day * 86400L;
            hour = (int) (l / 3600);
            l -= hour * 3600L;
            minutes = (int) (l / 60);
            if (callback != null) {
                callback.onTimeUpdate(day, hour, minutes, isContinue);
            }
            return true;
        }
        if (callback != null) {
            minutes = DEFAULT_VALUE;
            hour = DEFAULT_VALUE;
            day = DEFAULT_VALUE;
            isContinue = false;
            callback.onTimeUpdate(day, hour, minutes, isContinue);
        }
        return false;
    }


    public void setEndTime(long endTime) {
        // Replaces any callback set earlier, so this text format is the one used from here on.
        TimeCallBack timeCallBack = new TimeCallBack() {

            @Override
            public void onTimeUpdate(int day, int hour, int minute, boolean isCounting) {
                if (isCounting) {
                    setText(day + "天" + hour + "小时" + minute + "分");
                } else if (endTime != 0) {
                    setText("已结束");
                }
            }
        };
        this.endTime = endTime;
        this.callback = timeCallBack;
        // Draws the first value at once instead of waiting a second for the first tick.
        updateCountdown();

        if (!isShown()) {
            return;
        }
        if (this.timer != null) {
            this.timer.cancel();
        }
        final long res = endTime - System.currentTimeMillis();
        this.timer = new CountDownTimer(res, 1000) {

            @Override
            public void onTick(long arg0) {
                if (!updateCountdown()) {
                    this.cancel();
                }
            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onTimeUpdate(0, 0, 0, false);
                }
            }
        }.start();
    }
}
