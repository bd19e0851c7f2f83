/*
 * Default pager title for child-channel navigation when no numbered style matches. It works like
 * the style 0 title, but tints its selected shape with the app theme color instead of the
 * fragment's appColor. onEnter sets the solemn or the tinted selected background. onLeave sets the
 * unselected shape, tinted from the configured default color when one is set.
 */
package com.dravator.basic.main.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils

import com.dravator.basic.common.utils.NightMode
import com.dravator.basic.common.utils.ResourceUtil
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.config.ChannelNavFont
import com.dravator.basic.main.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

internal class ChannelNavTitle8(context: Context?, private val channelNav: ChannelNavFont?) :
    ColorTransitionPagerTitleView(context) {
    override fun onEnter(leftPos: Int, rightPos: Int, leftPercent: Float, leftToRight: Boolean) {
        super.onEnter(leftPos, rightPos, leftPercent, leftToRight)
        val background: Drawable?
        if (AppThemeInstance.getInstance().isSolemn) {
            background = context.getDrawable(R.drawable.solemn_child_tab_bg)
        } else {
            background = context.getDrawable(R.drawable.shape_child_channel_bg_selected)
            if (background != null) {
                background.setTint(if (AppThemeInstance.getInstance().isSolemn) context.getColor(R.color.color_34) else AppThemeInstance.getInstance().appThemeColor)
            }
        }
        setBackground(background)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        val background = context.getDrawable(R.drawable.shape_child_channel_bg_unselect)
        // channelNav must be non-null. With an empty default background color the unselected shape
        // keeps its own color. In night mode, color_272728 replaces the configured color.
        val subChannelDefaultBgColor: String? = channelNav!!.subChannelDefaultBgColor
        if (!TextUtils.isEmpty(subChannelDefaultBgColor) && background != null) {
            background.setTint(
                if (NightMode.SingleHolder.INSTANCE.nightMode) resources.getColor(R.color.color_272728) else ResourceUtil.parseColorString(subChannelDefaultBgColor)
            )
        }
        setBackground(background)
    }
}
