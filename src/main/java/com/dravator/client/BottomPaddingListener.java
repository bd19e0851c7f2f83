/*
 * Re-pads a view's bottom whenever the keyboard height reported by SoftInputUtils changes: new
 * padding is the view's original bottom padding plus SoftInputUtils.computeNavOffset. The last
 * seen height lives in heights[0], a one-element array seeded by
 * SoftInputUtils.setupSoftInputPadding.
 */
package com.dravator.client;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

/**
 * 描述：根据软键盘调整底部padding
 */

public final class BottomPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Window window;
    public final int[] heights;
    public final View view;
    public final int extraPadding;

    public BottomPaddingListener(Window window, int[] heights, View view, int extraPadding) {
        this.window = window;
        this.heights = heights;
        this.view = view;
        this.extraPadding = extraPadding;
    }

    @Override
    public final void onGlobalLayout() {
        int nowHeight = SoftInputUtils.getKeyboardHeight(window);
        // Unchanged heights are skipped, so setPadding, which requests another layout, is not
        // called on every layout pass.
        if (this.heights[0] != nowHeight) {
            view.setPadding(view.getPaddingLeft(),
                    view.getPaddingTop(),
                    view.getPaddingRight(),
                    extraPadding + SoftInputUtils.computeNavOffset(window));
            this.heights[0] = nowHeight;
        }
    }
}
