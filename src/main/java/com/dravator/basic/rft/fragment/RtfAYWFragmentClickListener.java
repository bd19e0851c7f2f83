package com.dravator.basic.rft.fragment;

import android.view.View;

/**
 * Code 0 starts fullscreen, 1 shows the float player, 2 handles the skip-channel view, and any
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
                RtfAYWFragment.startAddedPlayerFullscreen(fragment, view);
                break;
            case 1:
                RtfAYWFragment.showFloatPlayer(fragment, view);
                break;
            case 2:
                RtfAYWFragment.skipChannelOnClick(fragment, view);
                break;
            default:
                RtfAYWFragment.skipChannelOnTitleClick(fragment, view);
                break;
        }
    }
}
