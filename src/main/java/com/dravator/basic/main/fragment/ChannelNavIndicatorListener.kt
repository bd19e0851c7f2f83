/*
 * Selection listener for a main-page channel tab, whose ConstraintLayout holds a title view and,
 * for three indicator styles, a marker view with id circle. It forwards select and deselect to the
 * title and shows the marker only on the selected tab. It ignores scroll progress in onEnter and
 * onLeave, so the tab switches state at once instead of fading.
 */
package com.dravator.basic.main.fragment

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dravator.basic.main.R
import com.dravator.basic.main.widget.Main2ChannelTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

internal class ChannelNavIndicatorListener(
    private val titleView: Main2ChannelTitleView,
    private val isSpecialIndicator: Boolean,
    private val isBottomRoundIndicator: Boolean,
    private val isPointIndicator: Boolean,
    private val titleLayout: ConstraintLayout
) : CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onDeselected(index: Int, totalCount: Int) {
        titleView.onDeselected(index, totalCount)
        if (isSpecialIndicator || isBottomRoundIndicator || isPointIndicator) {
            // findViewById searches only this tab's layout, so each tab toggles its own marker.
            // The null check covers tabs built without a marker.
            val imageView = titleLayout.findViewById<View>(R.id.circle)
            imageView?.visibility = View.INVISIBLE
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        titleView.onSelected(index, totalCount)
        if (isSpecialIndicator || isBottomRoundIndicator || isPointIndicator) {
            val imageView = titleLayout.findViewById<View>(R.id.circle)
            imageView?.visibility = View.VISIBLE
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
}
