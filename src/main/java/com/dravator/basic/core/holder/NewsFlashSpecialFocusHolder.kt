/*
 * Binds a focus card that shows the style card's content items in an image carousel under the card
 * logo, and opens the tapped item through ARouterUtils.openNewsWithAudio. Integer payloads let the
 * list start or stop the carousel's auto scroll without rebinding the whole card.
 */
package com.dravator.basic.core.holder

import android.widget.ImageView
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.widget.carousel.ImageCarouselView
import com.dravator.basic.dao.model.response.news.NewsItemBean

class NewsFlashSpecialFocusHolder(adapter: NewsListAdapter?) : RecyclerViewHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean>(adapter) {

    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        val carouselView = holder.getView<ImageCarouselView>(R.id.cvTopic)
        val icLogo = holder.getView<ImageView>(R.id.ic_logo)
        val styleCardBean = data.styleCardBean
        // The carousel receives the card's channel id before its items are set.
        carouselView.channelId = styleCardBean.channelId
        ImageLoaderUtils.load(1, holder.itemView.context, icLogo, styleCardBean.logo)
        // A null content list becomes an empty list, so the carousel is always handed a non-null
        // list.
        val contentList: MutableList<NewsItemBean> = styleCardBean.contentList ?: arrayListOf()
        carouselView.setEnableSingleItemLoop(true)
        carouselView.setImageUrls(contentList)
        carouselView.setOnItemClickListener { _, bean ->
            ARouterUtils.openNewsWithAudio(holder.itemView.context, bean, null)
        }
    }

    override fun bindDataPayloads(holder: XYBaseViewHolder, data: NewsItemBean, position: Int, payloads: List<Any>) {
        super.bindDataPayloads(holder, data, position, payloads)
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                // Only Int payloads are acted on; any other payload, and any other number, is
                // ignored after the parent handling runs.
                if (it is Int) {
                    val carouselView = holder.getView<ImageCarouselView>(R.id.cvTopic)
                    // 1010 stops and 1011 starts the auto scroll
                    when (it) {
                        1010 -> carouselView.stopAutoScroll()
                        1011 -> carouselView.startAutoScroll()
                    }
                }
            }
        }
    }
}
