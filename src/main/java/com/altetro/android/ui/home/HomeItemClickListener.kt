/*
 * Opens the captured news item through openNewsWithAudio, using the fragment's context. Every kind
 * value makes the same call, and the clicked view is not used.
 */
package com.altetro.android.ui.home

import android.view.View
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.model.response.news.NewsItemBean

class HomeItemClickListener(
    val fragment: HomeFragment,
    val bean: NewsItemBean,
    val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> ARouterUtils.openNewsWithAudio(fragment.context, bean, null)
            1 -> ARouterUtils.openNewsWithAudio(fragment.context, bean, null)
            else -> ARouterUtils.openNewsWithAudio(fragment.context, bean, null)
        }
    }
}
