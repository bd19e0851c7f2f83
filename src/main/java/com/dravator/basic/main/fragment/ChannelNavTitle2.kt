/*
 * Pager title used by child-channel navigation style 0; it draws a pill background behind the tab.
 * As a page scrolls in, onEnter gives the tab either the solemn background or a rounded drawable
 * built from the fragment's appColor with 0.5dp and 4dp sizes. As the page scrolls out, onLeave
 * puts back the unselected drawable, tinted from the configured default color. Both overrides call
 * super first, so the base class keeps its own text-color handling.
 */
package com.dravator.basic.main.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils

import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.utils.NightMode
import com.dravator.basic.common.utils.ResourceUtil
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.config.ChannelNavFont
import com.dravator.basic.main.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * The fragment is held only to read its appColor, once per onEnter call.
 */
internal class ChannelNavTitle2(
    private val fragment: ChildChannelFragment,
    context: Context,
    private val channelNav: ChannelNavFont?
) : ColorTransitionPagerTitleView(context) {
    override fun onEnter(leftPos: Int, rightPos: Int, leftPercent: Float, leftToRight: Boolean) {
        super.onEnter(leftPos, rightPos, leftPercent, leftToRight)
        val background: Drawable? = if (AppThemeInstance.getInstance().isSolemn) {
            context.getDrawable(R.drawable.solemn_child_tab_bg)
        } else {
            val drawable: Drawable =
                ResourceUtil.createRoundedDrawable(
                    SizeUtils.dp2px(0.5f),
                    fragment.appColor,
                    fragment.appColor,
                    SizeUtils.dp2px(4f)
                )
            drawable.setTint(if (AppThemeInstance.getInstance().isSolemn) context.getColor(R.color.color_34) else fragment.appColor)
            drawable
        }
        setBackground(background)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        val background = context.getDrawable(R.drawable.shape_child_channel_bg_unselect)
        // channelNav must be non-null here. An empty subChannelDefaultBgColor leaves the drawable
        // untinted. Otherwise night mode uses color_272728 and day mode uses the parsed configured
        // string.
        val subChannelDefaultBgColor: String? = channelNav!!.subChannelDefaultBgColor
        if (!TextUtils.isEmpty(subChannelDefaultBgColor) && background != null) {
            background.setTint(
                if (NightMode.SingleHolder.INSTANCE.nightMode) resources.getColor(R.color.color_272728) else ResourceUtil.parseColorString(
                    subChannelDefaultBgColor
                )
            )
        }
        setBackground(background)
    }
}
