package com.dravator.basic.main.fragment

import android.content.Context

import com.dravator.basic.main.R
import com.dravator.basic.main.widget.MainChannelTitleView

/**
 * Title for style 6. The a and d overrides clear the background; b and c set
 * bg_child_channel_selected.
 */
internal class ChannelNavTitle7(context: Context?) : MainChannelTitleView(context) {
    override fun a(index: Int, totalCount: Int) {
        super.a(index, totalCount)
        background = null
    }

    override fun b(index: Int, totalCount: Int) {
        super.b(index, totalCount)
        setBackgroundResource(R.drawable.bg_child_channel_selected)
    }

    override fun c(leftPos: Int, rightPos: Int, leftPercent: Float, leftToRight: Boolean) {
        super.c(leftPos, rightPos, leftPercent, leftToRight)
        setBackgroundResource(R.drawable.bg_child_channel_selected)
    }

    override fun d(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.d(index, totalCount, leavePercent, leftToRight)
        background = null
    }
}
