package com.dravator.basic.core.holder;

import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.adapter.NewsStyleCardMultiChannelIndicatorAdapter;

/**
 * Refreshes a pager's indicator when posted. Mode 0 serves NewsMultiChannel1Holder,
 * any other value NewsMultiChannel2Holder; both update the same way.
 */
public final class PagerIndicatorRunnable implements Runnable {

    public final int mode;
    public final ViewPager2 pager;
    public final NewsStyleCardMultiChannelIndicatorAdapter adapter;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:   {
                updateIndicator(this.pager, this.adapter);
                return;
            }
            default:   {
                updateIndicator(this.pager, this.adapter);
                return;
            }
        }
    }

    /**
     * Both holders: the pager returns to the tab the indicator has selected.
     */
    private static void updateIndicator(ViewPager2 pager, NewsStyleCardMultiChannelIndicatorAdapter adapter) {
        pager.setCurrentItem(adapter.selectedPosition);
    }

    public PagerIndicatorRunnable ( ViewPager2 pager,  NewsStyleCardMultiChannelIndicatorAdapter adapter,  int mode) {
        this.mode = mode;
        this.pager = pager;
        this.adapter = adapter;
    }
}
