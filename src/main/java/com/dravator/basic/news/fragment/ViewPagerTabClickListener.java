/*
 * Tab click listener shared by three fragments' navigator adapters: it casts the adapter by type
 * and switches that fragment's view pager to the tapped tab's index without a scroll animation.
 */
package com.dravator.basic.news.fragment;

import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public final class ViewPagerTabClickListener implements View.OnClickListener {
    public final int type;
    public final CommonNavigatorAdapter adapter;
    public final int index;

    public ViewPagerTabClickListener(CommonNavigatorAdapter adapter, int index, int type) {
        this.type = type;
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Type must match the adapter's class: 0 CqljPolicyFragment, 1 TopicBChannelFragment,
        // anything else TopicTimeChannelFragment; a mismatch throws ClassCastException.
        switch (type) {
            case 0:
                ((CqljPolicyFragment.TabNavigatorAdapter) adapter).outer.viewPager.setCurrentItem(index, false);
                return;
            case 1:
                ((TopicBChannelFragment.TabNavigatorAdapter) adapter).outer.viewPager.setCurrentItem(index, false);
                return;
            default:
                ((TopicTimeChannelFragment.TabNavigatorAdapter) adapter).outer.viewPager.setCurrentItem(index, false);
                return;
        }
    }
}
