package com.dravator.basic.rft.fragment;

import android.view.View;

/**
 * One click handler for two TVMAS views. Code 0 retries the empty-state load; any other code runs
 * the more click.
 */
public final class TVMASFragmentClickListener implements View.OnClickListener {
    public final int code;
    public final TVMASFragment fragment;

    public TVMASFragmentClickListener(TVMASFragment fragment, int code) {
        this.code = code;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (0 == code) {
            TVMASFragment.invokeEmptyRetryLoad(fragment, view);
        } else {
            TVMASFragment.invokeMoreClick(fragment, view);
        }
    }
}
