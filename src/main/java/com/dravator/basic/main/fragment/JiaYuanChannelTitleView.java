/*
 * Tab title that swaps its background as a swipe enters or leaves it, on top of the library's
 * color transition. On enter it uses the solemn tab background in the solemn theme, and otherwise
 * a copy of trans_bg tinted with the app theme color. On leave it uses trans_bg, tinted with the
 * nav font's sub-channel default background color when that is set.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.ChannelNavFont;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class JiaYuanChannelTitleView extends ColorTransitionPagerTitleView {
    public final ChannelNavFont navFont;

    public JiaYuanChannelTitleView(Context context, ChannelNavFont channelNavFont) {
        super(context);
        this.navFont = channelNavFont;
    }

    @Override
    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
        super.onEnter(index, totalCount, percent, leftToRight);
        Drawable drawable;
        if (AppThemeInstance.getInstance().isSolemn()) {
            drawable = getContext().getDrawable(R.drawable.solemn_child_tab_bg);
        } else {
            drawable = getContext().getDrawable(R.drawable.trans_bg);
            if (drawable != null) {
                // mutate() gives this drawable its own state, so tinting it does not change
                // trans_bg wherever else it is used.
                drawable = drawable.mutate();
                drawable.setTint((AppThemeInstance.getInstance().isSolemn() ? getContext().getColor(R.color.color_34) : AppThemeInstance.getInstance().getAppThemeColor()));
            }
        }

        // The background is replaced outright on each call, whatever the swipe percent.
        setBackground(drawable);
    }

    @Override
    public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
        super.onLeave(index, totalCount, percent, leftToRight);
        Drawable drawable = getContext().getDrawable(R.drawable.trans_bg);
        String subChannelDefaultBgColor = this.navFont.getSubChannelDefaultBgColor();
        if (!TextUtils.isEmpty(subChannelDefaultBgColor) && drawable != null) {
            drawable.setTint(ResourceUtil.parseColorString(subChannelDefaultBgColor));
        }
        setBackground(drawable);
    }
}
