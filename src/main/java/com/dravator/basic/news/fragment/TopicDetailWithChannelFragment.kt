/*
 * Shows a topic page: a header with logo, collapsible description and carousel, then one TopicView
 * section per channel stacked in a scroll view, with a tab strip that appears after scrolling and
 * stays in step with the sections. Data comes either from route arguments (topicDetailJsonResponse
 * or topicDetail) read in initData, or from TopicChannelDetailPresenter, whose handleTopicDetail,
 * handleTopicDetailJson and handleTopicChannel callbacks rebuild the header or the sections.
 * handleTopicNews fills mTabNameList and anchorList in the same loop, so tab i and section i are
 * the same channel. Tab clicks scroll to a section, user scrolls select a tab, and pull-to-refresh
 * or a tap on the empty view re-requests.
 */
package com.dravator.basic.news.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.utils.ResourceUtil
import com.dravator.basic.common.widget.CustomScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.VerticalImageSpan
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.BannerResultUtils
import com.dravator.basic.core.utils.ImageDisplayUtil
import com.dravator.basic.core.widget.CustomLinePageIndicator
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.constants.Constants
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic
import com.dravator.basic.dao.model.events.ReadCountEvent
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse
import com.dravator.basic.dao.model.response.topic.TopicChannelBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicChannelDetailPresenter
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.wrapper.news.TopicChannelDetailWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.widget.TopicView
import com.dravator.carousel.OnItemClickListener

