/*
 * Dispatches clicks to static handlers on MainJXXWFragment, giving each one the fragment and the
 * clicked view. Mode 0 calls onEmptyViewClick, 1 calls onAddChannelClick2, and any other value
 * calls onFloatCloseClick.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

public final class MainJXXWClickListener implements View.OnClickListener {
    public final int mode;
    public final MainJXXWFragment fragment;

    public MainJXXWClickListener(MainJXXWFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                MainJXXWFragment.onEmptyViewClick(fragment, v);
                break;

            case 1:
                MainJXXWFragment.onAddChannelClick2(fragment, v);
                break;

            default:
                MainJXXWFragment.onFloatCloseClick(fragment, v);
        }
    }
}
