/*
 * Forwards ViewPager2 page events to a MagicIndicator so the indicator follows paging. Scroll
 * offsets and page selection go straight to the indicator. Scroll-state changes go to the
 * indicator's navigator, and are dropped while no navigator is set. Each override calls super
 * first, and ViewPagerBindHelper.bindViewPager2 creates and registers this callback.
 */
package com.dravator.basic.core.utils;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

class IndicatorPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MagicIndicator indicator;

    public IndicatorPageChangeCallback(MagicIndicator magicIndicator) {
        this.indicator = magicIndicator;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
        IPagerNavigator iPagerNavigator = this.indicator.getNavigator();
        if (iPagerNavigator != null) {
            iPagerNavigator.onPageScrollStateChanged(i);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        this.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        this.indicator.onPageSelected(i);
    }
}
