/*
 * Click listener that maps kind to one of four FlyCardFragment companion actions, each given the
 * fragment; the clicked view is not passed on.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

public final class FlyCardClickListener implements View.OnClickListener {

    public final int kind;
    public final FlyCardFragment fragment;

    public FlyCardClickListener(FlyCardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Values 0 to 2 pick a list action; anything else, such as 3 or -1, finishes the activity,
        // so an unexpected kind closes the screen rather than throwing.
        switch (kind) {
            case 0:
                FlyCardFragment.Companion.refreshCurrentList(fragment);
                return;
            case 1:
                FlyCardFragment.Companion.shareCurrentList(fragment);
                return;
            case 2:
                FlyCardFragment.Companion.reloadCurrentList(fragment);
                return;
            default:
                FlyCardFragment.Companion.finishActivity(fragment);
                return;
        }
    }
}
