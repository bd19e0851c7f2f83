/*
 * Maps a selected banner page back to the card list and shows that card. Scroll events are
 * ignored.
 */
package com.altetro.android.ui.travelcard

import com.youth.banner.listener.OnPageChangeListener

internal class BannerPageListener(private val activity: TravelCardActivity) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // The position indexes travelCards, which also backs the banner adapter.
        activity.travelCards?.get(position)?.let {
            activity.showCard(it)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
