package com.dravator.basic.common.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The 60-second wait on a "send verification code" button: while it runs the button is disabled
 * and shows the seconds left; when it ends the button is enabled again with the finish text.
 */
public class CountDownTimerUtils extends CountDownTimer {
    public static final long MILLIS = 60_000L;
    public static final String DEFAULT_FINISH_TEXT = "重新获取";

    public final Context context;
    public final TextView textView;
    public final String finishText;
    public final int finishColorRes;

    public CountDownTimerUtils(Context context, TextView textView) {
        this(context, textView, DEFAULT_FINISH_TEXT, 0);
    }

    public CountDownTimerUtils(Context context, TextView textView, String finishText, int finishColorRes) {
        super(MILLIS, 1000L);
        this.context = context;
        this.textView = textView;
        this.finishText = finishText;
        this.finishColorRes = finishColorRes;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setEnabled(false);
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setText(finishText);
        textView.setClickable(true);
        textView.setEnabled(true);
        if (finishColorRes != 0) {
            textView.setTextColor(context.getColor(finishColorRes));
        }
    }
}
