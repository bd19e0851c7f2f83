package com.dravator.basic.main.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Each kind fixes the runtime types of target and extra, and a mismatch throws ClassCastException
 * only when the task runs.
 */
public final class NavRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object extra;

    public NavRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Here target is the navigator and extra is the fragment, which is the reverse of
                // the other kinds.
                GnhQuXianFragment.initMagicIndicatorPostLayout((CommonNavigator) target, (GnhQuXianFragment) extra);
                return;
            case 1:
                LeaderListStyle4Fragment.updateChannelHeader((LeaderListStyle4Fragment) target, (ChannelHeaderData) extra);
                return;
            // Kind 2 and any other unlisted value animate the video by the list's height.
            default:
                LiveExplorationShopFragment.animateVideoDownByListHeight((LiveExplorationShopFragment) target, (RecyclerView) extra);
                return;
        }
    }
}
