package com.dravator.basic.rft.fragment;

import android.view.View;

/**
 * Click handler for the TVMAS empty layout: code 0 retries the channel list.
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
            fragment.retryLiveList(view);
        }
    }
}
