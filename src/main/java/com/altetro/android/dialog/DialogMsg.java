/*
 * Shows a centered, full-width message dialog whose confirm button counts down and closes the
 * dialog on its own. show sizes the window, then posts a runnable that reschedules itself every
 * second on the handler and updates the button text. dismiss, whether it comes from the button,
 * the countdown or a caller, removes the pending runnable and drops the handler. setMsg writes to
 * a view found in onCreate, so it works only once the dialog has been created.
 */
package com.altetro.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.altetro.android.R;

public class DialogMsg extends Dialog implements View.OnClickListener {

    private TextView tv_msg;
    private TextView tv_sure;

    public DialogMsg(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_msg);
        initView();
    }

    private void initView() {
        tv_msg = findViewById(R.id.tv_msg);
        tv_sure = findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);
    }

    public void setMsg(String msg) {
        tv_msg.setText(msg);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.CenterAnimation;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        mHandler = new Handler();
        mRunnable = new MyRunnable();
        // Posting with zero delay still runs later on the looper, after mCount has been set to 5
        // below.
        mHandler.postDelayed(mRunnable, 0);
        mCount = 5;
    }

    private int mCount;
    private Handler mHandler;
    private MyRunnable mRunnable;

    @Override
    public void dismiss() {
        super.dismiss();
        mHandler.removeCallbacks(mRunnable);
        mRunnable = null;
        mHandler = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                dismiss();
                break;
        }
    }

    // Counts down once a second on the confirm button and closes the dialog at zero
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            // Starting from 5, the button shows 5, 4, 3, 2, 1 a second apart; on the next run
            // mCount is 0, so the dialog dismisses and the text reads 0.
            if (mCount == 0) {
                DialogMsg.this.dismiss();
            } else {
                if (mHandler != null) {
                    mHandler.postDelayed(this, 1000);
                }
            }
            tv_sure.setText("确定(" + (mCount--) + ")");

        }
    }
}
