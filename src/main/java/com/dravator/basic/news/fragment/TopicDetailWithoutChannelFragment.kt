/*
 * Shows a topic's articles in a pull-to-refresh list, under a header that holds the topic logo, a
 * labelled description and an optional carousel. Data comes either preloaded through
 * topicDetailJsonResponse, which shows the first page without a request, or from the presenter,
 * which calls back into the handle methods. Every list page passes through handleNewsList, which
 * fills the adapter, fetches per-item properties and asks for live program names for broadcast
 * items. Praise and follow taps send presenter requests and adjust counts in the adapter's
 * property records; EventBus events also update those records. pageNo moves only to the page
 * number that a response reports.
 */
package com.dravator.basic.news.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.BannerResultUtils
import com.dravator.basic.core.utils.DividerUtils
import com.dravator.basic.core.utils.ImageDisplayUtil
import com.dravator.basic.core.utils.NewsPropertiesUtil
import com.dravator.basic.core.utils.NotifyAdapterUtil
import com.dravator.basic.core.utils.UarStatisticsUtils
import com.dravator.basic.core.utils.XyMediaInfoUtils
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.constants.Constants
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic
import com.dravator.basic.dao.model.events.ReadCountEvent
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicListDetailPresenter
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.DataConversionUtil
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.wrapper.news.TopicListDetailWrapper
import com.dravator.basic.news.R
import com.dravator.carousel.OnItemClickListener
import com.dravator.module_uar.bean.param.NewsStatisticParam
import com.dravator.sdk.statistics.StatisticsSdk

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/TopicDetailWithoutChannelFragment")
class TopicDetailWithoutChannelFragment : TopicCardFragment(), TopicListDetailWrapper.View,
    OnItemClickListener<NewsItemBean> {
    /**
     * Both views are found in bindView, which initData runs before initRecycleView; until then
     * recyclerView is null and emptyView is unset.
     */
    private var recyclerView: LRecyclerView? = null
    private lateinit var emptyView: EmptyLayout
    /**
     * Created lazily in initData or getTopicDetail when it is null, and destroyed and cleared in
     * onDestroy, so a later request builds a new one.
     */
    private var presenter: TopicListDetailPresenter? = null

    protected var divider: DividerDecoration? = null
    private var adapter: NewsListAdapter? = null

    /**
     * contentId and detailJsonPath are copied from topicDetail in initData and sent with every
     * article request.
     */
    private var contentId: String? = null
    private var detailJsonPath: String? = null

    /**
     * Wraps adapter so the list can carry the header view; it is set in initRecycleView, which
     * must run before any header code uses it.
     */
    protected lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter

    /**
     * Filled from the arguments by the generated injector; handleItemBoundClick copies it onto
     * each item it opens.
     */
    @JvmField
    @Autowired
    var eedsBox = 0

    @JvmField
    @Autowired
    var channelId: String? = null

    @JvmField
    @Autowired
    var channelName: String? = null

    /**
     * When topicDetailJsonResponse is present, initData replaces this with the response's own
     * topicDetail.
     */
    @JvmField
    @Autowired
    var topicDetail: TopicDetailResult? = null

    @JvmField
    @Autowired
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null
    /**
     * Holds the carousel items; initHeadView shows the banner only when this holder's list is
     * non-empty.
     */
    private var mBanner: NewsContentResult? = null
    var banner: CommonCarouselView<NewsItemBean>? = null
    /**
     * Position of the last praise tap; it is stored before the request is sent.
     */
    protected var praisePosition = 0
    private var images: List<String> = arrayListOf()
    private var titles: List<String> = arrayListOf()
    override fun isEventBus(): Boolean
        = true

    /**
     * Praise changes made elsewhere arrive here on the main thread and adjust the count of the
     * matching item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeItemPraiseCount(event: StateEvent) {
        handleNewsPraise(event.id, event.praiseState)
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_topic_detail_without_channel
    }

    fun gotoCommentARouter(bean: NewsItemBean) {
        ARouterUtils.openComment(context, bean, null)
    }

    override fun handleAddFollowSubscribe(respond: CommonResponse?, params: FollowMediaParams?) {
        // Marks the media id from the request params as followed in the adapter; params must not
        // be null.
        NotifyAdapterUtil.updateSubscribeState(params!!.mediaId, true, adapter)
    }

    override fun handleAddPraise(bean: NewsPraiseBean?) {
        handleNewsPraise(bean!!.id, 1)
    }

    override fun handleCancelFollowSubscribe(respond: CommonResponse?, params: FollowMediaParams?) {
        NotifyAdapterUtil.updateSubscribeState(params!!.mediaId, false, adapter)
    }

    override fun handleCancelPraise(bean: NewsPraiseBean?) {
        handleNewsPraise(bean!!.id, 0)
    }

    /**
     * Every failed request ends the refresh or load-more state, so the list stops showing
     * progress.
     */
    override fun handleError(isLoadMore: Boolean, requestType: String?, errorCode: Int, errorMsg: String?) {
        emptyView.setErrorType(4)
        emptyView.setErrorType(3)
        recyclerView!!.refreshComplete(pageSize)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    fun onClickPraiseBtn(praisePosition: Int, bean: NewsItemBean) {
        this.praisePosition = praisePosition
        // The stored isPraise state chooses both the statistics event and the request: a praised
        // item is un-praised and an unpraised item is praised.
        val propertiesBean = adapter!!.getPropertiesBean(bean)
        val map = DataConversionUtil.newsItemToMap(null, null, bean) as HashMap<String, String>
        val newsStatisticParam = createNewsStatisticParam(bean)
        if (!propertiesBean.isPraise) {
            StatisticsSdk.getInstance().newsLike(NewsStatisticParam.toMap(newsStatisticParam))
            AppStatisticUtils.getInstance().like(map)
        } else {
            StatisticsSdk.getInstance().likeCancel(NewsStatisticParam.toMap(newsStatisticParam))
            AppStatisticUtils.getInstance().cancelLike(map)
        }
        // Articles and media-account items use different request params and logic classes; an item
        // that is neither only records statistics.
        if (bean.isArticle) {
            // 普通文章
            val addPraiseParams = NewsAddPraiseParams()
            addPraiseParams.id = bean.id
            if (propertiesBean.isPraise) {
                presenter!!.requestWithParam(addPraiseParams, NewsCancelPraiseLogic::class.java)
            } else {
                presenter!!.requestWithParam(addPraiseParams, NewsAddPraiseLogic::class.java)
            }
        } else {
            // 订阅文章
            if (bean.isSubscribe && bean.mediaBean != null) {
                // 号文章
                val addPraiseParams = AddPraiseParams()
                addPraiseParams.contentId = bean.mediaBean.id
                addPraiseParams.userId = UserCache.getInstance().userId
                if (propertiesBean.isPraise) {
                    presenter!!.requestWithParam(addPraiseParams, MediaDelPraiseLogic::class.java)
                } else {
                    presenter!!.requestWithParam(addPraiseParams, MediaAddPraiseLogic::class.java)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter?.let {
            // Clearing the field lets getTopicDetail build a fresh presenter if another request
            // comes later.
            it.destroy()
            presenter = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readCountChange(event: ReadCountEvent?) {
        // Counts are tracked only when the config shows view counts; an unchanged count skips the
        // adapter update.
        if (adapter != null && ConfigUtils.shouldShowNewsViewCount()) {
            val propertiesBean = adapter!!.getPropertiesBean(event!!.itemBean)
            if (propertiesBean.readCount == event.itemBean.visitCount) {
                return
            }
            propertiesBean.readCount = event.itemBean.visitCount
            adapter!!.updateProperties(propertiesBean)
        }
    }

    fun requestNewsProperties(data: List<NewsItemBean?>) {
        NewsPropertiesUtil.fetchNewsProperties(data) { propertiesResult ->
            adapter?.mergePropertiesResult(propertiesResult)
        }
    }

    override fun onItemClick(data: NewsItemBean?, position: Int) {
        if (data != null) {
            // Constants.baseUrl is set to the item id before the item screen opens.
            Constants.baseUrl = data.id
            ARouterUtils.openNewsItem(null, context, data, null, channelId, channelName)
        }
    }

    override fun setPresenter(presenter: TopicListDetailWrapper.Presenter?) {
        this.presenter = presenter as TopicListDetailPresenter?
    }

    /**
     * Builds the payload shared by the like and cancel-like statistics events from the item's own
     * fields; XyMediaInfoUtils then adds the media fields.
     */
    private fun createNewsStatisticParam(bean: NewsItemBean): NewsStatisticParam {
        val newsStatisticParam = NewsStatisticParam()
        newsStatisticParam.newsId = bean.id
        newsStatisticParam.newsTitle = bean.title
        newsStatisticParam.newsUrl = bean.url
        newsStatisticParam.publishTime = bean.publishTime
        newsStatisticParam.channelId = bean.channelId
        newsStatisticParam.thumbUrl = bean.mCoverImg_s
        XyMediaInfoUtils.fillFromNewsItem(newsStatisticParam, bean)
        return newsStatisticParam
    }

    private fun followSubscribe(mediaId: String?, isSubscribed: Boolean) {
        val params = FollowMediaParams()
        params.mediaId = mediaId
        params.userId = UserCache.getInstance().userId
        // isSubscribed true means the media is already followed, so the delete request is sent;
        // otherwise a follow request is sent.
        if (isSubscribed) {
            presenter!!.requestWithParam(params, DelFollowMediaLogic::class.java)
        } else {
            presenter!!.requestWithParam(params, FollowMediaLogic::class.java)
        }
    }

    override fun initData() {
        // Views must be bound before initRecycleView uses recyclerView and before the empty view
        // gets its retry listener.
        bindView(rootView)
        emptyView.setBackgroundColor(Color.WHITE)
        emptyView.setOnLayoutClickListener { onRefresh() }
        initRecycleView()
        // A preloaded response takes priority: its topicDetail replaces the one from the arguments
        // and receives the response's carousel list.
        topicDetailJsonResponse?.let {
            topicDetail = it.topicDetail
            topicDetail!!.carouselList = it.carouseList
        }
        topicDetail?.let {
            contentId = it.id
            detailJsonPath = it.detailJsonPath
            // A version of 0 is replaced by the current time in milliseconds; getTopicDetail later
            // sends this value as params.version.
            if (it.version == 0L) {
                it.version = System.currentTimeMillis()
            }
            mBanner = NewsContentResult()
            if (topicDetail != null && topicDetail!!.carouselList != null) {
                mBanner!!.list = it.carouselList
            }
            initHeadView()
            // The header is added only when the wrapper has none, so repeated calls do not stack
            // headers.
            if (mLRecyclerViewAdapter.headerViews.size < 1) {
                mLRecyclerViewAdapter.addHeaderView(headview)
                mLRecyclerViewAdapter.notifyDataSetChanged()
            }
        }

        if (presenter == null) {
            presenter = TopicListDetailPresenter(context, this)
        }
        pageNo = 1

        // With preloaded data, the first page is shown directly. noMore is true when that page has
        // fewer items than pageSize; for example, pageSize 20 with 12 items gives true. Without
        // preloaded data, page 1 is requested from the presenter.
        topicDetailJsonResponse?.let {
            handleNewsList(pageSize > (it.contentList?.size ?: 0), it.contentList ?: mutableListOf())
        } ?: run {
            recyclerView!!.setNoMore(false)
            getTopicDetail(false, pageNo)
        }
    }

    private fun onRefresh() {
        pageNo = 1
        // A refresh restarts at page 1 and re-enables load-more before it sends the request.
        recyclerView!!.setNoMore(false)
        getTopicDetail(false, pageNo)
    }

    private fun onLoadMore() {
        // pageNo itself does not change here; it moves only when a response reports its pageNum.
        getTopicDetail(false, pageNo + 1)
    }

    private fun getTopicDetail(isLoadMore: Boolean, pageNo: Int) {
        if (presenter == null) {
            presenter = TopicListDetailPresenter(context, this)
        }
        val params = TopicArticleParams()
        // The json path and the topic id both come from topicDetail as copied in initData; they
        // stay null if no topicDetail was supplied.
        params.detailJsonPath = detailJsonPath
        params.topicId = contentId
        params.pageNum = pageNo
        params.pageSize = pageSize
        topicDetail?.let {
            params.version = it.version
        }
        presenter!!.requestTopicArticles(isLoadMore, params)
    }

    override fun handleTopicDetail(result: NewsDetailResult) {
        // The carousel holder is rebuilt from the new topic detail before the header is redrawn,
        // so initHeadView sees the fresh list.
        topicDetail = result.topicDetailResult
        mBanner = NewsContentResult()
        if (topicDetail != null && topicDetail!!.carouselList != null) {
            mBanner!!.list = topicDetail!!.carouselList
        }
        handleTopicDetail(result.topicDetailResult)
    }

    override fun handleTopicDetailJson(result: TopicDetailJsonResponse?) {
        result!!.let {
            // pageNo is taken from the response. Only page 1 resets the topic detail, carousel and
            // header; later pages only extend the list.
            pageNo = it.pageNum

            if (pageNo == 1) {
                topicDetail = it.topicDetail
                mBanner = NewsContentResult()
                if (topicDetail != null && it.carouseList != null) {
                    mBanner!!.list = it.carouseList
                }
                handleTopicDetail(it.topicDetail)
            }
            handleNewsList(it.noMoreData(), it.contentList)
        }

    }

    override fun handleTopicList(result: NewsContentResult) {
        pageNo = result.pageNum
        // A page with fewer items than pageSize marks the end of the list.
        handleNewsList(pageSize > result.list.size, result.list)
    }

    private fun handleTopicDetail(result: TopicDetailResult?) {
        // Clears the error state after a successful detail load, then redraws the header into the
        // existing header view.
        emptyView.setErrorType(4)
        initHeadView()
        if (mLRecyclerViewAdapter.headerViews.size < 1) {
            mLRecyclerViewAdapter.addHeaderView(headview)
            mLRecyclerViewAdapter.notifyDataSetChanged()
        }
    }

    private fun handleNewsList(noMoreData: Boolean, result: MutableList<NewsItemBean>?) {
        // The refresh state is closed first. The pageNo == 1 flag tells replaceItems whether this
        // is the first page or a later one.
        recyclerView!!.refreshComplete(pageSize)
        adapter!!.replaceItems(result!!, pageNo == 1)
        // Property records (praise state and counts, read counts) are fetched for these items and
        // merged into the adapter when they return.
        requestNewsProperties(result)
        recyclerView!!.setNoMore(noMoreData, true)
        var streamIds = ""
        // Collects the ids of items with contentType 22 or 23 into a comma-separated string; for
        // example, ids a and b give "a,b,", which is then trimmed to "a,b".
        for (bean in result) {
            if (!TextUtils.isEmpty(bean.id) && (bean.contentType == 22 || bean.contentType == 23)) {
                streamIds += bean.id + ","
            }
        }
        if (streamIds.isNotEmpty()) {
            streamIds = streamIds.substring(0, streamIds.length - 1)
        }

        // Live program names are requested only when at least one such id was found.
        if (!TextUtils.isEmpty(streamIds)) {
            val params = NewsLiveProgramParams()
            params.channelIds = streamIds
            presenter!!.requestWithParam(params, NewsLiveProgramLogic::class.java)
        }
    }

    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse?) {
        // Each returned program is matched against every list item whose id equals its channelId,
        // whose contentType is 22 or 23 and which has a radioTelevisionBean. The whole list is
        // redrawn once at the end.
        val responses = response!!.list
        if (responses?.isNotEmpty() == true) {
            for (response1 in responses) {
                for (i in adapter!!.data.indices) {
                    val bean = adapter!!.data[i] as NewsItemBean
                    if (response1 != null && TextUtils.equals(response1.channelId, bean.id) && (bean.contentType == 22 || bean.contentType == 23) && bean.radioTelevisionBean != null) {
                        bean.radioTelevisionBean.liveProgramName = response1.liveProgramName
                    }
                }
            }
            adapter!!.notifyDataSetChanged()
        }
    }

    private fun initRecycleView() {
        // The adapter is created before it is wrapped, and the wrapper is set on the list here, so
        // later header code can rely on mLRecyclerViewAdapter.
        adapter = NewsListAdapter(context)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(adapter!!)
        divider = DividerUtils.createDividerDecoration(activity)
        recyclerView!!.addItemDecoration(divider!!)
        recyclerView!!.adapter = mLRecyclerViewAdapter
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView!!.setRefreshProgressStyle(23)
        recyclerView!!.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView!!.setLoadingMoreProgressStyle(23)
        recyclerView!!.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error))
        // Load-more, refresh, item click and child-view click each get a separate
        // TopicDetailWithoutChannelListener built around this fragment.
        recyclerView!!.setOnLoadMoreListener(TopicDetailWithoutChannelListener(this))
        recyclerView!!.setOnRefreshListener(TopicDetailWithoutChannelListener(this))

        adapter!!.itemClickListener = TopicDetailWithoutChannelListener(this) as BaseRecyclerAdapter.OnItemClickListener<NewsItemBean>
        adapter!!.itemViewClickListener = TopicDetailWithoutChannelListener(this)

    }

    fun handleNewsPraise(id: String?, praiseState: Int) {
        adapter?.let {
            // Praise state 1 adds one. Any other value removes one, with a floor of 0; for
            // example, cancelling a count of 0 leaves it at 0.
            val propertiesBean = it.getPropertiesById(id)
            var praiseCount = propertiesBean.praiseCount
            if (praiseState == 1) {
                praiseCount++
            } else {
                praiseCount--
                if (praiseCount < 0) {
                    praiseCount = 0
                }
            }
            propertiesBean.praiseCount = praiseCount
            adapter!!.updateProperties(propertiesBean)
        }
    }

    private fun bindView(view: View) {
        recyclerView = view.findViewById(R.id.recyclerview)
        emptyView = view.findViewById(R.id.empty_view)
    }

    private var headview: View? = null

    private fun initHeadView() {
        // The header view is inflated once and reused; later calls only refresh its contents.
        if (headview == null) {
            headview = View.inflate(context, R.layout.topic_header_item, null)
        }
        headview!!.setBackgroundColor(requireContext().getColor(R.color.color_bg_ff_1d1d1e))
        banner = headview!!.findViewById(R.id.banner)
        val picImg: ImageView = headview!!.findViewById(R.id.iv_pic)
        val viewDivider = headview!!.findViewById<View>(R.id.view_divider)
        // The logo and its divider are shown together, and only when the topic has a logo.
        if (topicDetail != null && !TextUtils.isEmpty(topicDetail!!.mTopicLogo)) {
            viewDivider.visibility = View.VISIBLE
            picImg.visibility = View.VISIBLE
            ImageDisplayUtil.loadImage(context, picImg, topicDetail!!.mTopicLogo, null)
        } else {
            viewDivider.visibility = View.GONE
            picImg.visibility = View.GONE
        }
        val tvDesc: EndTextView = headview!!.findViewById(R.id.end_tv_desc)
        tvDesc.setOpenSuffixColor(requireContext().getColor(R.color.color_4385F4))
        if (topicDetail != null && !TextUtils.isEmpty(topicDetail!!.description)) {
            tvDesc.visibility = View.VISIBLE
            val screenWidth: Int = DisplayUtil.getScreenWidth(requireContext())
            tvDesc.screenWidth = screenWidth
            // The description is capped at 4 lines, and the open suffix is drawn in color_4385F4.
            tvDesc.maxLines = 4
            // Length of the bold label prefix
            val length = if (SiteUtil.usesEditorNoteLabel()) {
                5
            } else {
                4
            }
            // length matches the character count of the chosen label: 5 for the editor note label
            // and 4 for the summary label.
            val text = if (SiteUtil.hidesTopicDescLabel()) {
                ""
            } else if (SiteUtil.usesEditorNoteLabel()) {
                "「编者按」"
            } else {
                "「摘要」"
            }
            val spannableString = SpannableString(text + topicDetail!!.description)
            // When the label is hidden, the text is the bare description and no spans are applied;
            // otherwise only the label is made bold and 16sp.
            if (!SiteUtil.hidesTopicDescLabel()) {
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD), 0,
                    length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannableString.setSpan(
                    AbsoluteSizeSpan(SizeUtils.sp2px(16f)), 0,
                    length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
            tvDesc.closeSuffix = ""
            tvDesc.originalText = spannableString
        } else {
            tvDesc.visibility = View.GONE
        }


        // Banner visibility follows mBanner, so callers must set mBanner before calling this
        // method.
        if (mBanner?.list?.isNotEmpty() == true) {
            banner?.visibility = View.VISIBLE
            setBanner()
        } else {
            banner?.visibility = View.GONE
        }
    }

    private fun setBanner() {
        // Image urls and titles are derived from mBanner before its items are handed to the
        // carousel.
        images = BannerResultUtils.getCarouselImgUrls(mBanner) as List<String>
        titles = BannerResultUtils.getTitles(mBanner) as List<String>
        mBanner?.list?.let { list ->
            for (bean in list) {
                // Each item's carouselImg is overwritten with its carouselImgUrl before display.
                bean.carouselImg = bean.carouselImgUrl
            }

            if (list.isNotEmpty()) {
                // Theme color code 0 selects the blue theme color; any other code selects red.
                val color = if (AppThemeInstance.getInstance().themeColorCode == 0) {
                    resources.getColor(R.color.color_theme_blue)
                } else {
                    resources.getColor(R.color.color_theme_red)
                }
                banner?.setItemsOfType(context, list, AppThemeInstance.getInstance().carouselType, color)
            }
        }
    }

    companion object {
        // Entry points invoked by the list and refresh listeners
        @JvmStatic
        fun handleChildItemClick(fragment: TopicDetailWithoutChannelFragment, adapter: BaseRecyclerAdapter<*, *>?, view: View, position: Int) {
            // The item is looked up from the adapter data by position, not from the clicked view.
            val bean = fragment.adapter!!.data[position] as NewsItemBean
            when (view.id) {
                R.id.follow_btn -> {
                    // Following needs a logged-in user; otherwise the login screen opens and no
                    // request is sent.
                    if (UserCache.getInstance().isLogin){
                        val mediaBean = bean.mediaBean
                        // isSubScribe == 1 makes this an unfollow request.
                        fragment.followSubscribe(mediaBean.mediaId, mediaBean.isSubScribe == 1)
                        UarStatisticsUtils.initStatistics()
                    }else{
                        ARouterUtils.openLogin(fragment.activity, null, null)
                    }
                }

                R.id.praiseLayout, R.id.tv_praise -> fragment.onClickPraiseBtn(position, bean)

                R.id.commentLayout, R.id.tv_comment -> fragment.gotoCommentARouter(bean)

            }

        }

        @JvmStatic
        fun triggerRefresh(fragment: TopicDetailWithoutChannelFragment) {
            fragment.onRefresh()
        }

        @JvmStatic
        fun handleItemBoundClick(fragment: TopicDetailWithoutChannelFragment, position: Int, item: Any?, view: View) {
            // The clicked item goes to the detail screen, tagged with fromType 3 and the topic id.
            val bean = item as NewsItemBean
            // eedsBox from the arguments is copied onto the item before it is opened.
            bean.setEerdsBx(fragment.eedsBox)
            val audioBean = AudioBean()
            audioBean.topicId = fragment.contentId
            audioBean.fromType = 3
            // Constants.baseUrl is set to the topic id here, while onItemClick sets it to the item
            // id.
            Constants.baseUrl = fragment.contentId
            ARouterUtils.openNewsDetail(
                view,
                fragment.context,
                null,
                bean,
                audioBean,
                fragment.channelId,
                fragment.channelName,
                true,
                null
            )

        }

        @JvmStatic
        fun triggerLoadMore(fragment: TopicDetailWithoutChannelFragment) {
            // Routes to onLoadMore, which asks for the page after pageNo.
            fragment.onLoadMore()
        }
    }
}
