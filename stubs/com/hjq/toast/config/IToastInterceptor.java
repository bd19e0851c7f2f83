// Stand-in for Toaster (com.hjq:toast, not served here): may stop a toast from being shown.
package com.hjq.toast.config;

public interface IToastInterceptor {
    boolean intercept(CharSequence text);
}
