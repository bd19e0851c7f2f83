/*
 * Builds the tab strip for a ViewPager from a list of title strings. Each tab is inflated from a
 * layout and styled by night mode, the solemn theme or the configured default colour, then
 * switched to bold highlight colours while selected. The indicator line follows the same
 * solemn-or-theme-colour choice. The tab at index 1 also carries an update-count badge, and its
 * view is kept so setFootNum can change it later. selectedIndex is shared by every tab of one
 * adapter and is reset each time a title view is created.
 */
package com.dravator.basic.subscribe.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.WeMediaFont;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.utils.SubscribeUtil;
import com.dravator.basic.subscribe.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class SubscribeNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * A raw list, so each element is cast to CharSequence when its title is set. An element of any
     * other type throws ClassCastException.
     */
    public final List titles;
    public final ViewPager viewPager;
    public final WeMediaFont wemediaFont;
    /**
     * Holds the badge view of the most recently created tab at index 1. It stays null until that
     * tab is built.
     */
    public TextView footNumView;
    // 当前选中的位置，所有标题共用
    public int selectedIndex = -1;

    public SubscribeNavigatorAdapter(ViewPager viewPager, List titles) {
        this.titles = titles;
        this.viewPager = viewPager;
        // The WeMediaFont object is captured once here. The default tab colour string is read from
        // it each time a title is styled.
        wemediaFont = AppThemeInstance.getInstance().getAppTheme().getStyle().getWemedia();
    }

    /**
     * return size of indicator
     */
    @Override
    public final int getCount() {
        return titles.size();
    }

    @Override
    public final IPagerIndicator getIndicator(Context context) {
        // Night mode is not checked for the indicator. The solemn theme gets a fixed colour and
        // every other case gets the app theme colour.
        LinePagerIndicator indicator = new CustomLinePageIndicator(context);
        if (AppThemeInstance.getInstance().isSolemn()) {
            indicator.setColors(context.getColor(R.color.color_34));
        } else {
            indicator.setColors(AppThemeInstance.getInstance().getAppThemeColor());
        }
        return indicator;
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_media_fragment_tab_item, null);
        // A new title starts unselected, so the next selection must style it again.
        selectedIndex = -1;
        commonPagerTitleView.setContentView(view);
        //小红点
        if (index == 1) {
            // The badge starts at "0", which hides it. It shows SubscribeUtil.updateCount only on
            // sites where one of the two count flags holds.
            footNumView = view.findViewById(R.id.tv_foot_num);
            String upDataCount = "0";
            if (SiteUtil.isSubscribeCountSite() || SiteUtil.isUpdateCountSite()) {
                upDataCount = SubscribeUtil.updateCount;
            }
            setFootNum(upDataCount);
        }

        final TextView titleTextView = view.findViewById(R.id.title_view);
        titleTextView.setText((CharSequence) titles.get(index));

        //防止上一次的结果
        if (NightMode.SingleHolder.INSTANCE.nightMode) {
            titleTextView.setTextColor(context.getColor(R.color.color_66));
        } else if (AppThemeInstance.getInstance().isSolemn()) {
            titleTextView.setTextColor(context.getColor(R.color.color_88));
        } else {
            titleTextView.setTextColor(ResourceUtil.parseColorString(wemediaFont.getListTabDefaultColor()));
        }
        // Applying NORMAL and clearing fake bold together undoes both bold settings that
        // onSelected applies.
        titleTextView.setTypeface(titleTextView.getTypeface(), Typeface.NORMAL);
        titleTextView.getPaint().setFakeBoldText(false);


        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public final void onSelected(int position, int totalCount) {
                // Restyling runs only when the position differs from the shared index. For
                // example, after a rebuild selectedIndex is -1, so onSelected(0) stores 0 and
                // bolds the tab, and a repeated onSelected(0) is skipped.
                if (selectedIndex != position) {
                    selectedIndex = position;
                    if (NightMode.SingleHolder.INSTANCE.nightMode) {
                        titleTextView.setTextColor(context.getColor(R.color.color_dd));
                    } else if (AppThemeInstance.getInstance().isSolemn()) {
                        titleTextView.setTextColor(context.getColor(R.color.color_34));
                    } else {
                        titleTextView.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
                    }
                    titleTextView.setTypeface(titleTextView.getTypeface(), Typeface.BOLD);
                    titleTextView.getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public final void onDeselected(int position, int totalCount) {
                // Deselection always restores the unselected colour and weight and leaves
                // selectedIndex untouched.
                if (NightMode.SingleHolder.INSTANCE.nightMode) {
                    titleTextView.setTextColor(context.getColor(R.color.color_66));
                } else if (AppThemeInstance.getInstance().isSolemn()) {
                    titleTextView.setTextColor(context.getColor(R.color.color_88));
                } else {
                    titleTextView.setTextColor(ResourceUtil.parseColorString(wemediaFont.getListTabDefaultColor()));
                }
                titleTextView.setTypeface(titleTextView.getTypeface(), Typeface.NORMAL);
                titleTextView.getPaint().setFakeBoldText(false);

            }

            @Override
            public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

            @Override
            public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click only moves the pager. Styling is left to onSelected and onDeselected.
                viewPager.setCurrentItem(index);
            }
        });
        return commonPagerTitleView;
    }

    /**
     * Null, empty and "0" all hide the badge. Any other string, such as "12", is shown as given.
     */
    public final void setFootNum(String footNum) {
        // Calls made before the index-1 tab exists are dropped and not replayed.
        if (footNumView == null) {
            return;
        }
        if (TextUtils.isEmpty(footNum) || TextUtils.equals(footNum, "0")) {
            footNumView.setVisibility(View.GONE);
        } else {
            footNumView.setVisibility(View.VISIBLE);
            footNumView.setText(footNum);
        }
    }
}
