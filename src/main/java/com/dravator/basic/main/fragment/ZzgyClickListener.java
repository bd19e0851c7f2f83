/*
 * Click listener for MainZZGYFragment that calls either the broadcast handler or the television
 * handler, depending on kind.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

public final class ZzgyClickListener implements View.OnClickListener {

    public final int kind;
    public final MainZZGYFragment fragment;

    public ZzgyClickListener(MainZZGYFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 calls the broadcast handler; every other value calls the television handler.
        switch (kind) {
            case 0:
                MainZZGYFragment.onBroadcastClick(fragment, v);
                return;
            default:
                MainZZGYFragment.onTelevisionClick(fragment, v);
                return;
        }
    }
}
