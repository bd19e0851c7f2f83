/*
 * Callback pair for touch-down and touch-up events on the danmaku parent view.
 */
package com.dravator.basic.core.widget.danmuku.view;

public interface OnDanMuParentViewTouchCallBackListener {

    void onTouchDown();

    void onTouchUp();
}
