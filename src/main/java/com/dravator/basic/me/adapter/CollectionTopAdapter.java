/*
 * Supplies the tabs of a MagicIndicator common navigator: one colour-transition title for each
 * entry in titles, plus a fixed-width underline indicator. The tab count follows the titles list.
 * Each title's text, colours and size come from that list, the activity's colour resources and the
 * app config. A click on any title goes to a DispatchingClickListener built with the tab index,
 * the value 4 and this adapter.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;
import android.util.TypedValue;

import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.core.widget.media.DispatchingClickListener;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.MyCollectActivity;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CollectionTopAdapter extends CommonNavigatorAdapter {

    /**
     * Raw list whose entries must be CharSequence, because getTitleView casts each one.
     */
    public final List titles;
    public final OnIndicatorChangeListener callback;
    public final MyCollectActivity activity;

    public CollectionTopAdapter(List titles, OnIndicatorChangeListener callback, MyCollectActivity activity) {
        this.titles = titles;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        // A null titles list counts as zero tabs.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public final IPagerIndicator getIndicator(Context context) {
        // When the config says only news collections are shown, this returns null and no indicator
        // is drawn.
        if (ConfigUtils.isOnlyShowNewsCollect()) {
            return null;
        }
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY holds the line at the 20dp set below, whatever the title width. The line is
        // 3dp tall and uses the app theme colour.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
        indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
        indicator.setColors(AppThemeInstance.getInstance().getAppThemeColor());
        return indicator;
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setText((CharSequence) titles.get(index));
        titleView.setPadding(DisplayUtil.dp2px(8.0F), 0, DisplayUtil.dp2px(8.0F), 0);
        titleView.setNormalColor(activity.getColor(R.color.news_related_title));
        titleView.setSelectedColor(activity.getColor(R.color.common_title));

        // When tablet-compatible font sizing is on, the size comes from DisplayUtil.px2sp.
        // Otherwise the text is 16 in dip units.
        if (ConfigUtils.isFontSizeCompatibleTablets()) {
            titleView.setTextSize(DisplayUtil.px2sp(context, R.dimen.sp_16));
        } else {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
        }
        titleView.setOnClickListener(new DispatchingClickListener(index, 4, this));
        return titleView;
    }

    public interface OnIndicatorChangeListener {
        void onIndicatorChange(int index);
    }

}
