/*
 * Does the same forwarding as IndicatorPageChangeCallback, but for the older ViewPager listener
 * interface. Scroll and selection events pass to the MagicIndicator, and scroll-state changes pass
 * to its navigator. ViewPagerBindHelper.bindViewPager registers it.
 */
package com.dravator.basic.core.utils;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MagicIndicator indicator;

    public IndicatorPageChangeListener(MagicIndicator magicIndicator) {
        this.indicator = magicIndicator;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // Without a navigator the state change is simply dropped, not held for later.
        IPagerNavigator iPagerNavigator = this.indicator.getNavigator();
        if (iPagerNavigator != null) {
            iPagerNavigator.onPageScrollStateChanged(i);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int i) {
        this.indicator.onPageSelected(i);
    }
}
