/*
 * Opens the tapped banner's news item through openNewsWithAudio, using the fragment's context. The
 * item is looked up by position in banners, the data argument is ignored, and both kind branches
 * make the same call.
 */
package com.altetro.android.ui.home

import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.youth.banner.listener.OnBannerListener

class HomeBannerClickListener(
    val fragment: HomeFragment,
    val banners: List<NewsItemBean>,
    val kind: Int
) : OnBannerListener<Any?> {
    override fun OnBannerClick(data: Any?, position: Int) {
        when (kind) {
            // position must be a valid index into banners.
            0 -> ARouterUtils.openNewsWithAudio(fragment.context, banners[position], null)
            else -> {
                val bannerItem = banners[position]
                ARouterUtils.openNewsWithAudio(fragment.context, bannerItem, null)
            }
        }
    }
}
