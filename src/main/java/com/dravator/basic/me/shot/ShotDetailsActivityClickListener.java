package com.dravator.basic.me.shot;

import android.view.View;

/**
 * Index 0 routes to handleLeftClick. Every other index routes to handleRightClick.
 */
public final class ShotDetailsActivityClickListener implements View.OnClickListener {
    public final ShotDetailsActivity activity;
    public final int index;

    public ShotDetailsActivityClickListener(ShotDetailsActivity shotDetailsActivity, int index) {
        this.index = index;
        this.activity = shotDetailsActivity;
    }

    @Override
    public final void onClick(View currentView) {
        switch (index) {
            case 0:
                ShotDetailsActivity.handleLeftClick(activity, currentView);
                return;
            default:
                ShotDetailsActivity.handleRightClick(activity, currentView);
        }
    }
}
