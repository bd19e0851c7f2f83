/*
 * Supplies the MagicIndicator tab strip for SearchMainHuiZhouFragment: one title view for each
 * entry in the fragment's titles array, plus a single line indicator in the app theme color. Title
 * views are bold, 14 in text size, and take colors from the fragment's resources. They use
 * color_99/color_dd when the shared night mode flag is set and black_60/black otherwise. Each
 * title's clicks go to its own TabSwitchClickListener, which carries that tab's index.
 */
package com.dravator.basic.main.search.fragment;

import android.content.Context;

import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MainChannelTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class SearchTabNavigatorAdapter extends CommonNavigatorAdapter {
    public final SearchMainHuiZhouFragment fragment;

    public SearchTabNavigatorAdapter(SearchMainHuiZhouFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
    public final int getCount() {
        // Titles are read at call time, so the count follows whichever set initWidget chose. That
        // keeps it equal to the pager's page count, since the pager has one page per title.
        return this.fragment.titles.length;
    }

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
    public final IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new CustomLinePageIndicator(context);
        // The theme color is read each time the indicator is built.
        indicator.setColors(AppThemeInstance.getInstance().getAppThemeColor());
        return indicator;
    }

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
    public final IPagerTitleView getTitleView(Context context, int index) {
        MainChannelTitleView titleView = new MainChannelTitleView(context);
        titleView.setNeedBold(true);
        titleView.setTextSize(14.0f);
        // Night mode is read when each title view is built, so views already created keep their
        // colors if the mode changes later.
        if (NightMode.SingleHolder.INSTANCE.nightMode) {
            titleView.setNormalColor(this.fragment.getResources().getColor(R.color.color_99));
            titleView.setSelectedColor(this.fragment.getResources().getColor(R.color.color_dd));
        } else {
            titleView.setNormalColor(this.fragment.getResources().getColor(R.color.black_60));
            titleView.setSelectedColor(this.fragment.getResources().getColor(R.color.black));
        }
        titleView.setText(this.fragment.titles[index]);
        // Each view gets its own listener holding its index and the constant 1, so clicks are told
        // apart by index rather than by view.
        titleView.setOnClickListener(new TabSwitchClickListener(this, index, 1));
        return titleView;
    }
}