import java.util.ArrayList

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/TopicDetailWithChannelFragment")
class TopicDetailWithChannelFragment : TopicCardFragment(),
    TopicChannelDetailWrapper.View, OnItemClickListener<NewsItemBean> {

    /**
     * Header source; replaced by the presenter callbacks, which fall back to an empty
     * TopicDetailResult when a response carries no topic.
     */
    @JvmField
    @Autowired
    var topicDetail: TopicDetailResult? = null

    /**
     * When passed in, initData builds both header and sections from it and sends no request.
     */
    @JvmField
    @Autowired
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    /**
     * channelId and channelName are only passed through to ARouterUtils.openNewsItem on an item
     * click.
     */
    @JvmField
    @Autowired
    var channelId: String? = null

    @JvmField
    @Autowired
    var channelName: String? = null

    private var images: List<String> = ArrayList()
    private var titles: List<String> = ArrayList()

    /**
     * Sent with every request; handleError clears detailJsonPath after a failed JSON request so
     * the retry goes without it.
     */
    var contentId: String? = null
    var detailJsonPath: String? = null

    private lateinit var topicIv: ImageView
    private lateinit var endTVDesc: EndTextView
    private lateinit var magicIndicatorTopic: MagicIndicator
    private lateinit var banner: CommonCarouselView<NewsItemBean>

    private lateinit var scrollView: CustomScrollView
    private lateinit var headerView: ConstraintLayout
    private lateinit var container: LinearLayout
    private lateinit var emptyView: EmptyLayout
    private lateinit var mRefreshLayout: SmartRefreshLayout

    /**
     * lateinit: initHeadView reads it, and every caller here assigns mBanner before calling
     * initHeadView.
     */
    private lateinit var mBanner: NewsContentResult
    protected var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null

    /**
     * mTabNameList and anchorList are filled together in handleTopicNews; the tab click and scroll
     * code index both with the same i.
     */
    private val mTabNameList = mutableListOf<String>()
    private val mTopics = mutableListOf<NewsItemBean>()

    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * True only after a touch-down on the scroll view; a tab click resets it so its own smooth
     * scroll does not re-select tabs.
     */
    private var isScroll = false
    /**
     * Index of the tab last selected by scrolling; reset to 0 whenever the tabs are rebuilt.
     */
    private var lastPos = 0
    var anchorList = mutableListOf<TopicView>()

    /**
     * Must run before any other method touches the lateinit views; initData calls it first.
     */
    private fun bindView(root: View) {
        topicIv = root.findViewById(R.id.iv_pic)
        endTVDesc = root.findViewById(R.id.end_tv_desc)
        magicIndicatorTopic = root.findViewById(R.id.magic_indicator_topic)
        banner = root.findViewById(R.id.banner)
        scrollView = root.findViewById(R.id.scrollView)
        container = root.findViewById(R.id.container)
        headerView = root.findViewById(R.id.ll_header_view)
        emptyView = root.findViewById(R.id.empty_view)
        mRefreshLayout = root.findViewById(R.id.refreshLayout)
    }

    private fun getScreenHeight(): Int {
        return resources.displayMetrics.heightPixels
    }

    override fun isEventBus(): Boolean {
        return true
    }

    /**
     * A failed RequestTopicDetailJsonLogic request with a non-empty detailJsonPath is retried once
     * without the path. Since the path is now empty, a second failure falls through to the error
     * state. Every other failure shows the empty view's error state and stops the refresh spinner.
     */
    override fun handleError(b: Boolean, cmd: String?, code: Int, erroMsg: String?) {
        if (RequestTopicDetailJsonLogic::class.java.name == cmd && !TextUtils.isEmpty(
                detailJsonPath
            )
        ) {
            detailJsonPath = ""
            getTopicDetail()
            return
        }
        emptyView.setErrorType(4)
        emptyView.setErrorType(3)
        mRefreshLayout.finishRefresh()
    }

    /**
     * Builds parameters from the current topic id, path and paging values and creates the
     * presenter on first use. Results return through the handle callbacks or handleError.
     */
    private fun getTopicDetail() {
        val param = TopicArticleParams().apply {
            this.detailJsonPath = this@TopicDetailWithChannelFragment.detailJsonPath
            this.topicId = contentId
            pageNum = pageNo
            pageSize = this@TopicDetailWithChannelFragment.pageSize
        }
        if (presenter == null) {
            presenter = TopicChannelDetailPresenter(context, this)
        }
        presenter!!.requestTopicArticles(true, param)
    }

    /**
     * Created lazily in getTopicDetail or supplied through setPresenter, whose cast throws
     * ClassCastException for any other Presenter implementation.
     */
    private var presenter: TopicChannelDetailPresenter? = null

    override fun handleTopicDetail(newsDetailResult: NewsDetailResult) {
        // The empty fallback keeps the topicDetail!! on the next lines from failing; only the
        // header is rebuilt here, not the sections.
        topicDetail = newsDetailResult.topicDetailResult ?: TopicDetailResult()
        mBanner = NewsContentResult().apply {
            list = topicDetail!!.carouselList
        }
        initHeadView()
    }

    override fun handleTopicDetailJson(topicDetailJsonResponse: TopicDetailJsonResponse) {
        // The header is rebuilt only for the first page, while the sections are replaced on every
        // page.
        if (pageNo == 1) {
            topicDetail = topicDetailJsonResponse.topicDetail ?: TopicDetailResult()
            mBanner = NewsContentResult().apply {
                list = topicDetailJsonResponse.carouseList
            }
            initHeadView()
        }
        handleTopicNews(topicDetailJsonResponse.channelList)
    }

    override fun handleTopicChannel(topicDetailJsonResponse: TopicChannelArticleListResponse) {
        handleTopicNews(topicDetailJsonResponse.channelList)
    }

    override fun handleNewsLiveProgramList(newsLiveProgramResponse: NewsLiveProgramResponse?) {

    }

    override fun handleAddFollowSubscribe(response: CommonResponse?, entry: FollowMediaParams?) {
    }

    override fun handleCancelFollowSubscribe(response: CommonResponse?, mediaId: FollowMediaParams?) {
    }

    /**
     * Replaces every section: it clears tab names, anchors and the container, adds one TopicView
     * per channel, then rebuilds the tab strip and scroll listeners. A null or empty list leaves
     * zero tabs and zero sections. Example: channels [A, B, C] give tabs 0 to 2, and anchorList[1]
     * is B's view.
     */
    private fun handleTopicNews(list: List<TopicChannelBean>?) {
        emptyView.setErrorType(4)
        mRefreshLayout.finishRefresh()
        mTabNameList.clear()
        mTopics.clear()
        anchorList.clear()
        container.removeAllViews()
        if (list != null && list.size > 0) {
            for (channelBean in list) {
                mTabNameList.add(channelBean.name)
                val topicView = TopicView(requireContext())
                topicView.setTopicBean(channelBean)
                anchorList.add(topicView)
                container.addView(topicView)
            }
        }
        // Runs after the lists are filled because the navigator adapter takes its count and titles
        // from mTabNameList.
        initMagicIndicator()
        initScollView()
    }

    /**
     * With topicDetailJsonResponse, everything is built locally. With only topicDetail, the header
     * shows at once and a request fetches the sections. With neither, header and sections both
     * come from the request.
     */
    override fun initData() {
        bindView(rootView)
        emptyView.setBackgroundColor(Color.WHITE)
        // Tapping the empty or error view repeats the request.
        emptyView.setOnLayoutClickListener {
            getTopicDetail()
        }

        topicDetailJsonResponse?.let {
            topicDetail = it.topicDetail ?: TopicDetailResult()
            // Moves the response's carousel list onto topicDetail so the block below reads
            // everything from topicDetail.
            topicDetail!!.carouselList = it.carouseList
        }
        topicDetail?.let {
            contentId = it.id
            detailJsonPath = it.detailJsonPath
            mBanner = NewsContentResult()
            if (this@TopicDetailWithChannelFragment.topicDetail != null && this@TopicDetailWithChannelFragment.topicDetail!!.carouselList != null) {
                mBanner.list = it.carouselList
            }
            initHeadView()
        }

        topicDetailJsonResponse?.let {
            handleTopicNews(it.channelList)
        } ?: run {
            getTopicDetail()
        }

    }

    override fun setPresenter(presenter: TopicChannelDetailWrapper.Presenter) {
        this.presenter = presenter as TopicChannelDetailPresenter
    }

    /**
     * Copies each item's carouselImgUrl into carouselImg before handing the list to the carousel.
     * The theme color is blue when themeColorCode is 0 and red for any other value. An empty list
     * leaves the carousel unset.
     */
    private fun setBanner() {
        images = BannerResultUtils.getCarouselImgUrls(mBanner) as List<String>
        titles = BannerResultUtils.getTitles(mBanner) as List<String>
        mBanner.list?.let {
            for (i in it.indices) {
                it[i].carouselImg = it[i].carouselImgUrl
            }
            if (it.isNotEmpty()) {
                val color: Int = if (AppThemeInstance.getInstance().themeColorCode == 0) {
                    resources.getColor(R.color.color_theme_blue)
                } else {
                    resources.getColor(R.color.color_theme_red)
                }
                banner.setItemsOfType(
                    requireContext(),
                    it,
                    AppThemeInstance.getInstance().carouselType,
                    color
                )
            }
        }
    }

    /**
     * Logo, description and carousel are each shown or hidden on their own, by whether their value
     * is present.
     */
    private fun initHeadView() {

        if (!TextUtils.isEmpty(topicDetail?.mTopicLogo)) {
            topicIv.visibility = View.VISIBLE
            ImageDisplayUtil.getInstance()
            ImageDisplayUtil.loadImage(requireContext(), topicIv, topicDetail?.mTopicLogo, null)
        } else {
            topicIv.visibility = View.GONE
        }


        if (!TextUtils.isEmpty(topicDetail?.description)) {
            endTVDesc.visibility = View.VISIBLE
            endTVDesc.screenWidth = DisplayUtil.getScreenWidth(
                requireContext()
            )
            endTVDesc.setMaxLines(4)

            // When the tag is shown, two spaces are prepended and the span over 0..1 swaps the
            // first space for the icon, so the text starts with the icon and one space. When
            // hidden, no prefix and no span are added.
            val iconSign = if (SiteUtil.hideSummaryTag()) "" else "  "

            val b = SpannableString("${iconSign}${topicDetail?.description}")
            if (!SiteUtil.hideSummaryTag()) {
                val dra: Drawable = resources.getDrawable(R.mipmap.news_icon_summary_tag)
                dra.setBounds(0, 0, dra.minimumWidth, dra.minimumHeight)
                val sp = VerticalImageSpan(dra)
                b.setSpan(sp, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            endTVDesc.setCloseSuffix("")
            // screenWidth, max lines and suffix are set before this delayed post, so they are in
            // place when setOriginalText runs 500 ms later.
            endTVDesc.postDelayed({
                endTVDesc?.let { tv ->
                    tv.setOriginalText(b)
                }
            }, 500)
        } else {
            endTVDesc.visibility = View.GONE
        }

        // A null list counts as empty, so the carousel stays hidden.
        if (mBanner.list?.isNotEmpty() == true) {
            banner.visibility = View.VISIBLE
            setBanner()
        } else {
            banner.visibility = View.GONE
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_topic_detail_with_channel
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Runs on the main thread because it updates views, and forwards the event to each TopicView
     * section only when view counts are enabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readCountChange(event: ReadCountEvent) {
        if (ConfigUtils.shouldShowNewsViewCount()) {
            for (i in 0 until container.childCount) {
                val view = container.getChildAt(i)
                if (view is TopicView) {
                    view.updateReadCount(event)
                }
            }
        }
    }

    /**
     * lastPos is reset because the new tab list may be shorter than the previous one.
     */
    private fun initMagicIndicator() {
        lastPos = 0
        if (magicIndicatorTopic != null) {
            //新建一个简单适配器
            val commonNavigator = CommonNavigator(context)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mTabNameList.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator: LinePagerIndicator = CustomLinePageIndicator(context)
                    indicator.setColors(
                        ResourceUtil.parseColorString(
                            AppThemeInstance.getInstance().appTheme.style.scene.detailTabUnderLine
                        )
                    )
                    return indicator
                }

                override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                    val colorTrans = ColorTransitionPagerTitleView(context)
                    colorTrans.setNormalColor(requireContext().getColor(R.color.news_related_title))
                    colorTrans.setSelectedColor(requireContext().getColor(R.color.common_title))
                    colorTrans.setTextSize(16f)
                    colorTrans.setText(mTabNameList[i])
                    colorTrans.setOnClickListener {
                        // Clearing isScroll stops onScrolled from moving the selection while the
                        // smooth scroll runs; the tab is selected directly below.
                        isScroll = false
                        val top = anchorList[i].top
                        // The section's top within the container, plus the header height, minus
                        // the strip height, lands the section just under the strip. Example:
                        // header 600, top 900 and strip 120 give targetY 1380; from scrollY 200
                        // the scroll is 1180.
                        val targetY = headerView.height + top - magicIndicatorTopic.height
                        scrollView.smoothScrollBy(0 - scrollView.scrollX, targetY - scrollView.scrollY)
                        magicIndicatorTopic.onPageSelected(i)
                        magicIndicatorTopic.onPageScrolled(
                            i, 0f,
                            0
                        )
                    }
                    return colorTrans
                }
            }
            magicIndicatorTopic.navigator = commonNavigator
        }
    }

    private fun initScollView() {
        // A touch-down marks later scrolling as user-driven; returning false leaves the event to
        // the scroll view.
        scrollView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                isScroll = true
            }
            false
        }

        scrollView.setCallbacks(object : CustomScrollView.Callbacks {
            override fun onScrolled(scrollY: Int) {
                // The tab strip is visible only past 100 px of scroll.
                if (scrollY > 100) {
                    magicIndicatorTopic.visibility = View.VISIBLE
                } else {
                    magicIndicatorTopic.visibility = View.GONE
                }

                if (!isScroll) return
                // select the tab of the last section that has scrolled under the indicator
                for (i in anchorList.size - 1 downTo 0) {
                    val offset = scrollY - headerView.height
                    if (offset + magicIndicatorTopic.height > anchorList[i].top - 10) {
                        setScrollPos(i)
                        break
                    }
                }
            }
        })

        // Pull-to-refresh repeats the request, and load-more stays off.
        mRefreshLayout.setEnableRefresh(true)
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setOnRefreshListener {
            getTopicDetail()
        }
    }

    /**
     * The indicator is updated only when the section changes, so continuous scrolling does not
     * re-select the same tab on every callback.
     */
    private fun setScrollPos(pos: Int) {
        if (lastPos != pos) {
            magicIndicatorTopic.onPageSelected(pos)
            magicIndicatorTopic.onPageScrolled(
                pos, 0f,
                0
            )
        }
        lastPos = pos
    }

    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the dimen is not found, and the result then stays 0.
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Null items are ignored. Otherwise the item's id is stored in Constants.baseUrl before the
     * item opens with this fragment's channelId and channelName.
     */
    override fun onItemClick(newsItemBean: NewsItemBean?, position: Int) {
        if (newsItemBean != null) {
            Constants.baseUrl = newsItemBean.id
            ARouterUtils.openNewsItem(
                null,
                requireContext(), newsItemBean, null,
                channelId, channelName
            )
        }
    }
}
