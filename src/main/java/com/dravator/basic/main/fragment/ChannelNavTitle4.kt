/*
 * Pager title used by child-channel navigation style 1, a MainChannelTitleView whose background
 * follows the scroll. onEnter sets the solemn style1 background, or else the selected style1 shape
 * tinted with the app theme color. onLeave sets the unselected style1 shape. Each call replaces
 * the background, so the last callback a tab receives decides its look.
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
import com.dravator.basic.main.widget.MainChannelTitleView

internal class ChannelNavTitle4(context: Context?, private val channelNav: ChannelNavFont?) :
    MainChannelTitleView(context) {
    override fun onEnter(leftPos: Int, rightPos: Int, leftPercent: Float, leftToRight: Boolean) {
        super.onEnter(leftPos, rightPos, leftPercent, leftToRight)
        val background: Drawable?
        if (AppThemeInstance.getInstance().isSolemn) {
            background = context.getDrawable(R.drawable.solemn_child_tab_style1_bg)
        } else {
            background = context.getDrawable(R.drawable.shape_child_channel_style1_bg_selected)
            if (background != null) {
                background.setTint(AppThemeInstance.getInstance().appThemeColor)
            }
        }
        setBackground(background)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        val background = context.getDrawable(R.drawable.shape_child_channel_style1_bg_unselect)
        // channelNav must be non-null. The unselected shape is tinted only when a default
        // background color is configured: with color_272728 in night mode, and with the parsed
        // configured string otherwise.
        val subChannelDefaultBgColor: String? = channelNav!!.subChannelDefaultBgColor
        if (!TextUtils.isEmpty(subChannelDefaultBgColor) && background != null) {
            background.setTint(
                if (NightMode.SingleHolder.INSTANCE.nightMode) resources.getColor(R.color.color_272728) else ResourceUtil.parseColorString(subChannelDefaultBgColor)
            )
        }
        setBackground(background)
    }
}
