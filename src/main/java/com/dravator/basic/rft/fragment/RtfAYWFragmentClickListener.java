/*
 * Dispatches clicks for an RtfAYWFragment according to a code fixed at construction.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;

/**
 * Code 0 starts fullscreen, 2 handles the skip-channel view, and any
 * other code handles its title.
 */
public final class RtfAYWFragmentClickListener implements View.OnClickListener {

    public final int code;
    public final RtfAYWFragment fragment;

    public RtfAYWFragmentClickListener(RtfAYWFragment fragment, int code) {
        this.code = code;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                // The player is fetched at click time and must be non-null then. The two boolean
                // flags are passed to startWindowFullscreen as given.
                fragment.getCurrentTVPlayer().startWindowFullscreen(fragment.getContext(), false, true);
                break;
            case 2:
                fragment.skipCurrentChannel();
                break;
            // The default branch also calls skipCurrentChannel, as code 2 does, so every code
            // other than 0 skips the current channel.
            default:
                fragment.skipCurrentChannel();
                break;
        }
    }
}
