/*
 * Routes a view click to one of three static handlers on LeaderListStyle4Fragment, passing the
 * fragment and the clicked view. Mode 0 calls onLeftLeaderClick, 1 calls onRightLeaderClick, and
 * any other value calls onMoreClick.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

public final class LeaderListClickListener implements View.OnClickListener {
    public final int mode;
    public final LeaderListStyle4Fragment fragment;

    public LeaderListClickListener(LeaderListStyle4Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                LeaderListStyle4Fragment.onLeftLeaderClick(fragment, v);
                break;

            case 1:
                LeaderListStyle4Fragment.onRightLeaderClick(fragment, v);
                break;

            default:
                LeaderListStyle4Fragment.onMoreClick(fragment, v);
        }
    }
}
