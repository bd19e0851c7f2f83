/*
 * Builds a topic page inside a scroll view: a header (logo, expandable description, carousel, flow
 * list of channel names) and, below it, one TopicView card per channel. The data comes either from
 * route arguments in initData or from TopicChannelDetailPresenter, whose View callbacks feed
 * initHeadView and handleTopicNews. Tapping a channel name scrolls to that channel's card. When
 * auto-play is enabled, each scroll change runs playVideo, which tracks the chosen player in
 * mVideoPlayer. initHeadView has to run before handleTopicNews, because it creates
 * childList2Adapter, which handleTopicNews then fills.
 */
package com.dravator.basic.news.fragment

import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.widget.CustomScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.VerticalImageSpan
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.ImageDisplayUtil
import com.dravator.basic.core.utils.ScrollCalculatorHelper
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.core.widget.media.XYVideoPlayer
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
import com.dravator.basic.news.adapter.TopicChildList2Adapter
import com.dravator.basic.news.widget.TopicView
import com.dravator.carousel.OnItemClickListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/TopicDetailWithChannel2Fragment")
class TopicDetailWithChannel2Fragment : TopicCardFragment(), TopicChannelDetailWrapper.View, OnItemClickListener<NewsItemBean> {

    /**
     * Passed on to ARouterUtils.openNewsItem in onItemClick; the injector sets it from the
     * "channelId" argument only when that argument is non-null.
     */
    @JvmField
    @Autowired
    var channelId: String? = null

    @JvmField
    @Autowired
    var channelName: String? = null

    /********* share data */
    @Autowired
    @JvmField
    var topicDetail: TopicDetailResult? = null

    /**
     * When the route supplies this, initData builds the whole page from it and sends no request.
     */
    @Autowired
    @JvmField
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    /**
     * Assigned in bindView, which initData calls first; every other method relies on these being
     * bound.
     */
    private lateinit var topicIv: ImageView
    private lateinit var endTVDesc: EndTextView
    private lateinit var banner: CommonCarouselView<NewsItemBean>
    private lateinit var rvChildChannel: RecyclerView
    private lateinit var scrollView: CustomScrollView
    private lateinit var container: LinearLayout
    private lateinit var emptyView: EmptyLayout
    private lateinit var headerView: ConstraintLayout
    private lateinit var mRefreshLayout: SmartRefreshLayout

    /**
     * Assigned before each shown call to initHeadView; its list decides whether the carousel row
     * is shown.
     */
    private lateinit var mBanner: NewsContentResult
    /**
     * Kept in the same order as anchorList, so tapping name i in the flow list scrolls to
     * anchorList[i].
     */
    private val mTabNameList: MutableList<String> = mutableListOf()
    private val mTopics: MutableList<NewsItemBean> = mutableListOf()
    /**
     * One card per channel; playVideo also scans it to find the first visible video.
     */
    private val anchorList: MutableList<TopicView> = mutableListOf()
    private lateinit var childList2Adapter: TopicChildList2Adapter

    /**
     * Created lazily in getTopicDetail or supplied through setPresenter, then reused for every
     * later refresh.
     */
    private var presenter: TopicChannelDetailPresenter? = null
    /**
     * Sent as topicId; initData takes it from topicDetail.id.
     */
    var contentId: String? = null
    /**
     * While non-empty, the request reads the static detail JSON; handleError clears it so that the
     * next attempt goes without it.
     */
    var detailJsonPath: String? = null

    /**
     * The player last picked by playVideo; cleared once it has scrolled fully out of view.
     */
    private var mVideoPlayer: XYVideoPlayer? = null
    /**
     * Only non-null after addScrollAutoPlayListener, so playVideo never picks a player unless
     * auto-play is configured.
     */
    protected var scrollCalculatorHelper: ScrollCalculatorHelper? = null


    private fun bindView(view: View) {
        topicIv = view.findViewById(R.id.iv_pic)
        endTVDesc = view.findViewById(R.id.end_tv_desc)
        banner = view.findViewById(R.id.banner)
        rvChildChannel = view.findViewById(R.id.rvChildChannel)
        scrollView = view.findViewById(R.id.scrollView)
        container = view.findViewById(R.id.container)
        headerView = view.findViewById(R.id.ll_header_view)
        emptyView = view.findViewById(R.id.empty_view)
        mRefreshLayout = view.findViewById(R.id.refreshLayout)

    }

