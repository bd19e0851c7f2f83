/*
 * Click listener for MainFNBFragment that either opens flash news from the title bar or runs the
 * scan handler, chosen by kind.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

public final class FnbClickListener implements View.OnClickListener {

    public final int kind;
    public final MainFNBFragment fragment;

    public FnbClickListener(MainFNBFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Only kind 0 opens flash news; every other value runs the scan handler.
        switch (kind) {
            case 0:
                MainFNBFragment.openFlashNewsFromTitleBar(fragment, v);
                return;
            default:
                MainFNBFragment.onScanClick(fragment, v);
                return;
        }
    }
}
