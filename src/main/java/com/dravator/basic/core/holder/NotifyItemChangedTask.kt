package com.dravator.basic.core.holder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Notifies the banner adapter that the item at [position] changed; [kind] 0 targets
 * [NewsTopicBannerHolder], any other value targets [NewsTopicBannerStyleCardHolder].
 */
class NotifyItemChangedTask(val listener: ViewPager2.OnPageChangeCallback, val position: Int,
                            val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Payload 1011 lets the adapter do a partial rebind instead of a full one. The
            // listener must match kind or the cast throws, and a null adapter skips the call.
            0 -> (listener as NewsTopicBannerHolder.OnPageChangeListener).carousel.adapter
                    ?.notifyItemChanged(position,
                            1011)
            else -> (listener as NewsTopicBannerStyleCardHolder.OnPageChangeListener).carousel.adapter
                    ?.notifyItemChanged(position,
                            1011)
        }
    }
}