    /**
     * Builds the request from the current page number, page size, topic id and JSON path; the
     * results come back through the View callbacks below. Pull-to-refresh and a tap on the empty
     * view also call it.
     */
    private fun getTopicDetail() {
        var params = TopicArticleParams().apply {
            detailJsonPath = this@TopicDetailWithChannel2Fragment.detailJsonPath
            topicId = contentId
            pageNum = this@TopicDetailWithChannel2Fragment.pageNo
            pageSize = this@TopicDetailWithChannel2Fragment.pageSize
        }

        if (presenter == null) {
            presenter = TopicChannelDetailPresenter(context, this)
        }
        presenter?.requestTopicArticles(true, params)
    }

    /**
     * Rebuilds all the cards from scratch: the three lists and the container are cleared first, so
     * a refresh never duplicates cards. A null or empty list leaves an empty container and an
     * empty flow list, but it still stops the refresh spinner.
     */
    private fun handleTopicNews(list: List<TopicChannelBean>?) {
        emptyView.setErrorType(4)
        mRefreshLayout.finishRefresh()
        mTabNameList.clear()
        mTopics.clear()
        anchorList.clear()
        container.removeAllViews()

        if (list != null && !list.isEmpty()) {
            for (bean in list) {
                mTabNameList.add(bean.name)
                // Add topic articles card
                var topicChildFragment = TopicView(context).apply {
                    setTopicBean(bean)
                }
                anchorList.add(topicChildFragment)
                container.addView(topicChildFragment)
            }

            // Runs only when at least one card was added, so an empty result triggers no playback
            // check.
            autoPlayVideo()
        }

        // Called even for an empty list, so names from a previous load are removed.
        childList2Adapter.setList(mTabNameList)

        initScrollView()

    }

