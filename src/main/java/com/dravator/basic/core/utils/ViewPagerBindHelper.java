/*
 * Attaches a MagicIndicator to a ViewPager or a ViewPager2 by registering a forwarding listener.
 * Each call adds a new listener, so binding the same pager twice forwards every event twice.
 */
package com.dravator.basic.core.utils;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ViewPagerBindHelper {
    /**
     * ViewPager与指示器绑定
     */
    public static void bindViewPager(final MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new IndicatorPageChangeListener(indicator));
    }

    /**
     * ViewPager2与指示器绑定
     */
    public static void bindViewPager2(final MagicIndicator indicator, ViewPager2 viewpager) {
        viewpager.registerOnPageChangeCallback(new IndicatorPageChangeCallback(indicator));
    }
}
