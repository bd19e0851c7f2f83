/*
 * Keeps the separate top-banner indicator in step with the carousel: each selected page position
 * is passed to topBannerIndicator, while scroll progress and scroll state changes are ignored.
 */
package com.altetro.android.ui.home

import com.youth.banner.listener.OnPageChangeListener

internal class TopBannerPageListener(
    private val fragment: HomeFragment
) : OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        fragment.binding.topBannerIndicator.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
