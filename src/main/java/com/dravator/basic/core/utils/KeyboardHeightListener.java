/*
 * Works out the on-screen keyboard height on each global layout pass and, when that height
 * changes, lets a callback decide whether to pad the content view's bottom by it. The height is
 * the gap between the content root's bottom and the visible display frame. It counts as zero when
 * it is no larger than the status bar height plus the hasNavigationBar value. A one-element array
 * keeps the last height, so layouts that repeat the same height do nothing.
 */
package com.dravator.basic.core.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import kotlin.jvm.functions.Function1;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Mutable holder whose index 0 stores the last height seen. It is passed in by the caller
     * rather than owned here.
     */
    public final int[] lastPadding;
    public final Window window;
    public final int basePaddingBottom;
    public final View contentView;
    public final Function1<Integer, Boolean> heightCallback;

    public KeyboardHeightListener(Window window, int[] lastPadding, Function1<Integer, Boolean> heightCallback, View contentView, int basePaddingBottom) {
        this.window = window;
        this.lastPadding = lastPadding;
        this.heightCallback = heightCallback;
        this.contentView = contentView;
        this.basePaddingBottom = basePaddingBottom;
    }

    @Override
    public void onGlobalLayout() {
        int keyboardHeight = 0;
        View rootView = window.findViewById(android.R.id.content);
        if (rootView != null) {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            // Example: root bottom 2000 and visible frame bottom 1200 give 800.
            keyboardHeight = Math.abs(rootView.getBottom() - rect.bottom);
            int statusBarHeight = SystemBarUtils.getStatusBarHeight(rootView.getContext());
            int navBarHeight = SystemBarUtils.hasNavigationBar(rootView.getContext());
            // Example: status 60 plus navigation 120 is 180. A gap of 150 is then taken as bars
            // only and becomes 0.
            if (keyboardHeight <= statusBarHeight + navBarHeight) {
                keyboardHeight = 0;
            }
        }
        if (lastPadding[0] != keyboardHeight) {
            if (heightCallback != null && heightCallback.invoke(keyboardHeight)) {
                contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), basePaddingBottom + keyboardHeight);
            }
            // Recorded even when the callback is null or returns false, so the same height does
            // not invoke the callback again.
            lastPadding[0] = keyboardHeight;
        }
    }
}
