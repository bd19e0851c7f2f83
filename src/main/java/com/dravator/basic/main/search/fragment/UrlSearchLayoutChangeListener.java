/*
 * Sets the UrlSearchFragment's empty-layout state from a captured view's height each time the
 * watched view lays out.
 */
package com.dravator.basic.main.search.fragment;

import android.view.View;

public final class UrlSearchLayoutChangeListener implements View.OnLayoutChangeListener {
    public final UrlSearchFragment fragment;
    public final View view;

    public UrlSearchLayoutChangeListener(UrlSearchFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        UrlSearchFragment fragment = this.fragment;
        fragment.getClass();
        // Reads the captured view, not the callback's view; height 0 selects error type 17, any
        // other height 4.
        if (this.view.getHeight() == 0) {
            fragment.emptyLayout.setErrorType(17);
        } else {
            fragment.emptyLayout.setErrorType(4);
        }
    }
}
