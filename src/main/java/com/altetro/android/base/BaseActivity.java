/*
 * Base activity that keeps the screen on and makes the status bar transparent with light icons. It
 * gives subclasses a context and an ImplUtil for network calls, hides the soft keyboard on taps
 * outside a focused text field, and dismisses the shared Loading dialog when the activity is
 * destroyed.
 */
package com.altetro.android.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.altetro.android.dialog.Loading;
import com.dravator.basic.core.base.BaseActivityKt;
import com.dravator.basic.core.utils.SystemBarUtils;

public abstract class BaseActivity extends BaseActivityKt {

    protected String Tag = "baseActivity";

    protected Context context;

    protected ImplUtil impl;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // Only the initial press is checked, so a drag that starts inside the field keeps the
            // keyboard open.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View view = getCurrentFocus();
                if (view instanceof EditText) {
                    int[] location = {0,0};
                    view.getLocationOnScreen(location);
                    int left = location[0];
                    int top = location[1];
                    int bottom = top + view.getHeight();
                    int right = left + view.getWidth();
                    // The bounds are strict: for a field at (100, 200) sized 300 by 50, a tap at
                    // raw x 100 or at 50 counts as outside and hides the keyboard.
                    if(!(event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom)){
                        KeyboardUtils.hideSoftInput(this);
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Exception ex) {
            // Any exception while handling the touch reports the event as not consumed instead of
            // crashing the activity.
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        context = this;
        // The ImplUtil constructor throws unless XHttp.engine was set first, so XHttp must be
        // initialised before any activity is created.
        impl = new ImplUtil();
        SystemBarUtils.setTransparentStatusBar(getWindow());
        //修改状态的模式
        SystemBarUtils.setStatusBarDarkMode(this);
        SystemBarUtils.setLightStatusBarIcons(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Loading.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 点击返回按钮
     */
    public void onBackClick(View v) {
        // Takes a View so that a layout's onClick attribute can name this handler.
        this.finish();
    }

}