    /**
     * Fills the four header rows from topicDetail and mBanner. Each call creates a new
     * childList2Adapter and click listener, so a later handleTopicNews is needed to show channel
     * names again.
     */
    private fun initHeadView() {
        // Header line 1: top image
        if (!TextUtils.isEmpty(topicDetail!!.mTopicLogo)) {
            topicIv.visibility = View.VISIBLE
            ImageDisplayUtil.loadImage(context, topicIv, topicDetail!!.mTopicLogo, null)
        } else {
            topicIv.visibility = View.GONE
        }
        // Header line 2: description
        if (topicDetail != null && !TextUtils.isEmpty(topicDetail!!.description)) {
            endTVDesc.visibility = View.VISIBLE
            endTVDesc.maxWidth = DisplayUtil.getScreenWidth(context)
            endTVDesc.maxLines = 4
            // The two leading spaces give index 0 a character for the summary icon to replace;
            // when SiteUtil.isSiteR() is true, neither the padding nor the icon is added.
            val ssb = SpannableString((if (SiteUtil.isSiteR()) "" else "  ") + topicDetail!!.description)
            if (!SiteUtil.isSiteR()) {
                val d = context.getDrawable(R.mipmap.news_icon_summary_tag)
                if (d != null) {
                    // An ImageSpan draws nothing sensible without bounds, so the drawable is sized
                    // to its minimum dimensions.
                    d.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
                    val span = VerticalImageSpan(d)
                    ssb.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            endTVDesc.setCloseSuffix("")
            // The text is applied 500 ms after this call instead of right away.
            endTVDesc.postDelayed({
                if (endTVDesc != null) {
                    endTVDesc.setOriginalText(ssb)
                }
            }, 500)
        } else {
            endTVDesc.visibility = View.GONE
        }

        // Header line 3: banner
        if (mBanner.list != null && !mBanner.list.isEmpty()) {
            banner.visibility = View.VISIBLE
            setBanner()
        } else {
            banner.visibility = View.GONE
        }

        // Header line 4: child channel list
        childList2Adapter = TopicChildList2Adapter().apply {
            rvChildChannel.adapter = this
        }
        rvChildChannel.layoutManager = FlowLayoutManager()
        // The card's top is measured inside container, so the header and flow-list heights plus 20
        // dp are added to get its offset in the scroll content. Example: card top 300, header 600,
        // list 120, 20 dp = 60 px, giving 1080; from scrollY 400 the view scrolls by 680. The X
        // delta returns the horizontal scroll to 0.
        childList2Adapter.setOnItemClickListener { adapter, view, position ->
            val itemTopView = anchorList[position].top + headerView.height + rvChildChannel.height + SizeUtils.dp2px(20f)
            scrollView.smoothScrollBy(0 - scrollView.scrollX, itemTopView - scrollView.scrollY);
        }
    }

    private fun initScrollView() {
        mRefreshLayout.setEnableRefresh(true)
        mRefreshLayout.setEnableLoadMore(false)

        mRefreshLayout.setOnRefreshListener {
            getTopicDetail()
        }
    }

    /**
     * If the current player has left the screen, every video is released. Then the first visible
     * card whose RecyclerView yields a player becomes mVideoPlayer, and the return ends the whole
     * method there, so later cards are not checked.
     */
    private fun playVideo() {
        // 第一优先，当前正在播放的页面，自行判断是否在屏幕内，在的话继续单独自行处理
        if (anchorList.isEmpty()) {
            return
        }

        if (mVideoPlayer != null) {
            // getLocalVisibleRect returns false when no part of the view is on screen.
            val firstVisibleItemPosition = mVideoPlayer!!.getLocalVisibleRect(Rect())
            //不可视的是时候
            if (!firstVisibleItemPosition) {
                mVideoPlayer = null
                XYVideoManager.releaseAllVideos()
            }
        }

        anchorList.forEach { topicView ->
            // 第二优先，自己手动判断是否是可视的item，可视的话根据位置播放
            val visibleRect = topicView.getLocalVisibleRect(Rect())
            if (visibleRect) {
                scrollCalculatorHelper?.let {
                    var player = it.findAutoPlayVideo(topicView.getRecyclerView())
                    if (player != null) {
                        mVideoPlayer = player
                        return
                    }
                }
            }
        }
    }

    /**
     * Copies carouselImgUrl into carouselImg for each item before handing the list to the
     * carousel, together with the theme's carousel type and colour.
     */
    private fun setBanner() {
        val list = mBanner.list
        if (list == null || list.isEmpty()) {
            return
        }

        list?.forEach {
            it.carouselImg = it.carouselImgUrl
        }
        val appThemeColor = AppThemeInstance.getInstance().appThemeColor
        banner.setItemsOfType(
            context,
            list,
            AppThemeInstance.getInstance().carouselType,
            appThemeColor
        )
    }

    /**
     * Sets the vertical band in which a video counts as playable. The top is the status bar plus
     * dimen49; the bottom is the screen height minus dimen49 and the value of hasNavigationBar.
     * Example: screen 2000, dimen49 150, navigation value 100 gives a bottom edge of 1750.
     */
    fun addScrollAutoPlayListener() {
        val screenHeight = CommonUtil.getScreenHeight(context)
        val bottomMargin =
            context.resources.getDimensionPixelSize(com.dravator.basic.core.R.dimen.dimen49) + SystemBarUtils.hasNavigationBar(context)
        val topHeight =
            CommonUtil.getStatusBarHeight(context) + context.resources.getDimensionPixelSize(com.dravator.basic.core.R.dimen.dimen49)
        scrollCalculatorHelper = ScrollCalculatorHelper(R.id.video_view, topHeight, screenHeight - bottomMargin)
        // Every scroll change re-runs playVideo, so playback follows the visible card.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            playVideo()
        })
    }

    fun autoPlayVideo() {
        // Waits 300 ms after the cards are added before checking which one is visible.
        scrollView.postDelayed({ playVideo() }, 300)
    }

    /********* UI interface */
    override fun handleError(
        retry: Boolean,
        className: String?,
        code: Int,
        message: String?
    ) {
        // Retry without the static detail JSON before showing the error
        if (RequestTopicDetailJsonLogic::class.java.name == className && !TextUtils.isEmpty(detailJsonPath)) {
            // Because the condition needs a non-empty path, this fallback happens only once; a
            // second failure goes on to the error view.
            detailJsonPath = ""
            getTopicDetail()
            return
        }
        emptyView.setErrorType(4)
        emptyView.setErrorType(3)
        mRefreshLayout.finishRefresh()
    }

    /**
     * Only the cards are rebuilt here; the header is left as it is.
     */
    override fun handleTopicChannel(resp: TopicChannelArticleListResponse) {
        handleTopicNews(resp.channelList)
    }

    /**
     * A missing detail is replaced by an empty TopicDetailResult so that initHeadView can
     * dereference topicDetail.
     */
    override fun handleTopicDetail(result: NewsDetailResult) {
        topicDetail = result.topicDetailResult
        if (topicDetail == null) {
            topicDetail = TopicDetailResult()
        }
        mBanner = NewsContentResult().apply {
            list = topicDetail?.carouselList
        }
        initHeadView()
    }

