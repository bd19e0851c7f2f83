package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.dao.appConfig.AppThemeInstance;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class LeaderPageIndicator extends LinePagerIndicator {
    public LeaderPageIndicator(Context context) {
        super(context);
        // Exact mode draws a fixed line, 30dp wide and 2dp high, whatever the title width.
        setMode(MODE_EXACTLY);
        setLineHeight(UIUtil.dip2px(context, 2));
        setLineWidth(UIUtil.dip2px(context, 30));
        setColors(AppThemeInstance.getInstance().getThemeAccentColor());
    }
}
