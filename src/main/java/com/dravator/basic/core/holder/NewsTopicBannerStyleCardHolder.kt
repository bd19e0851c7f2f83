/*
 * Binds a style-card row whose title comes from NewsStyleCardTitleHolder and whose body is an
 * auto-playing carousel of up to five content items. Pause and resume signals travel to the page
 * that is showing. bindData runs the title binding first, then builds or refills a
 * NewsTopicBannerStyleCardAdapter and tags it with an analytics key taken from the card. The Int
 * payloads 1010 and 1011 stop or restart autoplay and are then forwarded to the current page. The
 * nested listener drives the same payloads from the pager's scroll state. Tapping the title opens
 * a card detail screen through ARouter.
 */
package com.dravator.basic.core.holder

import android.content.Context
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.widget.carousel.CarouselView4
import com.dravator.basic.core.widget.carousel.NewsTopicBannerStyleCardAdapter
import com.dravator.basic.core.widget.carousel.OverlayTopicVideoTransformer2
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.utils.StyleCardAnalyticsUtils
import com.dravator.module_uar.util.Utils

class NewsTopicBannerStyleCardHolder(adapter: NewsListAdapter?) : NewsStyleCardTitleHolder(adapter) {


    /**
     * Created and registered once, on the first bind that passes the identity check, for the
     * carousel of that bind.
     */
    private var onPageChangeListener: OnPageChangeListener? = null

    private val dpLeft = Utils.getContext().resources.getDimensionPixelSize(
        R.dimen.list_item_margin
    )

    /**
     * Trailing preview padding in pixels: 24 dp for two pages, and 32 dp on the next line for
     * three or more.
     */
    private val dpTwo = SizeUtils.dp2px(24f)
    private val dp32 = SizeUtils.dp2px(32f)


    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        // The title part is bound before the carousel, so it still updates when the early return
        // below skips the carousel.
        super.bindData(holder, data, position)
        if (SiteUtil.isSiteLowerE()) {
            holder.getView<ConstraintLayout>(R.id.rl_item_root)
                .setBackgroundColor(Color.TRANSPARENT)
        }

        val styleCardBean = data.styleCardBean

        // A null list becomes empty and anything past five items is dropped. For example, 8 items
        // give 5 pages, and lineCount becomes 2.
        var dataList = styleCardBean.contentList
        if (dataList == null)
            dataList = ArrayList()
        if (dataList.size > 5) {
            dataList = dataList.subList(0, 5)
        }

        val lineCount = if (dataList.size < 3) 1 else 2


