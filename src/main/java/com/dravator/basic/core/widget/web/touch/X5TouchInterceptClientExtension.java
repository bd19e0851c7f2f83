/*
 * Adapts the X5 extension callbacks onto an X5TouchInterceptCallbackClient, so both callback paths
 * share one set of drag and clamp state. Over-scroll notifications, scroll changes, compute-scroll
 * and touch events go through the client's methods, which record the clamp flags and run the drag
 * logic. overScrollBy, dispatch and intercept go straight to the web view's super_ methods.
 */
package com.dravator.basic.core.widget.web.touch;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;

public class X5TouchInterceptClientExtension extends ProxyWebViewClientExtension {

    public final X5TouchInterceptCallbackClient callbackClient;

    public X5TouchInterceptClientExtension(X5TouchInterceptCallbackClient callbackClient) {
        this.callbackClient = callbackClient;
    }
    /**
     * Left empty, matching the callback client, which also does nothing here.
     */
    @Override
    public final void invalidate() {

    }

    @Override
    public final boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View proxy) {
        return callbackClient.webView.super_overScrollBy(deltaX, deltaY, scrollX, scrollY,
                scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View proxy) {
        // Routing through the client updates the clamp flags that its onTouchEvent reads during a
        // drag.
        callbackClient.onOverScrolled( scrollX, scrollY, clampedX, clampedY,proxy);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt, View proxy) {
        callbackClient.onScrollChanged( l, t, oldl, oldt,proxy);
    }

    @Override
    public final void computeScroll(View proxy) {
        callbackClient.computeScroll(proxy);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event, View proxy) {
        return callbackClient.webView.super_dispatchTouchEvent(event);

    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event, View proxy) {
        return callbackClient.webView.super_onInterceptTouchEvent(event);

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event, View proxy) {
        return callbackClient.onTouchEvent(event, proxy);
    }

    @Override
    public final void onReceivedViewSource(String s) {

    }

}
