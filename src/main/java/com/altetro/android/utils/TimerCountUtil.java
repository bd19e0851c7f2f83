package com.altetro.android.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The countdown of a "get verification code" button: while it runs the button is disabled and
 * shows the seconds left ("60s"); when it ends the button is enabled again and reads "重新获取".
 */
public class TimerCountUtil extends CountDownTimer {
    private final TextView view;

    public TimerCountUtil(TextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setClickable(false);
        view.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        view.setEnabled(true);
        view.setClickable(true);
        view.setText("重新获取");
    }
}
