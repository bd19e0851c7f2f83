/*
 * Builds the title tabs for a MagicIndicator navigator over a ViewPager, with one tab per
 * LeaderChannelBean in the list. Each tab inflates a layout holding a TextView. The text color is
 * chosen in order: night mode, then the solemn theme, then the normal theme. A change listener
 * recolors the text on select and deselect, and selectedPosition, shared by all tabs, lets it skip
 * repeated selects. A click moves the ViewPager to that tab, and the underline comes from
 * LeaderPageIndicator recolored to the theme.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class LeaderNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Held by reference, so getCount and getTitleView see whatever the list holds when the
     * navigator asks, and each position passed in must be below its size.
     */
    public final List<LeaderChannelBean> channels;
    public final ViewPager viewPager;
    /**
     * Last index passed to the select callback, shared by every tab of this adapter. -1 means none
     * since the tab views were last built, and the deselect callback never resets it.
     */
    public int selectedPosition = -1;

    public LeaderNavigatorAdapter(ViewPager viewPager, List<LeaderChannelBean> channels) {
        this.channels = channels;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // Cleared on every tab build so the next select callback after a rebuild is never skipped;
        // for example, if index 2 was selected before, the new tab for 2 still recolors because -1
        // != 2.
        selectedPosition = -1;
        // Inflated with no parent, so the layout root's own params are not applied; the params
        // passed on the next line give full width and content height instead.
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_leader_fragment_tab_item, null);
        commonPagerTitleView.setContentView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        final TextView titleView = view.findViewById(R.id.title_view);
        titleView.setText(channels.get(position).getName());
        // The starting color is the same one onDeselected applies, so a tab looks unselected until
        // the select callback fires.
        if (NightMode.SingleHolder.INSTANCE.nightMode) {
            titleView.setTextColor(context.getColor(R.color.color_66));
        } else if (AppThemeInstance.getInstance().isSolemn()) {
            titleView.setTextColor(context.getColor(R.color.color_88));
        } else {
            titleView.setTextColor(context.getColor(R.color.leader_nav_title_selected));
        }
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // Recoloring is skipped when the same index is reported twice in a row, e.g. 3
                // then 3; after 3, 1, 3 it recolors again, since the 1 overwrote the shared value.
                if (selectedPosition != index) {
                    selectedPosition = index;
                    if (NightMode.SingleHolder.INSTANCE.nightMode) {
                        titleView.setTextColor(context.getColor(R.color.color_dd));
                    } else {
                        if (AppThemeInstance.getInstance().isSolemn()) {
                            titleView.setTextColor(context.getColor(R.color.color_34));
                        } else {
                            titleView.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
                        }
                    }
                }
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                // Always recolors and leaves selectedPosition unchanged, using the same three
                // colors the tab starts with.
                if (NightMode.SingleHolder.INSTANCE.nightMode) {
                    titleView.setTextColor(context.getColor(R.color.color_66));
                } else {
                    if (AppThemeInstance.getInstance().isSolemn()) {
                        titleView.setTextColor(context.getColor(R.color.color_88));
                    } else {
                        titleView.setTextColor(context.getColor(R.color.leader_nav_title_selected));
                    }
                }
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }
        });
        // position is final and captured, so each tab always jumps to the page it was built for.
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(position);
            }
        });
        return commonPagerTitleView;
    }


    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The subclass constructor already sets the line size and an accent color; that color is
        // replaced here by the solemn color or the app theme color.
        LinePagerIndicator indicator = new LeaderPageIndicator(context);
        if (AppThemeInstance.getInstance().isSolemn()) {
            indicator.setColors(context.getColor(R.color.color_34));
        } else {
            indicator.setColors(AppThemeInstance.getInstance().getAppThemeColor());
        }
        return indicator;
    }
}
