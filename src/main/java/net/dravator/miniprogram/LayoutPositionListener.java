/*
 * On every global layout pass of the tree it is registered on, calls
 * KeyboardUtils2.updateKeyboardPadding with the window, location array, anchor and offset it was
 * built with, passing null as the third argument.
 */
package net.dravator.miniprogram;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public final class LayoutPositionListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Window window;
    public final int[] location;
    public final View anchor;
    public final int offset;

    public LayoutPositionListener(Window window, int[] location, View anchor, int offset) {
        this.window = window;
        this.location = location;
        this.anchor = anchor;
        this.offset = offset;
    }

    @Override
    public final void onGlobalLayout() {
        KeyboardUtils2.updateKeyboardPadding(window, location, null, anchor, offset);
    }
}
