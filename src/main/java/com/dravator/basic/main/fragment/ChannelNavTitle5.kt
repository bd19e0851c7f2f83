/*
 * Pager title used by child-channel navigation style 3. The entered tab gets an 8dp rounded fill
 * in a faint copy of the theme color, plus text in the theme color. The left tab gets a fixed
 * unselected drawable with black_60 text, both read through themeContext.
 */
package com.dravator.basic.main.fragment

import android.content.Context
import android.graphics.drawable.GradientDrawable

import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.MainChannelTitleView

internal class ChannelNavTitle5(context: Context?, private val themeContext: Context) :
    MainChannelTitleView(context) {
    override fun onEnter(leftPos: Int, rightPos: Int, leftPercent: Float, leftToRight: Boolean) {
        super.onEnter(leftPos, rightPos, leftPercent, leftToRight)
        val drawable = GradientDrawable()
//1.需要设置自定义形状
        val radius = DeviceUtils.dpToPx(themeContext, 8f)
        // The eight values are the x and y radii of the four corners, all 8dp. The fill set next
        // keeps the theme color's RGB and forces alpha to 0x14 (20 of 255, about 8%). For example,
        // 0xFFE53935 becomes 0x14E53935.
        drawable.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        //2.设置背景颜色
        drawable.setColor(AppThemeInstance.getInstance().appThemeColor and 0xFFFFFF or 0x14000000)
        background = drawable
        //3.设置字体颜色
        setTextColor(AppThemeInstance.getInstance().appThemeColor)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        background = themeContext.getDrawable(R.drawable.shape_live_fullscreen_bg_unselect)
        setTextColor(themeContext.getColor(R.color.black_60))
    }
}
