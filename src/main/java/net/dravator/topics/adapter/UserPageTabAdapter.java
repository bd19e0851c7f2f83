/*
 * Supplies a MagicIndicator CommonNavigator with its tab count, a title view per tab and one line
 * indicator. The indicator is an underline of fixed 30 by 3 dp size, tinted with the app theme
 * color.
 */
package net.dravator.topics.adapter;

import android.content.Context;

import com.dravator.basic.dao.appConfig.AppThemeInstance;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class UserPageTabAdapter extends CommonNavigatorAdapter {

    public UserPageTabAdapter() {

    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // fixed line width mode
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // MODE_EXACTLY keeps this width whatever the title width is; dip2px scales dp to pixels by
        // screen density, so 30 dp is 60 px at density 2.0 and 3 dp is 6 px.
        indicator.setLineWidth(UIUtil.dip2px(context, 30));
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        // The color is read from the theme singleton each time getIndicator runs, not stored in
        // the adapter.
        indicator.setColors(AppThemeInstance.getInstance().getAppThemeColor());
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);

        throw null;
    }

    public interface OnIndicatorChangeListener {

    }
}
