/*
 * Click listener that routes a click to one of three static MainZWFragment handlers: more flash
 * news, adding a channel, or retrying from the empty view.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

public final class ZwClickListener implements View.OnClickListener {

    public final int kind;
    public final MainZWFragment fragment;

    public ZwClickListener(MainZWFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Any kind other than 0 or 1 reaches the empty view retry.
        switch (kind) {
            case 0:
                MainZWFragment.onFlashNewsMoreClick(fragment, v);
                return;
            case 1:
                MainZWFragment.onAddChannelClick3(fragment, v);
                return;
            default:
                MainZWFragment.onEmptyViewRetry(fragment, v);
                return;
        }
    }
}
