// Stand-in for Toaster (com.hjq:toast, not served here): shows toasts on the main thread in the bound style, long for long text.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStrategy;
import com.hjq.toast.config.IToastStyle;

public class ToastStrategy implements IToastStrategy {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Application mApplication;
    private IToastStyle<?> mStyle;
    private Toast mToast;

    @Override
    public void registerStrategy(Application application) {
        mApplication = application;
    }

    @Override
    public void bindStyle(IToastStyle<?> style) {
        mStyle = style;
    }

    @Override
    public void showToast(CharSequence text) {
        mHandler.post(() -> {
            cancelNow();
            int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(mApplication, text, duration);
            if (mStyle != null) {
                View view = mStyle.createView(mApplication);
                if (view instanceof TextView) ((TextView) view).setText(text);
                // The stub relies on Toast.setView. On Android 11 and later, custom-view toasts
                // raised while the app is in the background are not shown.
                toast.setView(view);
                toast.setGravity(mStyle.getGravity(), mStyle.getXOffset(), mStyle.getYOffset());
                toast.setMargin(mStyle.getHorizontalMargin(), mStyle.getVerticalMargin());
            }
            mToast = toast;
            toast.show();
        });
    }

    private void cancelNow() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }

    @Override
    public void cancelToast() {
        mHandler.post(this::cancelNow);
    }
}
