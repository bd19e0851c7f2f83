package com.dravator.basic.rft.activity;

import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * type must match the concrete adapter class: 0 for RftLiveDetailActivity$4, 1 for
 * RftVodDetailActivity$5, and anything else for RftWithOutLiveActivity$10. A mismatch throws
 * ClassCastException on click.
 */
public final class RftTabClickListener implements View.OnClickListener {
    public final int type;
    public final CommonNavigatorAdapter adapter;
    public final int index;

    public RftTabClickListener(CommonNavigatorAdapter adapter, int index, int type) {
        this.type = type;
        this.adapter = adapter;
        this.index = index;
    }

    // Moves the view pager of the activity owning the navigator adapter to the tapped tab.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((RftLiveDetailActivity$4) this.adapter).this$0.viewPager.setCurrentItem(this.index);
                return;
            case 1:
                ((RftVodDetailActivity$5) this.adapter).this$0.viewPager.setCurrentItem(this.index);
                return;
            default:
                ((RftWithOutLiveActivity$10) this.adapter).this$0.viewPager.setCurrentItem(this.index);
                return;
        }
    }
}
