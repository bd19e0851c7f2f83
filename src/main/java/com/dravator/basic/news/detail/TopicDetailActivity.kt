/*
 * Shows a topic page and chooses how to load and lay it out. initData takes the routed extras,
 * sets up the title bar and calls requestTopicDetail, which asks the TopicDetailPresenter for a
 * JSON topic file, or for the news detail API when detailJsonPath is empty. The presenter answers
 * through the handle methods. Both detail handlers store the topic in mTopicDetail, start click
 * tracking and pick a fragment from detailStyle and isChild. The share button opens a poster share
 * sheet and installs a listener that sends add or cancel collect requests. isFirstResumeNewsClick
 * gates the matching click and browse statistics that onResume and onPause send.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.NewsPropertiesUtil
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.utils.UarStatisticsUtils
import com.dravator.basic.core.widget.floatUtil.FloatWindow
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.constants.Constants
import com.dravator.basic.dao.logic.news.AddCollectLogic
import com.dravator.basic.dao.logic.news.CancelCollectLogic
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic
import com.dravator.basic.dao.model.events.AddCollectionEvent
import com.dravator.basic.dao.model.events.CancelCollectionEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicDetailPresenter
import com.dravator.basic.dao.utils.DataConversionUtil
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.utils.StyleCardAnalyticsUtils
import com.dravator.basic.dao.wrapper.news.TopicDetailWrapper
import com.dravator.basic.news.R
import com.dravator.module_uar.bean.param.NewsStatisticParam
import com.dravator.module_uar.bean.param.PageInfoBean
import com.dravator.sdk.statistics.StatisticsSdk

import org.greenrobot.eventbus.EventBus

@Route(path = "/news/TopicDetailActivity")
open class TopicDetailActivity : BaseActivity<TopicDetailPresenter>(), TopicDetailWrapper.View {

    /**
     * These views are looked up in bindView, so any access before initData has run throws as
     * uninitialized lateinit.
     */
    private lateinit var emptyView: EmptyLayout
    private lateinit var titleBar: ViewGroup
    private lateinit var leftBtn: ImageButton
    private lateinit var titleTv: TextView
    private lateinit var rightBtn: ImageButton

    /**
     * Topic id, sent as topicId or as the news detail id, and passed on to several fragments; it
     * stays null when the extra is absent.
     */
    @JvmField
    @Autowired
    var contentId: String? = null

    /**
     * Used only to build the NewsItemBean whose read count is updated after a detail loads.
     */
    @JvmField
    @Autowired
    var topicContentId: String? = null

    /**
     * When non-empty, the topic is loaded from this JSON path. handleError sets it to "" after a
     * failed JSON load, so the retry goes through the news detail API.
     */
    @JvmField
    @Autowired
    var detailJsonPath: String? = null

    /**
     * Stays -1 until an extra or a detail response overrides it. Under styles 1 and 2, and under
     * style 0 when the theme style is not 1, only 0 or 1 builds a fragment, so -1 leaves fragment
     * null.
     */
    @JvmField
    @Autowired
    var isChild = -1

    /**
     * Passed only to the B and CTime fragments; the title bar shows longTitle or the loaded topic
     * title instead.
     */
    @JvmField
    @Autowired
    var title: String? = null

    /**
     * Initial title bar text; initData replaces an empty value with R.string.news_special.
     */
    @JvmField
    @Autowired
    var longTitle: String? = null

    @JvmField
    @Autowired
    var url: String? = null

    @JvmField
    @Autowired
    var channelId: String? = null

    @JvmField
    @Autowired
    var channelName: String? = null

    /**
     * Read from the STYLE_CARD_TRACK_NAME extra and passed to StyleCardAnalyticsUtils with true on
     * page enter and false on leave.
     */
    @JvmField
    @Autowired(name = "STYLE_CARD_TRACK_NAME")
    var styleCardTrackName: String? = null

    /**
     * Forwarded only to the without-channel fragment chosen under detail style 0.
     */
    @JvmField
    @Autowired
    var eedsBox = 0


    /**
     * The first newsClickTrack clears this flag. Until then onResume and onPause send nothing, so
     * the detail handler reports the first click itself.
     */
    var isFirstResumeNewsClick = true
    /**
     * Set by either detail handler and null until a load succeeds; while it is null,
     * getPageInfoBean returns an unfilled bean.
     */
    private var mTopicDetail: TopicDetailResult? = null
    /**
     * Set only by JSON loads. It is forwarded to the without-channel fragment and supplies the
     * carousel list for style 4.
     */
    private var mTopicDetailJsonResponse: TopicDetailJsonResponse? = null
    /**
     * Second references to the same left, right and empty views, used here only to attach click
     * listeners.
     */
    private lateinit var mLeftBtn: View
    private lateinit var mRightBtn: View
    private lateinit var mEmptyView: View

    /**
     * Every click goes to onViewClicked, which dispatches by view id.
     */
    private fun bindView(rootView: View) {
        emptyView = rootView.findViewById(R.id.empty_view)
        titleBar = rootView.findViewById(R.id.title_bar)
        leftBtn = rootView.findViewById(R.id.left_btn)
        titleTv = rootView.findViewById(R.id.title_tv)
        rightBtn = rootView.findViewById(R.id.right_btn)

        mLeftBtn = rootView.findViewById(R.id.left_btn)
        mRightBtn = rootView.findViewById(R.id.right_btn)
        mEmptyView = rootView.findViewById(R.id.empty_view)

        mLeftBtn.setOnClickListener { onViewClicked(it) }
        mRightBtn.setOnClickListener { onViewClicked(it) }
        mEmptyView.setOnClickListener { onViewClicked(it) }
    }

    /**
     * Builds a new bean on each call from mTopicDetail. channelId and thumbUrl are not set here,
     * so callers that copy them get the bean's own values.
     */
    private fun getPageInfoBean(): PageInfoBean {
        val pageInfoBean = PageInfoBean()
        if (mTopicDetail != null) {
            pageInfoBean.newsId = mTopicDetail!!.id
            pageInfoBean.newsTitle = mTopicDetail!!.title
            pageInfoBean.newsUrl = mTopicDetail!!.url
            pageInfoBean.publishTime = mTopicDetail!!.publishTime
            // 6 is the same content type sent with the detail and collect requests.
            pageInfoBean.contentType = 6
            pageInfoBean.baseUrl = Constants.baseUrl
        }
        return pageInfoBean
    }

    /**
     * Reports a news click, a style-card page enter and an AppStatisticUtils page start, in that
     * order. onPause mirrors this with browse, style-card leave and pageEnd, built from the same
     * page data.
     */
    private fun newsClickTrack() {
        // Cleared first so that onResume and onPause report from here on.
        isFirstResumeNewsClick = false
        val pageInfoBean: PageInfoBean = getPageInfoBean()
        val param = NewsStatisticParam()
        param.newsId = pageInfoBean.newsId
        param.newsTitle = pageInfoBean.newsTitle
        param.newsUrl = pageInfoBean.newsUrl
        param.publishTime = pageInfoBean.publishTime
        param.channelId = pageInfoBean.channelId
        param.thumbUrl = pageInfoBean.thumbUrl
        StatisticsSdk.getInstance().clickNews(NewsStatisticParam.toMap(param))

        StyleCardAnalyticsUtils.trackEnterPage(styleCardTrackName, true)

        val map = DataConversionUtil.pageInfoToMap(channelId, channelName, pageInfoBean)
        // onPause adds the same source_type to its pageEnd map.
        map["source_type"] = "1"
        AppStatisticUtils.getInstance().pageStart(map)
    }

    /**
     * The right button shares only a loaded topic. It stays hidden until a detail handler shows
     * it.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.left_btn -> finish()
            R.id.right_btn -> {
                if (mTopicDetail != null) {
                    val shareInfo: ShareInfo = ShareInfo.getShareInfo(mTopicDetail)
                    shareInfo.setChannelId(channelId)
                    shareInfo.setChannelName(channelName)
                    ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true)
                    // The listener is reinstalled on every share so that it captures this topic's
                    // id.
                    setCollectListener(mTopicDetail!!.id)
                } else if (mTopicDetailJsonResponse != null && mTopicDetailJsonResponse!!.topicDetail != null) {
                    val topicDetail: TopicDetailResult? = mTopicDetailJsonResponse!!.topicDetail
                    val shareInfo: ShareInfo = ShareInfo.getShareInfo(topicDetail)
                    shareInfo.setChannelId(channelId)
                    shareInfo.setChannelName(channelName)
                    ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true)
                    setCollectListener(topicDetail!!.id)
                }
            }
            // Tapping the empty layout reruns the whole load.
            R.id.empty_view -> requestTopicDetail()
            else -> {

            }
        }
    }

    /**
     * Sets error type 2 on the empty layout, creates the presenter if none is set, and always
     * requests page 1 with the inherited pageSize.
     */
    private fun requestTopicDetail() {
        emptyView.setErrorType(2)
        if (presenter == null) {
            presenter = TopicDetailPresenter(this, this)
        }
        val topicArticleParams = TopicArticleParams()
        topicArticleParams.detailJsonPath = detailJsonPath
        topicArticleParams.topicId = contentId
        // Resets the inherited page counter together with the request's page.
        pageNum = 1
        topicArticleParams.pageNum = 1
        topicArticleParams.pageSize = pageSize
        val topicDetailPresenter: TopicDetailPresenter = presenter!!
        // Without a JSON path the topic is loaded through the regular news detail API
        if (TextUtils.isEmpty(topicArticleParams.detailJsonPath)) {
            val newsDetailParams = NewsDetailParams()
            newsDetailParams.setId(topicArticleParams.topicId)
            newsDetailParams.setContentType(6)
            topicDetailPresenter.requestWithParam(newsDetailParams, RequestNewsDetailLogic::class.java)
            return
        }
        // Reached only with a non-empty path. For example, if path "a.json" fails, handleError
        // sets the path to "" and calls back here, and contentId is then requested through
        // RequestNewsDetailLogic.
        topicDetailPresenter.requestWithParam(topicArticleParams, RequestTopicDetailJsonLogic::class.java)
    }

    /**
     * Replaces ShareUtil's single verticalListener. Position 1 cancels the collect for id and any
     * other position adds it; each choice also sends a statistics event built from
     * getPageInfoBean.
     */
    private fun setCollectListener(id: String?) {
        ShareUtil.getInstance().verticalListener = object : ShareUtil.VerticalListener {
            override fun onPositionChanged(position: Int) {
                if (position == 1) {
                    val cancelCollectParams = CancelCollectParams()
                    cancelCollectParams.contentIds = id
                    cancelCollectParams.contentType = 6
                    // The answer arrives in handleCancelCollect. presenter is set by
                    // requestTopicDetail before any share can happen.
                    presenter!!.requestWithParam(cancelCollectParams, CancelCollectLogic::class.java)
                    // 统计
                    val pageInfoBean: PageInfoBean = getPageInfoBean()
                    StatisticsSdk.getInstance().collectCancel(
                        NewsStatisticParam.toMap(
                            NewsStatisticParam.create(
                                pageInfoBean.newsId,
                                pageInfoBean.newsTitle,
                                pageInfoBean.newsUrl,
                                pageInfoBean.publishTime,
                                pageInfoBean.channelId,
                                pageInfoBean.thumbUrl
                            )
                        )
                    )
                } else {
                    val addCollectParams = AddCollectParams()
                    addCollectParams.contentId = id
                    addCollectParams.contentType = 6
                    presenter!!.requestWithParam(addCollectParams, AddCollectLogic::class.java)
                    val param = NewsStatisticParam()
                    // Each getPageInfoBean call builds a new bean, and all the values match as
                    // long as mTopicDetail doesn't change between them.
                    param.newsId = getPageInfoBean().newsId
                    param.newsTitle = getPageInfoBean().newsTitle
                    param.newsUrl = getPageInfoBean().newsUrl
                    param.publishTime = getPageInfoBean().publishTime
                    param.channelId = getPageInfoBean().channelId
                    param.thumbUrl = getPageInfoBean().thumbUrl
                    StatisticsSdk.getInstance().newsCollect(NewsStatisticParam.toMap(param))
                }
            }

            override fun onVerticalClose() {

            }
        }
    }

    /**
     * Picks a fragment route from detailStyle, the theme's topicDetailStyle, isChild and the site
     * check, and sets title bar visibility to match. The B layout, shown for style 3 or for style
     * 0 under theme style 1, hides the title bar. Any style outside 0 to 4 leaves fragment null
     * before addFragment.
     */
    private fun showTopicDetailFragment(detailStyle: Int) {
        var fragment: Fragment? = null
        when (detailStyle) {
            // Style 0 depends on the app theme. Theme style 1 uses the B layout; otherwise isChild
            // chooses between the without-channel and channel routes.
            0 -> if (AppThemeInstance.getInstance().topicDetailStyle == 1) {
                titleBar.visibility = View.GONE
                fragment = ARouter.getInstance().build("/news/TopicDetailBFragment")
                    .withString("contentId", contentId)
                    .withString("title", title)
                    .withString("longTitle", longTitle)
                    .withString("url", url)
                    .withParcelable("topicDetail", mTopicDetail)
                    .withString("channelId", channelId)
                    .withString("channelName", channelName)
                    .withInt("isChild", isChild)
                    .navigation(context) as Fragment?
            } else {
                if (isChild == 0) {
                    titleBar.visibility = View.VISIBLE
                    fragment = ARouter.getInstance().build("/news/TopicDetailWithoutChannelFragment")
                        .withParcelable("topicDetail", mTopicDetail)
                        .withParcelable(
                            "topicDetailJsonResponse",
                            mTopicDetailJsonResponse
                        )
                        .withString("channelId", channelId)
                        .withString("channelName", channelName)
                        .withInt("eedsBox", eedsBox)
                        .navigation(context) as Fragment?
                } else if (isChild == 1) {
                    titleBar.visibility = View.VISIBLE
                    // The Channel2 route is taken when SiteUtil.isSiteLowerO() returns true.
                    fragment = ARouter.getInstance().build(if (SiteUtil.isSiteLowerO()) "/news/TopicDetailWithChannel2Fragment" else "/news/TopicDetailWithChannelFragment")
                        .withParcelable("topicDetail", mTopicDetail)
                        .withString("channelId", channelId)
                        .withString("channelName", channelName)
                        .navigation(context) as Fragment?
                }
            }
            // Styles 1 and 2 differ only in the isChild 1 route, where style 2 uses Channel2.
            // Unlike style 0, this branch passes no eedsBox.
            1, 2 -> {
                titleBar.visibility = View.VISIBLE
                if (isChild == 0) {
                    fragment = ARouter.getInstance().build("/news/TopicDetailWithoutChannelFragment")
                        .withParcelable("topicDetail", mTopicDetail)
                        .withParcelable(
                            "topicDetailJsonResponse",
                            mTopicDetailJsonResponse
                        )
                        .withString("channelId", channelId)
                        .withString("channelName", channelName)
                        .navigation(context) as Fragment?
                } else if (isChild == 1) {
                    fragment = ARouter.getInstance().build(if (detailStyle == 2) "/news/TopicDetailWithChannel2Fragment" else "/news/TopicDetailWithChannelFragment")
                        .withParcelable("topicDetail", mTopicDetail)
                        .withString("channelId", channelId)
                        .withString("channelName", channelName)
                        .navigation(context) as Fragment?
                }
            }
            4 -> {
                titleBar.visibility = View.VISIBLE
                // Copies the JSON response's carousel list onto the topic before it is parcelled,
                // so only JSON loads supply a carousel.
                if (mTopicDetail != null && mTopicDetailJsonResponse != null) mTopicDetail!!.carouselList =
                    mTopicDetailJsonResponse!!.carouseList
                // This route takes the topic under the key "mTopicDetail", while the other routes
                // use "topicDetail".
                fragment = ARouter.getInstance().build("/news/TopicDetailCTimeFragment")
                    .withString("contentId", contentId)
                    .withString("title", title)
                    .withString("longTitle", longTitle)
                    .withString("url", url)
                    .withParcelable("mTopicDetail", mTopicDetail)
                    .withString("channelId", channelId)
                    .withString("channelName", channelName)
                    .withInt("isChild", isChild)
                    .navigation(context) as Fragment?
            }
            // Same route and extras as style 0 under theme style 1.
            3 -> {
                titleBar.visibility = View.GONE
                fragment = ARouter.getInstance().build("/news/TopicDetailBFragment")
                    .withString("contentId", contentId)
                    .withString("title", title)
                    .withString("longTitle", longTitle)
                    .withString("url", url)
                    .withParcelable("topicDetail", mTopicDetail)
                    .withString("channelId", channelId)
                    .withString("channelName", channelName)
                    .withInt("isChild", isChild)
                    .navigation(context) as Fragment?
            }
        }
        addFragment(R.id.fl_content, fragment)
    }

    /**
     * Gives the title bar a white background, dark status bar icons and status bar padding, then
     * returns false.
     */
    override fun adaptTopEdge(): Boolean {
        titleBar.setBackgroundColor(Color.WHITE)
        SystemBarUtils.setStatusBarDarkMode(this)
        SystemBarUtils.addStatusBarPadding(this, titleBar)
        return false
    }

    override fun getContentView(): Int {
        return R.layout.activity_topic_detail
    }

    /**
     * Marks the held topic as collected (isCollect 1), reports the collect, shows a toast and
     * posts AddCollectionEvent. With no topic held, the event carries an empty id.
     */
    override fun handleAddCollect(newsCollectBean: NewsCollectBean?) {
        var id = ""
        if (mTopicDetail != null) {
            mTopicDetail!!.isCollect = 1
            id = mTopicDetail!!.id
            AppStatisticUtils.getInstance().collect(DataConversionUtil.topicDetailToMap(mTopicDetail, channelId, channelName) as HashMap<String, String>)
        } else if (mTopicDetailJsonResponse != null && mTopicDetailJsonResponse!!.topicDetail != null) {
            mTopicDetailJsonResponse!!.topicDetail.isCollect = 1
            id = mTopicDetailJsonResponse!!.topicDetail.id
            AppStatisticUtils.getInstance().collect(DataConversionUtil.topicDetailToMap(mTopicDetailJsonResponse!!.topicDetail, channelId, channelName) as HashMap<String, String>)
        }
        HToast.showToast(getString(R.string.coll_success))
        EventBus.getDefault().post(AddCollectionEvent(id))
    }

    /**
     * Mirror of handleAddCollect: sets isCollect to 0 and posts CancelCollectionEvent, but sends
     * no AppStatisticUtils report.
     */
    override fun handleCancelCollect(newsCollectBean: NewsCollectBean?) {
        var id = ""
        if (mTopicDetail != null) {
            mTopicDetail!!.isCollect = 0
            id = mTopicDetail!!.id
        } else if (mTopicDetailJsonResponse != null && mTopicDetailJsonResponse!!.topicDetail != null) {
            mTopicDetailJsonResponse!!.topicDetail.isCollect = 0
            id = mTopicDetailJsonResponse!!.topicDetail.id
        }
        HToast.showToast(getString(R.string.coll_cancel))
        EventBus.getDefault().post(CancelCollectionEvent(id))
    }

    /**
     * A JSON failure with a non-empty path is retried once through the news API. A second failure
     * comes from RequestNewsDetailLogic and so sets error type 1. Collect failures leave the
     * layout unchanged.
     */
    override fun handleError(flag: Boolean, logicName: String?, errorCode: Int, message: String?) {
        // A failed JSON detail request is retried once without the JSON path
        if (RequestTopicDetailJsonLogic::class.java.name == logicName && !TextUtils.isEmpty(
                detailJsonPath
            )
        ) {
            // Emptying the path is what makes requestTopicDetail switch APIs, and it also stops a
            // second retry.
            detailJsonPath = ""
            requestTopicDetail()
        } else if (AddCollectLogic::class.java.name != logicName && CancelCollectLogic::class.java.name != logicName) emptyView.setErrorType(1)
    }

    /**
     * Sets error type 4, then acts only when topicDetailResult is present. The order matters:
     * mTopicDetail must be set before newsClickTrack and getPageInfoBean read it, and isChild
     * before showTopicDetailFragment reads it.
     */
    override fun handleTopicDetail(newsDetailResult: NewsDetailResult?) {
        emptyView.setErrorType(4)
        if (newsDetailResult != null && newsDetailResult.topicDetailResult != null) {
            rightBtn.visibility = View.VISIBLE
            isChild = newsDetailResult.topicDetailResult.ischild
            mTopicDetail = newsDetailResult.topicDetailResult
            newsClickTrack()
            titleTv.text = mTopicDetail!!.title
            showTopicDetailFragment(mTopicDetail!!.detailStyle)
            UarStatisticsUtils.reportPageEnter(getPageInfoBean())
            AppStatisticUtils.getInstance().addVisitNewsId(mTopicDetail!!.id)
            AppStatisticUtils.getInstance().readNews(this, this, DataConversionUtil.topicDetailToMap(mTopicDetail, channelId, channelName) as HashMap<String, String>)
            // The read count uses topicContentId, not contentId.
            NewsPropertiesUtil.updateReadCount(NewsItemBean(topicContentId, 6))
        }
    }

    /**
     * isHasChild maps to isChild as true to 1 and false to 0. mTopicDetail comes from the
     * response's topicDetail; a response without that field adds no fragment.
     */
    override fun handleTopicDetailJson(topicDetailJsonResponse: TopicDetailJsonResponse?) {
        // Runs the same steps as handleTopicDetail, but also keeps the whole response for the
        // style 4 carousel and the without-channel fragment.
        emptyView.setErrorType(4)
        if (topicDetailJsonResponse != null && topicDetailJsonResponse.topicDetail != null) {
            rightBtn.visibility = View.VISIBLE
            isChild = if (topicDetailJsonResponse.isHasChild) 1 else 0
            mTopicDetailJsonResponse = topicDetailJsonResponse
            mTopicDetail = topicDetailJsonResponse.topicDetail
            newsClickTrack()
            titleTv.text = mTopicDetail!!.title
            showTopicDetailFragment(mTopicDetail!!.detailStyle)
            UarStatisticsUtils.reportPageEnter(getPageInfoBean())
            AppStatisticUtils.getInstance().addVisitNewsId(mTopicDetail!!.id)
            AppStatisticUtils.getInstance().readNews(this, this, DataConversionUtil.topicDetailToMap(mTopicDetail, channelId, channelName) as HashMap<String, String>)
            NewsPropertiesUtil.updateReadCount(NewsItemBean(topicContentId, 6))
        }
    }

    /**
     * bindView must run before the views are set up, and injection before longTitle is read and
     * the request is sent. onNewIntent also calls this, which resets the title bar and reloads.
     */
    override fun initData() {
        bindView(rootView)
        ARouter.getInstance().inject(this)
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        titleTv.visibility = View.VISIBLE
        if (TextUtils.isEmpty(longTitle)) longTitle = getString(R.string.news_special)
        titleTv.text = longTitle
        // Share stays hidden until a detail handler makes it visible.
        rightBtn.visibility = View.GONE
        rightBtn.setImageResource(R.drawable.ic_share_black)
        requestTopicDetail()
    }

    /**
     * A full-screen video window takes the back press first.
     */
    override fun onBackPressed() {
        if (XYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Page duration is measured from the inherited enterTime.
        UarStatisticsUtils.reportPageDuration(getPageInfoBean(), enterTime)
        // Videos are not released while the float window is showing.
        if (!FloatWindow.isShowing()) {
            XYVideoManager.releaseAllVideos()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reruns setup, injection and the load for the activity's current intent.
        initData()
    }

    /**
     * Mirror of newsClickTrack: sends browse, style-card leave and pageEnd, and sends nothing
     * before the first detail load.
     */
    override fun onPause() {
        super.onPause()
        XYVideoManager.onPause()
        if (!isFirstResumeNewsClick) {
            val pageInfoBean: PageInfoBean = getPageInfoBean()
            val param = NewsStatisticParam()
            param.newsId = pageInfoBean.newsId
            param.newsTitle = pageInfoBean.newsTitle
            param.newsUrl = pageInfoBean.newsUrl
            param.publishTime = pageInfoBean.publishTime
            param.channelId = pageInfoBean.channelId
            param.thumbUrl = pageInfoBean.thumbUrl
            StatisticsSdk.getInstance().browseNews(NewsStatisticParam.toMap(param))

            StyleCardAnalyticsUtils.trackEnterPage(styleCardTrackName, false)

            val map = DataConversionUtil.pageInfoToMap(channelId, channelName, pageInfoBean)
            map["source_type"] = "1"
            AppStatisticUtils.getInstance().pageEnd(enterTime, map)
        }
    }

    /**
     * After the first load, each resume counts as a new click, so each pause report has a matching
     * start.
     */
    override fun onResume() {
        super.onResume()
        XYVideoManager.onResume()
        if (!isFirstResumeNewsClick) {
            newsClickTrack()
        }
    }

    /**
     * The cast throws if a presenter of another class is passed.
     */
    override fun setPresenter(presenter: TopicDetailWrapper.Presenter?) {
        this.presenter = presenter as TopicDetailPresenter?
    }

}
