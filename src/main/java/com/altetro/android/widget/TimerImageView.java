/*
 * Waits a given number of seconds and then passes the view to a TimeCallBack, but only if the view
 * is still on screen at that moment. startCountDown replaces any running countdown, and detaching
 * from the window cancels it.
 */
package com.altetro.android.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dravator.basic.common.utils.Logger;

public class TimerImageView extends AppCompatImageView {
    public TimerImageView(@NonNull Context context) {
        super(context);
    }

    public TimerImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountDownTimer countDownTimer;

    public final void startCountDown(long seconds, TimeCallBack callBack) {
        Logger.e(seconds);
        // Below 10 seconds nothing starts, and a running countdown is left as it is, because the
        // return comes before the cancel.
        if (seconds < 10) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // 30 seconds gives a 30000 ms countdown that ticks once a second.
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                Logger.e((millisUntilFinished / 1000) + "后刷新");
            }

            @Override
            public void onFinish() {
                // isShown needs this view and every ancestor visible and attached.
                // getGlobalVisibleRect is false when no part is on screen. Otherwise the time runs
                // out without a callback.
                if (isShown() && getVisibility() == VISIBLE) {
                    Rect rect = new Rect();
                    if (getGlobalVisibleRect(rect)) {
                        callBack.onTimeUp(TimerImageView.this);
                    }
                }
            }
        };
        countDownTimer.start();
    }

    public interface TimeCallBack {
        void onTimeUp(TimerImageView view);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
