/*
 * Supplies the sub-channel tabs for a MagicIndicator navigator over a ViewPager, with one
 * MainChannelTitleView per LeaderChannelBean. Selection is shown by swapping the tab background.
 * onEnter picks a festive, solemn or theme-tinted selected shape, and onLeave restores the
 * unselected shape, tinted from the theme's channel nav settings. Text is black, or translucent
 * white in night mode, when unselected and white when selected. A tap moves the ViewPager to that
 * tab.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.ChannelNavFont;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MainChannelTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class LeaderNavigatorChildChannelAdapter extends CommonNavigatorAdapter {

    public final List<LeaderChannelBean> channels;
    public final ViewPager viewPager;

    public LeaderNavigatorChildChannelAdapter(ViewPager viewPager, List<LeaderChannelBean> channels) {
        this.channels = channels;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Read once per tab build and captured by the subclass, so onLeave uses the channel nav
        // settings from build time, while onEnter reads AppThemeInstance on every call.
        ChannelNavFont channelNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav();
        MainChannelTitleView titleView = new MainChannelTitleView(context) {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                super.onEnter(index, totalCount, enterPercent, leftToRight);
                Drawable shape;
                // Festive takes precedence over solemn, and only the default shape is tinted, with
                // the app theme color and only when the drawable loaded.
                if (AppThemeInstance.getInstance().isFestive()) {
                    shape = getContext().getDrawable(R.drawable.festive_child_tab_style1_bg);
                } else if (AppThemeInstance.getInstance().isSolemn()) {
                    shape = getContext().getDrawable(R.drawable.solemn_child_tab_style1_bg);
                } else {
                    shape = getContext().getDrawable(R.drawable.shape_child_channel_style1_bg_selected);
                    if (shape != null) {
                        shape.setTint(AppThemeInstance.getInstance().getAppThemeColor());
                    }
                }
                setBackground(shape);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                super.onLeave(index, totalCount, leavePercent, leftToRight);
                Drawable shape = getContext().getDrawable(R.drawable.shape_child_channel_style1_bg_unselect);
                String bgColorStr = channelNav.getSubChannelDefaultBgColor();
                // The tint is applied only when the configured default background color is
                // non-empty; night mode then uses color_272728 instead of the parsed string. With
                // an empty string the drawable keeps its own color, even in night mode.
                if (!TextUtils.isEmpty(bgColorStr) && shape != null) {
                    int defColor = NightMode.SingleHolder.INSTANCE.nightMode ? getResources().getColor(R.color.color_272728) : ResourceUtil.parseColorString(bgColorStr);
                    shape.setTint(defColor);
                }
                setBackground(shape);
            }
        };
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // Normal color applies to unselected tabs; the selected color is always white, shown over
        // the selected backgrounds set in onEnter.
        int normalColor = NightMode.SingleHolder.INSTANCE.nightMode ? context.getColor(R.color.white_p60) : Color.BLACK;
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(Color.WHITE);
        titleView.setText(channels.get(index).getName());
        // 16dp left and right and 4dp top and bottom, converted to pixels by DisplayUtil.
        int dpHorizontal = DisplayUtil.dp2px(16);
        int dpVertical = DisplayUtil.dp2px(4);
        titleView.setPadding(dpHorizontal, dpVertical, dpHorizontal, dpVertical);
        titleView.setNeedBold(true);

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }


    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is returned, so the selected tab is marked only by the background and text
        // color changes above.
        return null;
    }
}
