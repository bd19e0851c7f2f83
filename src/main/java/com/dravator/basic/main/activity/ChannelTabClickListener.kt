/*
 * Handles a tab click by moving the caller's pager to the stored position without a scroll
 * animation. Every index value takes the same branch, and the cast throws if the caller is not an
 * InnerModule46ChannelActivity.
 */
package com.dravator.basic.main.activity

import android.view.View

class ChannelTabClickListener(val position: Int, val index: Int, val caller: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            else -> {
                val activity = caller as InnerModule46ChannelActivity
                activity.viewBinding.vpContent.setCurrentItem(position, false)
            }
        }
    }
}
