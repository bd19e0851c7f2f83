// Stand-in for Toaster (com.hjq:toast, not served here): how toasts are shown.
package com.hjq.toast.config;

import android.app.Application;

public interface IToastStrategy {
    void registerStrategy(Application application);

    void bindStyle(IToastStyle<?> style);

    void showToast(CharSequence text);

    void cancelToast();
}
