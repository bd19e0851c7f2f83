/*
 * Runs on each global layout of the window's view tree and measures how much of the content view
 * the visible frame hides, treating that as the keyboard height. A shared one-slot array keeps the
 * last height. The child's padding and the callback change only when that height changes, so
 * repeated layouts with the same keyboard do nothing.
 */
package com.dravator.basic.core.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Watches the window's visible frame: while the soft keyboard is open the page's root gets the
 * keyboard height added to its bottom padding, and the callback is told each new keyboard height
 * (0 when it closes).
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Window window;
    /**
     * One-element array, so the caller and this listener share the last reported height in slot 0.
     */
    private final int[] keyboardHeight;
    private final Function1<Integer, Unit> function;
    private final View child;
    private final int paddingBottom;

    public KeyboardLayoutListener(Window window, int[] keyboardHeight, Function1<Integer, Unit> function,
                                  View child, int paddingBottom) {
        this.window = window;
        this.keyboardHeight = keyboardHeight;
        this.function = function;
        this.child = child;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public void onGlobalLayout() {
        View contentView = window.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        int heightDiff = Math.abs(contentView.getBottom() - rect.bottom);
        // A gap no larger than the status bar height plus hasNavigationBar's value counts as
        // system bars and becomes 0. For example, a 600 px gap against a 100 px threshold gives a
        // height of 600.
        int height = heightDiff > SystemBarUtils.getStatusBarHeight(contentView.getContext())
                + SystemBarUtils.hasNavigationBar(contentView.getContext()) ? heightDiff : 0;
        if (height == keyboardHeight[0]) {
            return;
        }
        keyboardHeight[0] = height;
        // Padding is built from the fixed paddingBottom, not the current padding, so repeated
        // keyboard openings never stack their heights.
        child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), paddingBottom + height);
        if (function != null) {
            function.invoke(height);
        }
    }
}
