package com.dravator.basic.core.widget.web;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's X5 web view base: the SDK web view with its settings, listeners and permitted hosts,
 * plus the check whether a URL is a page of the app's own local content.
 */
public class X5AdvancedWebView extends com.dravator.xinhuasdk.widget.webview.X5AdvancedWebView {

    public X5AdvancedWebView(Context context) {
        super(context);
    }

    public X5AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public X5AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Whether url points into a local folder of the app's own pages. This base knows no such
     * folder; the mini-program and micro-app views answer for theirs.
     */
    public boolean isInternalAppUrl(String url) {
        return false;
    }
}