    override fun handleTopicDetailJson(resp: TopicDetailJsonResponse) {
        // Only the first page rebuilds the header; the channel cards are rebuilt for every page.
        if (pageNo == 1) {
            topicDetail = resp.topicDetail
            if (topicDetail == null) {
                topicDetail = TopicDetailResult()
            }
            mBanner = NewsContentResult().apply {
                list = resp.carouseList
            }
            initHeadView()
        }
        handleTopicNews(resp.channelList)
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_topic_detail_with_channel_2
    }

    /**
     * Binds the views, sets up the empty view and auto-play, and then builds the page from the
     * route arguments when possible.
     */
    override fun initData() {
        bindView(rootView)

        emptyView.setBackgroundColor(0xFFFFFFFF.toInt())
        emptyView.setOnLayoutClickListener {
            getTopicDetail()
        }
        if (ConfigUtils.shouldAutoPlayVideoInNewsList()) {
            addScrollAutoPlayListener()
        }

        val pageResponse = topicDetailJsonResponse
        if (pageResponse != null) {
            // The carousel list is copied into topicDetail so that the block below builds the
            // banner from the same response.
            topicDetail = pageResponse.topicDetail ?: TopicDetailResult()
            topicDetail!!.carouselList = pageResponse.carouseList
        }

        // When no topicDetail arrived, the header is built later, in handleTopicDetail or
        // handleTopicDetailJson.
        topicDetail?.let {
            contentId = it.id
            detailJsonPath = it.detailJsonPath
            mBanner = NewsContentResult().apply {
                it.carouselList?.let {
                    list = it
                }
            }
            initHeadView()
        }

        // A pre-fetched response fills the cards straight away; without one, the page is
        // requested.
        if (pageResponse != null) {
            handleTopicNews(pageResponse.channelList)
        } else {
            getTopicDetail()
        }
    }

    override fun isEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread and forwards the event to every TopicView in container, but only
     * when view counts are configured to be shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readCountChange(event: ReadCountEvent) {
        if (ConfigUtils.shouldShowNewsViewCount()) {
            val count = container.childCount
            for (i in 0 until count) {
                val childAt = container.getChildAt(i)
                if (childAt is TopicView) {
                    childAt.updateReadCount(event)
                }
            }
        }
    }

    override fun onBackPressed(): Boolean = false

    override fun onItemClick(bean: NewsItemBean?, position: Int) {
        if (bean == null) return
        // Constants.baseUrl is set to the item id before the item is opened.
        Constants.baseUrl = bean.id
        ARouterUtils.openNewsItem(null, context, bean, null, channelId, channelName)
    }

    override fun handleCancelFollowSubscribe(response: CommonResponse?, params: FollowMediaParams?) {
    }

    override fun handleAddFollowSubscribe(response: CommonResponse?, params: FollowMediaParams?) {
    }

    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse?) {
    }

    override fun setPresenter(p: TopicChannelDetailWrapper.Presenter?) {
        // The cast requires a TopicChannelDetailPresenter or null; any other Presenter throws
        // ClassCastException.
        presenter = p as TopicChannelDetailPresenter?
    }

    companion object {
        // Entry points for TopicDetailWithChannel2Listener; each does what the matching listener
        // lambda in this class does.
        @JvmStatic
        fun handleItemClick(fragment: TopicDetailWithChannel2Fragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Uses the same offset formula as the click listener in initHeadView; position must be
            // a valid index into anchorList.
            val itemTopView = fragment.anchorList[position].top + fragment.headerView.height + fragment.rvChildChannel.height + SizeUtils.dp2px(20f)
            fragment.scrollView.smoothScrollBy(0 - fragment.scrollView.scrollX, itemTopView - fragment.scrollView.scrollY)
        }

        @JvmStatic
        fun handleRefresh(fragment: TopicDetailWithChannel2Fragment, refresh: RefreshLayout) {
            // Same effect as the refresh listener set in initScrollView.
            fragment.getTopicDetail()
        }

        @JvmStatic
        fun handleScrollChange(fragment: TopicDetailWithChannel2Fragment, scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            // Same effect as the scroll listener set in addScrollAutoPlayListener.
            fragment.playVideo()
        }
    }
}
