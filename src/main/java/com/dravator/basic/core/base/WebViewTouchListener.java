/*
 * Two no-argument callbacks an implementer receives: one when a touch starts, one when it ends.
 */
package com.dravator.basic.core.base;

/**
 * WebView 触摸回调
 */
public interface WebViewTouchListener {

    void onTouchDown();

    void onTouchUp();

}
