/*
 * Handles the X5 web view's scroll and touch callbacks by forwarding each one to the web view's
 * super_ methods, while deciding during a drag whether the parent view may intercept the gesture.
 * onOverScrolled records the clamp flags reported for each axis, and onTouchEvent reads them on
 * every move. A down resets the state and stops the parent from intercepting. A move past the
 * touch slop locks a drag axis. Up or cancel hands interception back to the parent. The fields are
 * public and shared with the client extension, which routes its touch and over-scroll calls here.
 */
package com.dravator.basic.core.widget.web.touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.tencent.smtt.sdk.WebViewCallbackClient;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.core.base.WebViewTouchListener;
import com.dravator.basic.core.widget.web.X5AdvancedWebView;

public class X5TouchInterceptCallbackClient implements WebViewCallbackClient {
    /**
     * Reference point for measuring movement. It is set on down and moved to the slop-adjusted
     * anchor when a drag axis locks, not on every move.
     */
    public float lastX;
    public float lastY;
    /**
     * Rounded coordinates of the latest down or pointer-down.
     */
    public float downX = 0;
    public float downY = 0;
    /**
     * X5 webview 垂直方向是否可以滚动
     */
    public boolean canVerticalScroll;

    /**
     * Holds the clampedX flag from the last onOverScrolled and is reset on down. While it is
     * false, a horizontal drag keeps the parent from intercepting.
     */
    public boolean canHorizontalScroll;

    /**
     * At most one of these is true, and a move switches them when the other axis passes the slop
     * and dominates.
     */
    public boolean isHorizontalDragging;
    public boolean isVerticalDragging;


    /**
     * Pointer whose coordinates drive move handling; it stays INVALID_POINTER_ID until the first
     * down.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public final X5AdvancedWebView webView;
    /**
     * Distance in pixels, taken from the platform, that a touch must travel before it counts as a
     * drag.
     */
    public final float touchSlop;

    public X5TouchInterceptCallbackClient(final X5AdvancedWebView webView) {
        this.webView = webView;
        ViewConfiguration vc = ViewConfiguration.get(webView.getContext());
        touchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public final void invalidate() {

    }

    @Override
    public final boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,
                                int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
                                boolean isTouchEvent, View container) {
        return webView.super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View container) {
        // Clamped means the scroll hit its range limit on that axis. onTouchEvent lets the parent
        // intercept when the flag for the dragging axis is true.
        this.canHorizontalScroll = clampedX;
        this.canVerticalScroll = clampedY;
        webView.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        Logger.logInfo("onOverScrolled:canHorizontalScroll:" + canHorizontalScroll + ";canVerticalScroll:" + canVerticalScroll);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt, View container) {
        webView.super_onScrollChanged(l, t, oldl, oldt);

    }

    @Override
    public final void computeScroll(View container) {
        webView.super_computeScroll();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event, View container) {
        return webView.super_dispatchTouchEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event, View container) {
        return webView.super_onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event, View container) {
        // The cast (int)(v + 0.5f) rounds to the nearest whole pixel for non-negative coordinates,
        // so 12.6 becomes 13.
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            // A second finger becomes the active pointer. An out-of-range index returns false
            // without reaching the web view.
            case MotionEvent.ACTION_POINTER_DOWN:
                activePointerId = event.getPointerId(index);
                if (index >= 0 && index < event.getPointerCount()) {
                    lastX = downX = (int) (event.getX(index) + 0.5f);
                    lastY = downY = (int) (event.getY(index) + 0.5f);
                } else {
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                lastX = downX = (int) (event.getX() + 0.5f);
                lastY = downY = (int) (event.getY() + 0.5f);
                // Each gesture starts with no locked axis and no clamp flags, so the parent stays
                // blocked until a new over-scroll reports a clamp.
                isHorizontalDragging = false;
                isVerticalDragging = false;
                canHorizontalScroll = false;
                canVerticalScroll = false;
                ViewParent p = webView.getParent();// 获取当前父控件
                if (p != null) {
                    p.requestDisallowInterceptTouchEvent(true);// 父控件不拦截事件
                }
                if (touchListener != null) {
                    touchListener.onTouchDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // If the active pointer is not in this event, the move is dropped and not passed
                // to the web view.
                int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex < 0 || pointerIndex >= event.getPointerCount()) {
                    return false;
                }
                final float x = event.getX(pointerIndex);
                final float dx = Math.abs(x - lastX);
                final float y = event.getY(pointerIndex);
                final float dy = Math.abs(y - lastY);

                // Example with touchSlop 8 and downX 100: a move to x 120 with dy 3 gives dx 20,
                // so the horizontal axis locks and lastX becomes 108, the point where the slop was
                // crossed.
                if (!isHorizontalDragging && dx > touchSlop && dx > dy) {
                    lastX = x - downX > 0 ? downX + touchSlop : downX - touchSlop;
                    lastY = y;
                    isHorizontalDragging = true;
                    isVerticalDragging = false;
                } else if (!isVerticalDragging && dy > touchSlop && dy > dx) {
                    lastX = x;
                    lastY = y - downY > 0 ? downY + touchSlop : downY - touchSlop;
                    isHorizontalDragging = false;
                    isVerticalDragging = true;
                }

                // Disallowing interception while the axis is not clamped keeps the gesture in the
                // web view; once the edge is reached, the parent may take it.
                if (isHorizontalDragging) {
                    boolean result = !canHorizontalScroll;
                    Logger.logInfo("onTouchEvent:水平滑动:" + result);
                    ViewParent parent = webView.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(result);
                    }
                }
                if (isVerticalDragging) {
                    boolean result = !canVerticalScroll;
                    Logger.logInfo("onTouchEvent:垂直滑动:" + result);
                    ViewParent parent = webView.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(result);
                    }
                }

                break;


            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Clearing the disallow flag returns gesture control to the parent for the next
                // touch.
                isHorizontalDragging = false;
                isVerticalDragging = false;
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }

                if (touchListener != null) {
                    touchListener.onTouchUp();
                }
                break;
        }
        // Every handled action still reaches the web view's own touch handling; only the early
        // returns above skip it.
        return webView.super_onTouchEvent(event);
    }

    /**
     * Optional listener told of touch down and touch up; it may be null.
     */
    public WebViewTouchListener touchListener;
}
