/*
 * Draws a tab indicator line in the theme accent color, fixed at 3 dp high and 32 dp wide.
 * MODE_EXACTLY keeps its width from following the tab width.
 */
package com.dravator.basic.core.widget;

import android.content.Context;

import com.dravator.basic.dao.appConfig.AppThemeInstance;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CustomTabPageIndicator extends LinePagerIndicator {
    public CustomTabPageIndicator(Context context) {
        super(context);
        setMode(MODE_EXACTLY);
        setLineHeight(UIUtil.dip2px(context, 3));
        setLineWidth(UIUtil.dip2px(context,32));
        setColors(AppThemeInstance.getInstance().getThemeAccentColor());
    }
}
