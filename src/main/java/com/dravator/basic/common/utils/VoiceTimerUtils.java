/*
 * Runs a fixed two-minute countdown that ticks once per second and reports elapsed seconds and
 * completion to the attached activity. That activity must implement VoiceTimerListener, or the
 * cast throws ClassCastException.
 */
package com.dravator.basic.common.utils;

import android.os.CountDownTimer;

import com.dravator.basic.core.base.BaseActivity;

public class VoiceTimerUtils extends CountDownTimer {

    /**
     * While this is null, ticks and completion are ignored; set it before start to receive
     * callbacks.
     */
    public BaseActivity activity;

    public VoiceTimerUtils() {
        super(120000, 1000);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Turns remaining milliseconds into elapsed seconds. For example, 117500 ms left gives 120
        // - 117 = 3.
        if (activity != null) {
            ((VoiceTimerListener) (activity)).onTick(120 - (int) (millisUntilFinished / 1000));
        }
    }

    @Override
    public void onFinish() {
        if (activity != null) {
            ((VoiceTimerListener) (activity)).onFinish();
        }
    }

    public interface VoiceTimerListener {
        void onTick(int currentTime);

        void onFinish();
    }
}
