// Stand-in for Toaster (com.hjq:toast, not served here): logs each toast's text, letting it through.
package com.hjq.toast;

import android.util.Log;

import com.hjq.toast.config.IToastInterceptor;

public class ToastLogInterceptor implements IToastInterceptor {
    @Override
    public boolean intercept(CharSequence text) {
        Log.i("Toaster", String.valueOf(text));
        return false;
    }
}
