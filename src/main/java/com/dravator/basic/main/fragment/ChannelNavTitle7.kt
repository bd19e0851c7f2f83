/*
 * Pager title used by child-channel navigation style 6. It shows bg_child_channel_selected while a
 * tab is entered or selected, and clears the background when the tab is left or deselected. The
 * background therefore tracks both scroll progress and the final selection.
 */
package com.dravator.basic.main.fragment

import android.content.Context

import com.dravator.basic.main.R
import com.dravator.basic.main.widget.MainChannelTitleView

internal class ChannelNavTitle7(context: Context?) : MainChannelTitleView(context) {
    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        background = null
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setBackgroundResource(R.drawable.bg_child_channel_selected)
    }

    override fun onEnter(leftPos: Int, rightPos: Int, leftPercent: Float, leftToRight: Boolean) {
        super.onEnter(leftPos, rightPos, leftPercent, leftToRight)
        setBackgroundResource(R.drawable.bg_child_channel_selected)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        background = null
    }
}
