/*
 * Click listener that routes a view click to one of two static handlers on a
 * ShortVideoFullscreenFragment, so one class serves several buttons, each built with its own
 * action id.
 */
package com.dravator.basic.main.shortvideo;

import android.view.View;

public final class ShortVideoFullscreenClickListener implements View.OnClickListener {
    // Selects which fragment handler this listener forwards to
    public final int actionId;
    public final ShortVideoFullscreenFragment fragment;

    public ShortVideoFullscreenClickListener(ShortVideoFullscreenFragment shortVideoFullscreenFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = shortVideoFullscreenFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 opens the shushipin page; every other id, whatever its value, falls through to
        // resuming the lazy load.
        switch (this.actionId) {
            case 0:
                ShortVideoFullscreenFragment.openShushipinPage(this.fragment, view);
                return;
            default:
                ShortVideoFullscreenFragment.resumeLazyLoad(this.fragment, view);
                return;
        }
    }
}
