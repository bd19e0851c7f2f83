/*
 * Binds a style card whose photos scroll sideways in a horizontal RecyclerView inside the news
 * list. bindData sets up the inner list only once (layout manager, decoration, adapter) and
 * adjusts its top margin. It then fills the list with the card's photos, or, when roll is 1, with
 * the photos repeated and auto-scrolled through CarouselSmoothUtil. bindDataPayloads uses the
 * recyclerView field that bindData stores, so it must run after a full bind of this holder; Int
 * payloads 1010 and 1011 stop and restart the carousel. A photo click reports the news item to
 * statistics and opens the photo through ARouterUtils.
 */
package com.dravator.basic.core.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.divider.StyleCardDecoration
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.adapter.PhotoCarouselHorizontalAdapter
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.CarouselSmoothUtil
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean
import com.dravator.basic.dao.utils.DataConversionUtil
import com.dravator.carousel.OnItemClickListener

open class NewsCarouselPhotoHorizontalHolder(adapter: NewsListAdapter?) :
    NewsStyleCardTitleHolder(adapter) {
    /**
     * One adapter per holder, built on the first bind that has photos and kept across rebinds.
     */
    private var photoAdapter: PhotoCarouselHorizontalAdapter? = null
    /**
     * Set on every bindData call; bindDataPayloads reads it, so a payload bind before any full
     * bind throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: androidx.recyclerview.widget.RecyclerView

    override fun bindData(helper: XYBaseViewHolder, o: NewsItemBean?, adapterPosition: Int) {
        super.bindData(helper, o, adapterPosition)
        // The item must be non-null here; a null item throws NullPointerException.
        val styleCardBean = o!!.styleCardBean
        recyclerView = helper.getView(R.id.rl_photo_horizontal)

        val layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager? =
            recyclerView.layoutManager
        // Holders are recycled, so the layout manager and the decoration are added only once; a
        // second decoration would add its spacing twice.
        if (layoutManager == null) {
            recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                helper.context,
                androidx.recyclerview.widget.RecyclerView.HORIZONTAL,
                false
            )
        }

        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(StyleCardDecoration(helper.context))
        }
        val layoutParams = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        // When a title is shown (isShowTitle == 1), the list sits directly under it; otherwise it
        // gets the standard card vertical margin.
        if (styleCardBean.isShowTitle == 1) {
            layoutParams.topMargin = 0
        } else {
            layoutParams.topMargin =
                helper.context.resources.getDimensionPixelSize(R.dimen.list_item_card_margin_vertical)
        }
        recyclerView.layoutParams = layoutParams

        //图片新闻
        val photoCarouselCardBeans = styleCardBean.getPhotoCarouselCardBeans()
        // Null or empty photos hide the list and return before the adapter or the carousel is
        // touched.
        if (photoCarouselCardBeans == null || photoCarouselCardBeans.isEmpty()) {
            recyclerView.visibility = View.GONE
            return
        }
        recyclerView.visibility = View.VISIBLE
        // The adapter is created once per holder. Later binds reuse it and update the ratio and
        // the click listener.
        if (photoAdapter == null) {
            photoAdapter = PhotoCarouselHorizontalAdapter(
                photoCarouselCardBeans,
                styleCardBean.picRatio
            )
        }
        // The listener is replaced on every bind so that a click reports the item bound now, not
        // the item the adapter was created for.
        photoAdapter!!.onItemClickListener = OnItemClickListener<PhotoCarouselCardBean> { item, _ ->
            onPhotoClick(o, helper, item)
        }
        photoAdapter!!.ratioIndex = styleCardBean.picRatio
        recyclerView.adapter = photoAdapter
        // With roll == 1 the photos are repeated 20 times to give the auto-scroll a long run, so 3
        // photos become 60 items.
        if (styleCardBean.roll == 1) {
            val recyclerAdapter: RecyclerView.Adapter<*>? = recyclerView.adapter
            if (recyclerAdapter != null && recyclerAdapter is PhotoCarouselHorizontalAdapter) {
                // 轮播时将图片列表重复20次
                val list = ArrayList<List<PhotoCarouselCardBean>>(20).apply {
                    repeat(20) {
                        add(photoCarouselCardBeans)
                    }
                }.flatten()
                recyclerAdapter.setItems(list)
            }
            CarouselSmoothUtil.startCarousel(recyclerView)
        } else {
            photoAdapter?.setItems(photoCarouselCardBeans)
        }
    }

    override fun bindDataPayloads(
        helper: XYBaseViewHolder,
        o: NewsItemBean?,
        adapterPosition: Int,
        payloads: MutableList<Any>
    ) {
        super.bindDataPayloads(helper, o, adapterPosition, payloads)
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (recyclerView.adapter is NewsListAdapter) {
                    (recyclerView.adapter as NewsListAdapter).notifyItemRangeChanged(
                        0,
                        (recyclerView.adapter as NewsListAdapter).itemCount, payload
                    )
                }
                // Payloads that are not Int, and items without a style card, are skipped.
                if (payload is Int) {
                    val styleCardBean = o?.styleCardBean
                    styleCardBean ?: continue
                    when (payload) {
                        1010 -> {
                            if (styleCardBean.roll == 1) {
                                // Only carousel cards (roll == 1) have an auto-scroll to stop or
                                // restart.
                                CarouselSmoothUtil.stopCarousel(recyclerView)
                            }
                        }

                        1011 -> {
                            if (styleCardBean.roll == 1) {
                                CarouselSmoothUtil.startCarousel(recyclerView)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onPhotoClick(o: NewsItemBean, helper: XYBaseViewHolder, item: PhotoCarouselCardBean) {
        // The holder's adapter is cast to NewsListAdapter to read its channel; with no channel, an
        // empty id and name are passed.
        val channelBean = (adapter as NewsListAdapter).channel
        val news = DataConversionUtil.newsItemToMap(
            if (channelBean != null) channelBean.id else "",
            if (channelBean != null) channelBean.name else "",
            o
        )
        // After the conversion, id is overwritten with the content id, and then the map goes to
        // the click statistics.
        news["id"] = o.contentId
        AppStatisticUtils.getInstance().clickListNews(news as HashMap<String, String>)
        ARouterUtils.openPhotoCarouselItem(helper.mContext, item)
    }
}
