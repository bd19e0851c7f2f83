/*
 * Binds a news-list row that shows a topic title and an auto-playing carousel of up to five topic
 * entries, and passes pause and resume signals down to the page that is showing. bindData sets the
 * carousel up once for each data object and either builds a TopicVideoBannerAdapter or refills the
 * existing one. It then starts or stops autoplay through startPlay. bindDataPayloads acts on the
 * Int payloads 1010 and 1011 for this row, then forwards each one to the current page through
 * controlScroll. The nested OnPageChangeListener sends 1010 to the last selected page while the
 * pager is dragged or settling, and 1011 to the current page once it is idle.
 */
package com.dravator.basic.core.holder

import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.utils.ResourceUtil
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.widget.carousel.CarouselView4
import com.dravator.basic.core.widget.carousel.OverlayTopicVideoTransformer2
import com.dravator.basic.core.widget.carousel.TopicVideoBannerAdapter
import com.dravator.basic.core.widget.marquee.Marquee3TextView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.LayoutToDrawableUtil
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.module_uar.util.Utils

class NewsTopicBannerHolder(adapter: NewsListAdapter?) :
    RecyclerViewHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean>(adapter) {
    /**
     * Read from the app theme on first use, then kept for the life of this holder object.
     */
    private val themeColor by lazy { AppThemeInstance.getInstance().getAppThemeColor() }

    /**
     * Created and registered once, on the first bind that gets past the tag check; later binds
     * reuse it.
     */
    private var onPageChangeListener: OnPageChangeListener? = null

    private val dpLeft = Utils.getContext().resources.getDimensionPixelSize(
        R.dimen.list_item_margin
    )

    /**
     * Trailing preview padding in pixels: 24 dp for a two-page carousel, and 32 dp on the next
     * line for three or more pages.
     */
    private val dpTwo = SizeUtils.dp2px(24f)
    private val dp32 = SizeUtils.dp2px(32f)

    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        if (SiteUtil.isSiteLowerE()) {
            holder.getView<ConstraintLayout>(R.id.rl_item_root).setBackgroundColor(Color.TRANSPARENT)
        }

        val topicBean = data.topicBean
        val ivLogo = holder.findViewById<ImageView>(R.id.iv_logo)
        // The logo is drawn only once. A tag layout is inflated off-screen, its label gets a
        // rounded background in the theme color, and the view is rendered into a bitmap. Later
        // binds find a drawable already set and skip this.
        if (ivLogo.drawable == null) {
            val view = LayoutInflater.from(holder.context).inflate(R.layout.news_item_topic_video_tag, null)
            val tvLabel = view.findViewById<TextView>(R.id.tv_label)
            tvLabel?.background = ResourceUtil.createRoundedDrawable(Color.TRANSPARENT, themeColor, themeColor, SizeUtils.dp2px(4f))
            ivLogo.setImageBitmap(LayoutToDrawableUtil.viewToBitmap(view))
        }

        val tv = holder.getView<TextView>(R.id.tv_title)
        // A non-empty title is parsed as HTML; a null or empty title is set as it is.
        if (!TextUtils.isEmpty(topicBean.title)) {
            tv.text = Html.fromHtml(topicBean.title)
        } else {
            tv.text = topicBean.title
        }

        // A null list becomes empty, and a longer list is cut to a view of its first five items.
        // For example, 7 entries give 5 pages.
        var dataList = topicBean.carouselList
        if (dataList == null)
            dataList = ArrayList()
        if (dataList.size > 5) {
            dataList = dataList.subList(0, 5)
        }

        // Passed to the page transformer: 1 for up to two pages, 2 for three to five.
        val lineCount = if (dataList.size < 3) 1 else 2


        val carouselView = holder.getView<CarouselView4>(R.id.cvTopic)
        if (SiteUtil.isSiteLowerE()) {
            carouselView.setDuration(2000L)
        }
        // Binding the same object again stops here by identity, so the carousel is not set up
        // again and startPlay is not called.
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
        // The first setup picks padding, transformer and looping from the page count. For example,
        // 1 page gets dpLeft on both sides and no looping, 2 pages get 24 dp trailing padding, and
        // 3 to 5 pages get 32 dp.
        if (adapter == null) {
            val rollTopicCarouselAdapter = TopicVideoBannerAdapter(
                R.layout.layout_carousel_topic_video,
                dataList
            )
            carouselView.setPreviewPadding(dpLeft,when (dataList.size) {
                    1 -> dpLeft
                    2 -> dpTwo
                    else -> {
                        dp32
                    }
                }
            )
            carouselView.setPageTransformers(OverlayTopicVideoTransformer2(lineCount))
            carouselView.setIsInfinite(!(dataList.size <= 1))
            carouselView.adapter = rollTopicCarouselAdapter
        } else {
            val mAdapter = adapter as TopicVideoBannerAdapter
            mAdapter.addItems(dataList)
            carouselView.setIsInfinite(!(dataList.size <= 1))
            carouselView.post {
                controlScroll(holder, 1011)
            }
        }
        startPlay(holder, data)

    }

    override fun bindDataPayloads(holder: XYBaseViewHolder, data: NewsItemBean, position: Int, payloads: MutableList<Any>) {
        super.bindDataPayloads(holder, data, position, payloads)
        // Non-Int payloads are left to the base class. Each Int payload is handled here first and
        // then forwarded, unchanged, to the page that is showing.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload is Int) {
                    // 1010 pauses the carousel and the title marquee, 1011 resumes them
                    when (payload) {
                        1010 -> {
                            val carouselView = holder.getView<CarouselView4>(R.id.cvTopic)
                            carouselView.stopAutoPlay()
                            val marqueeTextView = holder.getView<Marquee3TextView>(R.id.tv_title)
                            marqueeTextView.stopScroll()
                        }
                        1011 -> {
                            startPlay(holder, data)
                            val marqueeTextView = holder.getView<Marquee3TextView>(R.id.tv_title)
                            marqueeTextView.startScroll()
                        }
                    }
                    controlScroll(holder, payload)
                }
            }
        }
    }

    /**
     * Sends the payload to the carousel's adapter as a change at its current item, so that page
     * gets a partial rebind. This does nothing while the carousel has no adapter.
     */
    private fun controlScroll(holder: XYBaseViewHolder, payload: Any) {
        val carouselView = holder.getView<CarouselView4>(R.id.cvTopic)
        val adapter = carouselView.adapter
        val position = carouselView.currentItem
        adapter?.notifyItemChanged(position, payload)
    }

    /**
     * Uses the same five-item cap as bindData: 0 or 1 entries stop autoplay, and 2 or more start
     * it.
     */
    private fun startPlay(holder: XYBaseViewHolder, data: NewsItemBean) {
        val carouselView = holder.getView<CarouselView4>(R.id.cvTopic)
        val size = data.topicBean.carouselList?.size ?: 0
        if ((if (size > 5) 5 else size) > 1) {
            carouselView.startAutoPlay()
        } else {
            carouselView.stopAutoPlay()
        }
    }

    class OnPageChangeListener(val carousel: CarouselView4) : ViewPager2.OnPageChangeCallback() {
        /**
         * Stays -1 until the first onPageSelected; until then, dragging and settling send nothing.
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
                    // Idle reads the pager's current item rather than the stored position, so the
                    // page that came to rest receives 1011.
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
            // Only a change of page counts. If the previous position was -1 or 0, a
            // NotifyItemChangedTask with this callback, the new position and 0 is posted before
            // the new position is stored.
            if (this.position != position) {
                if (this.position <= 0) {
                    carousel.post(NotifyItemChangedTask(this, position, 0))
                }
                this.position = position
            }

        }
    }
}
