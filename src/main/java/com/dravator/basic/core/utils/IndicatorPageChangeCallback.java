package com.dravator.basic.core.utils;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Forwards ViewPager2 page events to the indicator, calling super first each time. Scroll-state
 * changes are dropped while indicator.b is null.
 */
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
    public final void onPageScrolled(int i, float f, int i2) {
        super.onPageScrolled(i, f, i2);
        this.indicator.onPageScrolled(i, f, i2);
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        this.indicator.onPageSelected(i);
    }
}
