/*
 * View click listener bound to one UrlFragment instance.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

/**
 * Passes the click on to the fragment's click handler.
 */
public final class UrlClickListener implements View.OnClickListener {
    public final int mode;
    public final UrlFragment fragment;

    public UrlClickListener(UrlFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The switch has only a default branch, so mode never changes the outcome and every value
        // calls click.
        switch (mode) {
            default:
                fragment.click(v);
        }
    }
}
