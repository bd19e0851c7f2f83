/*
 * Splash-screen skip button that counts down and shows the remaining seconds. setCountdownDuration
 * starts a CountDownTimer that ticks every 200 ms, rewrites the text from countingFormat, and at
 * the end shows finishedText and calls the finish listener. While skipping is allowed, a click
 * during the countdown cancels it and any click goes to the listener given to setOnClickListener;
 * while skipping is off, clicks are ignored. Detaching from the window cancels the timer.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * 用于启动页上的特殊按钮View
 * 支持计时并更新文字的功能
 */
public class SplashSkipTextView extends AppCompatTextView {


    /**
     * Texts without the skip label, used whenever supportSkipAd is false.
     */
    public final String defaultFinishedText = "  0 s ";
    public final String defaultCountingFormat = "  %d s ";


    public SplashSkipTextView(@NonNull Context context) {
        this(context, null);
    }

    public SplashSkipTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashSkipTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // super is used because this class's setOnClickListener only stores the outer listener,
        // and this internal handler must be the one registered on the view.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (supportSkipAd) {
                    // Cancelling first means onFinish never runs for a skipped countdown, so the
                    // finish listener is not called.
                    if (counting) {
                        //如果支持跳过广告，则在计时过程中点击时应该移除计时回调
                        if (supportSkipAd) {
                            cancelCountdown();
                        }
                        if (clickListener != null) {
                            clickListener.onClick(v);
                        }
                    } else {
                        if (clickListener != null) {
                            clickListener.onClick(v);
                        }
                    }
                }
            }
        });
    }

    public String finishedText = " 跳过 0 s ";
    public String countingFormat = " 跳过 %d s ";
    public boolean supportSkipAd = true;
    public boolean counting = false;


    public void setCountingFormat(String countingFormat) {
        this.countingFormat = countingFormat;
    }

    public void setFinishedText(String finishedText) {
        this.finishedText = finishedText;
    }

    public void setSupportSkipAD(boolean support) {
        supportSkipAd = support;
        // The text is redrawn in the new style at once: mid-countdown with time left the seconds
        // are reformatted, and after a finished or cancelled countdown the matching finished text
        // is shown.
        if (counting && remainingMillis > 0) {
            // Integer division truncates: 2,900 ms remaining shows 2.
            long seconds = remainingMillis / 1000L;
            setText(String.format(Locale.getDefault(), supportSkipAd ? countingFormat : defaultCountingFormat, seconds));
        } else {
            if (!counting && remainingMillis == 0) {
                setText(supportSkipAd ? finishedText : defaultFinishedText);
            }
        }
    }

    public void setCountdownDuration(long millis) {
        remainingMillis = millis;
        // A running timer is cancelled before the new one replaces it; cancelCountdown resets
        // remainingMillis to 0, so the value is set again below.
        if (counting) {
            cancelCountdown();
        }
        counting = true;
        remainingMillis = millis;
        // Ticks every 200 ms, so the whole-second label changes soon after each second boundary.
        countDownTimer = new CountDownTimer(millis, 200L) {
            @Override
            public final void onFinish() {
                setText(supportSkipAd ? finishedText : defaultFinishedText);
                counting = false;
                // Zero with counting false is the state that setSupportSkipAD treats as finished.
                remainingMillis = 0;
                if (countDownFinishListener != null) {
                    countDownFinishListener.onCountDownFinished();
                }
            }

            @Override
            public final void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // For a 5,000 ms duration, any tick value under 5,000 shows 4.
                long seconds = remainingMillis / 1000L;
                setText(String.format(Locale.getDefault(), supportSkipAd ? countingFormat : defaultCountingFormat, seconds));
            }
        }.start();
    }

    public OnClickListener clickListener;
    public OnCountDownFinishListener countDownFinishListener;
    public CountDownTimer countDownTimer;
    public long remainingMillis = 0;

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Stores the listener without registering it, so the internal handler decides when it
        // runs.
        clickListener = l;
    }

    public void setOnCountDownFinishListener(@Nullable OnCountDownFinishListener l) {
        countDownFinishListener = l;
    }

    /**
     * Calling this with no timer only resets counting and remainingMillis.
     */
    public final void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        counting = false;
        remainingMillis = 0;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer so it no longer updates the text of a view that has left its window.
        cancelCountdown();
    }

    public interface OnCountDownFinishListener {

        void onCountDownFinished();
    }
}
