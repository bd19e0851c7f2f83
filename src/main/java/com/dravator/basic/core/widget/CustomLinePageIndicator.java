/*
 * Draws a tab indicator line in the theme accent color at a fixed size. When
 * SiteUtil.isSiteLowerE() is true it is 3 dp high and 12 dp wide, otherwise 2 dp high and 16 dp
 * wide; corners are rounded by 1.5 dp.
 */
package com.dravator.basic.core.widget;

import android.content.Context;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.SiteUtil;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CustomLinePageIndicator extends LinePagerIndicator {
    public CustomLinePageIndicator(Context context) {
        super(context);
        setMode(MODE_EXACTLY);
        setLineHeight(UIUtil.dip2px(context, SiteUtil.isSiteLowerE() ? 3 : 2));
        setLineWidth(UIUtil.dip2px(context, SiteUtil.isSiteLowerE() ? 12 : 16));

        setColors(AppThemeInstance.getInstance().getThemeAccentColor());
        setRoundRadius(UIUtil.dip2px(context, 1.5));
    }
}
