package com.dravator.basic.core.holder;

import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.adapter.NewsStyleCardMultiChannelIndicatorAdapter;

/**
 * Refreshes a pager's indicator when posted. Mode 0 uses NewsMultiChannel1Holder.updateIndicator;
 * any other value uses NewsMultiChannel2Holder's.
 */
public final class PagerIndicatorRunnable implements Runnable {

    public final int mode;
    public final ViewPager2 pager;
    public final NewsStyleCardMultiChannelIndicatorAdapter adapter;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:   {
                NewsMultiChannel1Holder.updateIndicator(this.pager, this.adapter);
                return;
            }
            default:   {
                NewsMultiChannel2Holder.updateIndicator(this.pager, this.adapter);
                return;
            }
        }
    }

    public PagerIndicatorRunnable ( ViewPager2 pager,  NewsStyleCardMultiChannelIndicatorAdapter adapter,  int mode) {
        this.mode = mode;
        this.pager = pager;
        this.adapter = adapter;
    }
}
