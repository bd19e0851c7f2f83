// Stand-in for Toaster (com.hjq:toast, not served here): the global toast settings (application, strategy, style, interceptor, debug flag).
package com.hjq.toast;

import android.app.Application;

import com.hjq.toast.config.IToastInterceptor;
import com.hjq.toast.config.IToastStrategy;
import com.hjq.toast.config.IToastStyle;

public final class ToastUtils {
    public static Application sApplication;
    public static IToastStrategy sToastStrategy;
    public static IToastStyle<?> sToastStyle;
    public static IToastInterceptor sToastInterceptor;
    public static Boolean sDebugMode;

    private ToastUtils() {
    }
}
