package com.dravator.basic.me.shot;

import android.view.View;

/**
 * Index 0 is the left button and every other index the right one; the activity tells them apart by id.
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
                activity.onViewClicked(currentView);
                return;
            default:
                activity.onViewClicked(currentView);
        }
    }
}