        val carouselView = holder.getView<CarouselView4>(R.id.cvTopic)
        if (SiteUtil.isSiteLowerE()) {
            carouselView.setDuration(2000L)
        }
        // A repeat bind of the same object, by identity, keeps the carousel as it is and skips
        // startPlay.
        if (carouselView.tag === data) {
            return
        }
        carouselView.tag = data
        if (onPageChangeListener == null) {
            onPageChangeListener = OnPageChangeListener(carouselView)
            carouselView.viewPager2.unregisterOnPageChangeCallback(onPageChangeListener!!)
            carouselView.viewPager2.registerOnPageChangeCallback(onPageChangeListener!!)
        }
        val adapter = carouselView.adapter
        // The first setup chooses padding, transformer and looping from the page count. For
        // example, a single page gets equal padding and no looping.
        if (adapter == null) {
            val styleCardAnalyticsRecord = StyleCardAnalyticsUtils.getPlainTitle(styleCardBean)
            val rollTopicCarouselAdapter = NewsTopicBannerStyleCardAdapter(
                R.layout.layout_carousel_topic_banner_style_card,
                dataList
            )
            // The plain-title record from the card is set as the key on both the new and the
            // reused adapter.
            rollTopicCarouselAdapter.bannerKey = styleCardAnalyticsRecord
            carouselView.setPreviewPadding(dpLeft, when (dataList.size) {
                1 -> dpLeft
                2 -> dpTwo
                else -> dp32
            })
            carouselView.setPageTransformers(OverlayTopicVideoTransformer2(lineCount))
            carouselView.setIsInfinite(!(dataList.size <= 1))
            carouselView.adapter = rollTopicCarouselAdapter
        } else {
            val mAdapter = adapter as NewsTopicBannerStyleCardAdapter
            mAdapter.addItems(dataList)
            val styleCardAnalyticsRecord = StyleCardAnalyticsUtils.getPlainTitle(styleCardBean)
            mAdapter.bannerKey = styleCardAnalyticsRecord
            carouselView.setIsInfinite(!(dataList.size <= 1))
            carouselView.post {
                controlScroll(holder, 1011)
            }
        }
        startPlay(holder, data)

    }


    override fun bindDataPayloads(holder: XYBaseViewHolder, data: NewsItemBean, position: Int, payloads: MutableList<Any>) {
        super.bindDataPayloads(holder, data, position, payloads)
        // Only Int payloads are acted on. After acting on one, this method passes it to the
        // carousel's current page.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload is Int) {
                    // 1010 pauses the carousel, 1011 resumes it
                    when (payload) {
                        1010 -> {
                            val carouselView = holder.getView<CarouselView4>(R.id.cvTopic)
                            carouselView.stopAutoPlay()
                        }
                        1011 -> {
                            startPlay(holder, data)
                        }
                    }
                    controlScroll(holder, payload)
                }
            }
        }
    }

    /**
     * No five-item cap is applied here, but it gives the same result as the capped count: more
     * than one content item starts autoplay, and none or one stops it.
     */
    private fun startPlay(holder: XYBaseViewHolder, data: NewsItemBean) {
        val carouselView = holder.getView<CarouselView4>(R.id.cvTopic)
        val styleCardBean = data.styleCardBean
        if ((styleCardBean.contentList?.size ?: 0) > 1) {
            carouselView.startAutoPlay()
        } else {
            carouselView.stopAutoPlay()
        }
    }


    companion object {
        /**
         * The resume posted after a rebind: the carousel's current page gets payload 1011.
         */
        @JvmStatic
        fun handlePostedHolder(holder: NewsTopicBannerStyleCardHolder, viewHolder: XYBaseViewHolder) {
            holder.controlScroll(viewHolder, 1011)
        }
    }

    /**
     * Marks the carousel's current item as changed with the payload. This does nothing while there
     * is no adapter.
     */
    private fun controlScroll(holder: XYBaseViewHolder, payload: Any) {
        val carouselView = holder.getView<CarouselView4>(R.id.cvTopic)
        val adapter = carouselView.adapter
        val position = carouselView.currentItem
        adapter?.notifyItemChanged(position, payload)
    }

    /**
     * Label text shown for this card type.
     */
    override fun getLabel(context: Context): String {
        return context.getString(R.string.news_special)
    }

    /**
     * After the base handling, opens the card detail route with the clicked card passed as a
     * parcelable.
     */
    override fun onClickTitle(context: Context?, data: StyleCardBean?) {
        super.onClickTitle(context, data)
        ARouter.getInstance().build("/main/styleCardMoreActivity")
            .withParcelable("styleCardBean", data)
            .navigation()
    }

    class OnPageChangeListener(val carousel: CarouselView4) : ViewPager2.OnPageChangeCallback() {
        /**
         * Stays -1 until a page is first selected, so dragging and settling before then send no
         * pause.
         */
        var position: Int = -1

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            carousel.let {
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        if (position >= 0) {
                            val adapter = it.adapter
                            if (adapter != null) {
                                adapter.notifyItemChanged(position, 1010)
                                return
                            }
                        }
                    }
                    // Idle targets the pager's current item, so the page that stopped receives the
                    // resume payload.
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        val adapter = it.adapter
                        if (adapter != null) {
                            val position = it.currentItem
                            adapter.notifyItemChanged(position, 1011)
                            return
                        }
                    }
                    ViewPager2.SCROLL_STATE_SETTLING -> {
                        if (position >= 0) {
                            val adapter = it.adapter
                            if (adapter != null) {
                                adapter.notifyItemChanged(position, 1010)
                                return
                            }
                        }
                    }
                }

            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Acts only on a change of page. When the previous position was -1 or 0, a
            // NotifyItemChangedTask with this callback, the new position and 1 is posted to the
            // carousel.
            if (this.position != position) {
                if (this.position <= 0) {
                    carousel.post(NotifyItemChangedTask(this, position, 1))
                }
                this.position = position
            }

        }
    }


}
