/*
 * Click handler for UrlChannelFragment that calls the static onBackClick for mode 0 and
 * onShareClick for every other mode, passing the fragment and the clicked view.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

public final class UrlChannelClickListener implements View.OnClickListener {
    public final int mode;
    public final UrlChannelFragment fragment;

    public UrlChannelClickListener(UrlChannelFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                UrlChannelFragment.onBackClick(fragment, v);
                break;

            default:
                UrlChannelFragment.onShareClick(fragment, v);
        }
    }
}
