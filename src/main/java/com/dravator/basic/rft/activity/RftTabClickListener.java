package com.dravator.basic.rft.activity;

import android.view.View;


/**
 * type must match the owning activity: 0 for RftLiveDetailActivity, 1 for
 * RftVodDetailActivity, and anything else for RftWithOutLiveActivity. A mismatch throws
 * ClassCastException on click.
 */
public final class RftTabClickListener implements View.OnClickListener {
    public final int type;
    public final Object adapter;
    public final int index;

    public RftTabClickListener(Object adapter, int index, int type) {
        this.type = type;
        this.adapter = adapter;
        this.index = index;
    }

    // Moves the view pager of the activity to the tapped tab.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((RftLiveDetailActivity) this.adapter).viewPager.setCurrentItem(this.index);
                return;
            case 1:
                ((RftVodDetailActivity) this.adapter).viewPager.setCurrentItem(this.index);
                return;
            default:
                ((RftWithOutLiveActivity) this.adapter).viewPager.setCurrentItem(this.index);
                return;
        }
    }
}
