/*
 * Supplies the tab titles and the underline indicator for a CommonNavigator bound to a list of
 * titles. For each position it builds a SimplePagerTitleView with the configured text size,
 * theme-dependent colors and a click listener carrying the index, and bolds the title as the pager
 * enters it and unbolds it on leave. The indicator is a fixed-width line sized from the
 * constructor's dp values and tinted by the same festive-theme check.
 */
package com.dravator.basic.subscribe.widget;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.core.widget.media.DispatchingClickListener;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.subscribe.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class JiaXiuMediaNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Raw list; each entry is cast to CharSequence when its title is built, so entries must be
     * text.
     */
    public final List titles;
    public final ViewPager viewPager;
    public final int lineWidth;
    public final int lineHeightDP;
    public final int textSize;

    public JiaXiuMediaNavigatorAdapter(int textSize, List titles, ViewPager viewPager, int lineWidth, int lineHeightDP) {
        this.textSize = textSize;
        this.titles = titles;
        this.viewPager = viewPager;
        this.lineWidth = lineWidth;
        this.lineHeightDP = lineHeightDP;
    }

    @Override
    public final int getCount() {
        // A null list yields zero tabs instead of a null dereference.
        return (titles != null) ? titles.size() : 0;
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context) {
            @Override
            public final void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
                // Bold is set for any enter percentage, so it flips as soon as the page starts
                // entering rather than when selection settles.
                getPaint().setFakeBoldText(true);
            }

            @Override
            public final void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
                getPaint().setFakeBoldText(false);
            }
        };
        simplePagerTitleView.setTextSize(textSize);
        // The theme is checked per title view, so titles built after a theme change pick up the
        // new colors.
        if (AppThemeInstance.getInstance().isFestive()) {
            simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.white_p80));
            simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.white));
        } else {
            simplePagerTitleView.setSelectedColor(context.getColor(R.color.black_80));
            simplePagerTitleView.setNormalColor(context.getColor(R.color.percent50translucentBlack));
        }
        simplePagerTitleView.setText((CharSequence) titles.get(index));
        // The listener receives the tab index, code 10 and this adapter, so a click can be matched
        // to its page.
        simplePagerTitleView.setOnClickListener(new DispatchingClickListener(index, 10, this));
        return simplePagerTitleView;
    }


    @Override
    public final IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The line uses lineWidth instead of the title width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // Values are dp converted to pixels for this context; for example, lineWidth 20 gives 60
        // px on a 3.0-density screen.
        indicator.setLineWidth(UIUtil.dip2px(context, lineWidth));
        indicator.setLineHeight(UIUtil.dip2px(context, lineHeightDP));
        indicator.setColors(context.getColor(AppThemeInstance.getInstance().isFestive() ? R.color.white : R.color.color_e02717));
        indicator.setYOffset(UIUtil.dip2px(context, 3));
        return indicator;
    }
}
