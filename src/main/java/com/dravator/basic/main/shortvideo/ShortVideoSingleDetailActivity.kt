/*
 * Shows one vertical short video in a full-screen player and connects its like, favorite, share
 * and comment actions to a presenter and to analytics. On setup it builds the article detail from
 * a parcelled list item, or it asks the presenter for the detail. Once a detail is held,
 * handleArticleDetail configures the player, reports the visit and prepares the comment sheet. The
 * articleBean field is the state that the lifecycle callbacks, event handlers and click handlers
 * all read and change. onStart swaps the global player and cache factories to the Exo managers,
 * and onDestroy swaps them back, so those two calls must stay paired.
 */
package com.dravator.basic.main.shortvideo

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ICacheManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.player.IPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.utils.UarStatisticsUtils
import com.dravator.basic.core.utils.XyMediaInfoUtils
import com.dravator.basic.core.widget.comment.NewsCommentFragment
import com.dravator.basic.core.widget.floatUtil.FloatWindow
import com.dravator.basic.core.widget.media.VerticalBottomDialog
import com.dravator.basic.core.widget.media.XYVerticalPlayer
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.logic.news.AddCollectLogic
import com.dravator.basic.dao.logic.news.CancelCollectLogic
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic
import com.dravator.basic.dao.model.events.AddCollectionEvent
import com.dravator.basic.dao.model.events.CancelCollectionEvent
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.news.NewsArticleBean
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.presenter.subscribe.VerticalVideoPresenter
import com.dravator.basic.dao.utils.DataConversionUtil
import com.dravator.basic.dao.wrapper.subscribe.VerticalVideoWrapper
import com.dravator.basic.main.R
import com.dravator.module_uar.bean.param.NewsStatisticParam
import com.dravator.module_uar.bean.param.PageInfoBean
import com.dravator.sdk.statistics.StatisticsSdk

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

@Route(path = "/main/shortVideoSingleDetail")
class ShortVideoSingleDetailActivity : BaseActivity<VerticalVideoPresenter>(), VerticalVideoWrapper.View,
    XYVerticalPlayer.ViewClickActionInterface {

    /**
     * Created in initData when still null, or replaced through setPresenter. onDestroy destroys it
     * and sets it to null. The request and click paths dereference it with !!, so it must be set
     * before any of them run.
     */
    private var presenter: VerticalVideoWrapper.Presenter? = null

    /**
     * ARouter injection fills this from the "contentId" extra. getIntentData runs after injection
     * and overwrites it with the parcelled item's id when an item is present. Praise requests,
     * collect requests and collection events all use this value.
     */
    @Autowired
    @JvmField
    var contentId: String? = null

    /**
     * Set the same way as contentId. Injection keeps the current value when the extra is absent,
     * so a fresh activity with no extra and no item sends 0.
     */
    @Autowired
    @JvmField
    var contentType: Int = 0

    private lateinit var videoPlayer: XYVerticalPlayer

    /**
     * When true, the next onResume clears the flag and does not resume playback for that one
     * resume.
     */
    private var isMediaClick: Boolean = false

    /**
     * Null until a detail is built locally or returned by the presenter. Several handlers
     * dereference it with !!, so those handlers assume a detail is already loaded.
     */
    private var articleBean: ArticleDetailResult? = null
    private var mNewsItemBean: NewsItemBean? = null
    private var mChannelId: String? = null
    /**
     * onPause captures this from the global video manager. onResume then resumes only a video that
     * was playing at the moment the activity paused.
     */
    private var isPlaying: Boolean = false
    private var bottomDialog: VerticalBottomDialog? = null
    
    private var mCommentPop: NewsCommentFragment? = null

    /**
     * Hold the managers the factories had before the first Exo swap. They are captured once, and
     * revertVideoManager uses them to restore those classes.
     */
    private lateinit var iPlayerManager: IPlayerManager
    private lateinit var iCacheManager: ICacheManager

    /**
     * Only the first call records the factory's current managers. Later calls, such as a second
     * onStart after onStop, skip the recording, so the saved originals are never overwritten by
     * the Exo managers this method installs.
     */
    private fun changeVideoManager() {
        if (!::iPlayerManager.isInitialized) {
            iPlayerManager = PlayerFactory.getPlayManager()
            iCacheManager = CacheFactory.getCacheManager()
        }
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
    }

    /**
     * Restores the factories by class, so they recreate managers of the recorded types. Reading
     * the lateinit fields throws if changeVideoManager has not run yet.
     */
    private fun revertVideoManager() {
        PlayerFactory.setPlayManager(iPlayerManager.javaClass)
        CacheFactory.setCacheManager(iCacheManager.javaClass)
    }

    override fun getContentView(): Int {
        return R.layout.activity_short_video_single_detail
    }

    override fun isEventBus(): Boolean {
        return true
    }

    private fun bindView(view: View) {
        videoPlayer = view.findViewById(R.id.video_view)
    }

    /**
     * Reads the optional "newsItemBean" parcel. When the parcel is present, its id and content
     * type replace the injected extras.
     */
    private fun getIntentData() {
        mNewsItemBean = intent.getParcelableExtra("newsItemBean")
        var article: NewsArticleBean? = null
        if (mNewsItemBean != null) {
            article = mNewsItemBean!!.articleBean
            contentId = mNewsItemBean!!.id
            contentType = mNewsItemBean!!.contentType
        }

        // Falls back to a network request when there is no item, no article, an empty video path,
        // or paid content. For example, a payAmount of 3 requests the detail even when a video
        // path is present. Otherwise it builds the detail locally from the list article.
        if (mNewsItemBean == null || article == null || TextUtils.isEmpty(article.moVideoPath) || article.payAmount > 0) {
            //直接请求接口
            getAriticleDetail()
        } else {
            //构建实体
            articleBean = ArticleDetailResult().apply {
                id = contentId
                // The this@ label is needed because the apply receiver has its own contentType
                // property, and the bare name would assign that property to itself.
                this.contentType = this@ShortVideoSingleDetailActivity.contentType//contentType
                mCoverImg_s = article.coverImg_s
                moVideoPath = article.moVideoPath
                payAmount = article.payAmount
                isPaid = article.isPaid
                description = article.description
                title = article.longTitle
                userName = article.userName
                createtime = article.createtime
                publishTime = article.publishTime
                openPraise = article.openPraise
                praiseCount = article.praiseCount
                isPraise = article.isPraise
                commentCount = article.commentCount
                isComment = article.isComment
                shareCount = article.shareCount
            }
            // Posting delays the setup until after initData returns. By then initVideoInfo has
            // already hidden the start button and installed the callbacks, and initVideoView's
            // auto-start click depends on that setup.
            videoPlayer.post {
                handleArticleDetail()
            }
        }
    }

    /**
     * Runs on first setup and again from onNewIntent. The view must be bound first because the
     * later steps use videoPlayer. Injection must run before getIntentData so that a parcelled
     * item can override the extras.
     */
    override fun initData() {
        bindView(rootView)
        //设置导航栏位黑色大方背景
        SystemBarUtils.setNavigationBarColor(this, Color.BLACK)
        SystemBarUtils.clearLightStatusBarIcons(this)
        ARouter.getInstance().inject(this)
        if (presenter == null) {
            presenter = VerticalVideoPresenter(context, this)
        }
        getIntentData()
        initVideoInfo()
    }

    /**
     * 处理实体数据
     */
    private fun handleArticleDetail() {
        // Both callers guarantee that articleBean is non-null here: getIntentData has just
        // assigned it, and handleNewsDetailResult checks it first.
        val articleDetail = articleBean!!
        AppStatisticUtils.getInstance().addVisitNewsId(articleDetail.id)
        AppStatisticUtils.getInstance()
            .readNews(this, this, DataConversionUtil.articleDetailToMapWithDefaults(articleDetail))
        UarStatisticsUtils.reportPageEvent(pageInfo)
        initVideoView(articleDetail)
        initPop()
    }

    /**
     * Builds a new bean on every read. While articleBean is null the bean stays empty, for example
     * when onDestroy runs before the detail request returns.
     */
    private val pageInfo: PageInfoBean
        get() = PageInfoBean().apply {
            if (null != articleBean) {
                val articleDetailResult = articleBean!!
                contentType = articleDetailResult.contentType
                id = articleDetailResult.id
                title = articleDetailResult.title
                url = articleDetailResult.url
                publishTime = articleDetailResult.publishTime
                channelId = articleDetailResult.channelId
                channelName = articleDetailResult.channelName
            }
        }

    private fun initPop() {
        // Built once per opened item, and only after the detail is known. Later calls reuse it
        // until a new intent arrives.
        if (mCommentPop == null && null != articleBean) {
            val articleDetailResult = articleBean!!
            mCommentPop = NewsCommentFragment.createInstance(
                articleDetailResult.id,
                articleDetailResult.isComment,
                articleDetailResult.isShield,
                0,
                pageInfo
            ).also {
                // The fragment reports (num, isAdd), and the lambda reorders them to match
                // updateCommentCount's (isAdd, num) parameters.
                it.commentCountListener = NewsCommentFragment.ShowCommentViewListener { num, isAdd -> updateCommentCount(isAdd, num) }
            }
        }
    }

    /**
     * 播放器数据设置
     */
    private fun initVideoView(articleDetail: ArticleDetailResult) {
        videoPlayer.setItemId(articleDetail.id)
        videoPlayer.setLooping(true)
        videoPlayer.playTag = articleDetail.id
        videoPlayer.loadCoverImage(articleDetail.mCoverImg_s, R.drawable.vc_default_image_9_16)
        videoPlayer.run {
            // Lazy setup only records the URL. Playback begins with the start-button click at the
            // end of this method.
            setUpLazy(articleDetail.moVideoPath, true, null, null, null)
            setDetailed(false)
            // The list item's article data is applied first and the fetched detail second, so the
            // detail's values win wherever both set a field.
            if (mNewsItemBean != null) {
                initNormalArticleData(mNewsItemBean!!.articleBean)
            }
            initNormalArticleData(articleDetail)
            setViewClickActionInterface(this@ShortVideoSingleDetailActivity)
            isAutoFullWithSize = true
            isShowPauseCover = true
            isReleaseWhenLossAudio = true
            isShowFullAnimation = false
            setIsTouchWiget(false)
            // The content counts as paid when payAmount is above 0, and as purchased when isPaid
            // is above 0.
            setPayStatus(
                articleDetail.payAmount > 0,
                articleDetail.isPaid > 0,
                articleDetail.payAmount.toString(),
                articleDetail.contentType,
                articleDetail.id
            )
        }
        // Starts playback automatically. performClick still runs the click handler even though
        // initVideoInfo made the button GONE.
        videoPlayer.startButton.performClick()
    }

    /**
     * Adjusts the player's current count instead of reloading it. For example, 10 with num 2
     * becomes 12 on add and 8 on remove; the result is not clamped at zero.
     */
    private fun updateCommentCount(isAdd: Boolean, num: Int) {
        val commentNum = videoPlayer.commentNum
        videoPlayer.initCommentCount(
            (if (isAdd) commentNum + num else commentNum - num)
        )
    }

    override fun setPresenter(presenter: VerticalVideoWrapper.Presenter?) {
        this.presenter = presenter
    }

    override fun onStart() {
        super.onStart()
        // The Exo managers are installed here, before any playback on this screen.
        changeVideoManager()
    }

    override fun onResume() {
        super.onResume()
        // A pending media-click flag uses up this resume without restarting the video.
        if (this.isMediaClick) {
            isMediaClick = false
        } else if (isPlaying) {
            XYVideoManager.onResume()
        }

        // Page-start and click statistics are sent on every resume once the detail is known, not
        // just the first time.
        if (articleBean != null) {
            //埋点
            AppStatisticUtils.getInstance()
                .pageStart(DataConversionUtil.articleDetailToMapWithDefaults(articleBean!!))
            val param = NewsStatisticParam()
            param.newsId = articleBean!!.id
            param.newsTitle = articleBean!!.title
            param.newsUrl = articleBean!!.url
            param.publishTime = articleBean!!.publishTime
            param.channelId = articleBean!!.channelId
            param.thumbUrl = articleBean!!.mCoverImg_s
            XyMediaInfoUtils.fillFromNewsItem(param, mNewsItemBean)
            StatisticsSdk.getInstance().clickNews(NewsStatisticParam.toMap(param))
        }
    }

    override fun onPause() {
        super.onPause()
        if (this.bottomDialog != null) {
            this.bottomDialog!!.dismiss()
        }

        // The playing state is stored before pausing, because after onPause the manager would
        // report that nothing is playing.
        isPlaying = XYVideoManager.instance().isPlaying
        if (isPlaying) {
            XYVideoManager.onPause()
        }
        if (articleBean != null) {
            //浏览埋点
            val param = NewsStatisticParam()
            param.newsId = articleBean!!.id
            param.newsTitle = articleBean!!.title
            param.newsUrl = articleBean!!.url
            param.publishTime = articleBean!!.publishTime
            param.channelId = articleBean!!.channelId
            param.thumbUrl = articleBean!!.mCoverImg_s
            XyMediaInfoUtils.fillFromNewsItem(param, mNewsItemBean)
            StatisticsSdk.getInstance().browseNews(NewsStatisticParam.toMap(param))
        }
    }

    /**
     * 状态更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleState(event: PaiPraiseStateEvent) {
        // Updates are applied only while another activity is on top, which means the event came
        // from a screen opened over this one. A negative comment or praise count means no change;
        // a share count must be above 0 to be applied.
        if (ActivityUtils.getTopActivity() != this) {
            if (event.commentCount >= 0) {
                articleBean!!.commentCount = event.commentCount
                videoPlayer.initComment(event.commentCount, articleBean!!.isComment, articleBean!!.isShield)
            }
            if (event.praiseCount >= 0) {
                articleBean!!.praiseCount = event.praiseCount
                articleBean!!.isPraise = event.isPraise
                videoPlayer.initPraiseData(event.praiseCount, event.isPraise)
            }
            if (event.shareCount > 0) {
                articleBean!!.shareCount = event.shareCount
                videoPlayer.initShare(event.shareCount)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Videos are left alive while the floating window shows, so floating playback continues
        // after this screen closes.
        if (!FloatWindow.isShowing()) {
            XYVideoManager.releaseAllVideos()
        }
        // enterTime comes from the base activity. The duration is reported even when no detail was
        // ever loaded, in which case it uses an empty page bean.
        UarStatisticsUtils.reportPageDuration(pageInfo, enterTime)
        if (null != articleBean) {
            AppStatisticUtils.getInstance().removeVisitNewsId(articleBean!!.id)
            AppStatisticUtils.getInstance().pageEnd(
                enterTime,
                DataConversionUtil.articleDetailToMapWithDefaults(articleBean!!)
            )
        }
        if (presenter != null) {
            presenter!!.destroy()
            presenter = null
        }
        // Restoring the factories happens last, after all players have been released or handed to
        // the floating window.
        revertVideoManager()
    }


    /**
     * Hides the start button and shows the top bar, padded below the status bar. The callbacks
     * toggle the progress bar: it is shown on stop, start error and completion, and hidden on
     * prepare and resume. On a start-icon click it is shown only if the manager reports playing.
     */
    private fun initVideoInfo() {
        videoPlayer.startButton.visibility = View.GONE
        videoPlayer.topLayout.visibility = View.VISIBLE
        SystemBarUtils.addStatusBarPadding(context, videoPlayer.topLayout)
        videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onClickStartThumb(url: String, vararg objects: Any) {
                Logger.logInfo(hashCode().toString() + "onClickStartThumb: ")
            }

            override fun onClickBlank(url: String, vararg objects: Any) {
                Logger.logInfo(hashCode().toString() + "onClickBlank: ")
            }

            override fun onClickStartIcon(url: String, vararg objects: Any) {
                Logger.logInfo(hashCode().toString() + "onClickStartIcon: ")
                if (videoPlayer.gsyVideoManager.isPlaying) {
                    videoPlayer.progress.visibility = View.VISIBLE
                } else {
                    videoPlayer.progress.visibility = View.GONE
                }
            }

            override fun onClickStartError(url: String, vararg objects: Any) {
                super.onClickStartError(url, *objects)
                Logger.logInfo(hashCode().toString() + "onClickStartError: ")
                videoPlayer.progress.visibility = View.VISIBLE
            }

            override fun onClickStop(url: String, vararg objects: Any) {
                super.onClickStop(url, *objects)
                Logger.logInfo(hashCode().toString() + "onClickStop: ")
                videoPlayer.progress.visibility = View.VISIBLE
            }

            override fun onClickResume(url: String, vararg objects: Any) {
                Logger.logInfo(hashCode().toString() + "onClickResume: ")
                videoPlayer.progress.visibility = View.GONE
            }

            override fun onPrepared(url: String, vararg objects: Any) {
                Logger.logInfo(hashCode().toString() + "onPrepared: ")
                videoPlayer.progress.visibility = View.GONE
            }

            override fun onPlayError(url: String, vararg objects: Any) {
                Logger.logInfo(hashCode().toString() + "onPlayError: ")
            }

            override fun onAutoComplete(url: String, vararg objects: Any) {
                Logger.logInfo(hashCode().toString() + "onAutoComplete: ")
                videoPlayer.progress.visibility = View.VISIBLE
            }

            override fun onStartPrepared(url: String, vararg objects: Any) {
                super.onStartPrepared(url, *objects)
                Logger.logInfo(hashCode().toString() + "onStartPrepared: ")
            }

            override fun onQuitFullscreen(url: String, vararg objects: Any) {
                super.onQuitFullscreen(url, *objects)
                // Leaving fullscreen makes the top bar visible again.
                videoPlayer.topLayout.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Relies on initData having created the presenter before it calls getIntentData. The result
     * arrives in handleNewsDetailResult, and a failure arrives in handleError.
     */
    private fun getAriticleDetail() {
        val params = NewsDetailParams()
        params.setId(contentId)
        params.setContentType(contentType)
        presenter!!.loadNewsDetail(params)
    }

    /**
     * 请求回调处理
     */
    override fun handleNewsDetailResult(result: NewsDetailResult) {
        // A response without a detail leaves the screen unconfigured and shows no message.
        articleBean = result.articleDetailResult
        if (null != articleBean) {
            handleArticleDetail()
        }
    }

    override fun handleMediaAddPraise(bean: NewsPraiseBean) {
    }

    override fun handleMediaContentDetail(bean: MediaBean) {
    }

    override fun handleFollowMedia(response: CommonResponse, params: FollowMediaParams) {
    }

    override fun handleMediaDelPraise(bean: NewsPraiseBean) {
    }

    override fun handleDeletePai(response: CommonResponse) {
    }

    /**
     * Identifies the failed request by its logic class name, ignoring case. Each of the five shown
     * requests toasts the server message, and other tags show nothing.
     */
    override fun handleError(flag: Boolean, tag: String?, code: Int, msg: String?) {
        if (RequestNewsDetailLogic::class.java.name.equals(tag, ignoreCase = true)) {
            HToast.showToast(msg)
        } else if (AddCollectLogic::class.java.name.equals(tag, ignoreCase = true)) {
            HToast.showToast(msg)
        } else if (CancelCollectLogic::class.java.name.equals(tag, ignoreCase = true)) {
            HToast.showToast(msg)
        } else if (tag!!.equals(NewsAddPraiseLogic::class.java.name, ignoreCase = true)) {
            HToast.showToast(msg)
        } else if (tag.equals(NewsCancelPraiseLogic::class.java.name, ignoreCase = true)) {
            HToast.showToast(msg)
        }
    }

    override fun handleAddPraise(bean: NewsPraiseBean) {
        // Local praise state changes only when the server confirms the action; the returned bean
        // is not read. handlePraise then pushes the new count and flag to the player.
        articleBean!!.addPraise(true)
        articleBean!!.isPraise = 1
        handlePraise()
    }


    override fun handleCancelPraise(bean: NewsPraiseBean) {
        articleBean!!.addPraise(false)
        articleBean!!.isPraise = 0
        handlePraise()
    }

    fun handleAddComment(response: CommonResponse) {
    }

    override fun handleAddCollect(bean: NewsCollectBean) {
        HToast.showToast(getString(R.string.coll_success))
        // Posts contentId so that other screens can mark the item as collected. The statistics
        // call is made only when a detail is held.
        EventBus.getDefault().post(AddCollectionEvent(contentId))
        if (articleBean != null) {
            articleBean!!.isCollect = 1
            AppStatisticUtils.getInstance()
                .collect(DataConversionUtil.articleDetailToMapWithDefaults(this.articleBean!!))
        }
    }

    override fun handleCancelCollect(bean: NewsCollectBean) {
        if (articleBean != null) {
            articleBean!!.isCollect = 0
        }
        HToast.showToast(getString(R.string.coll_cancel))
        EventBus.getDefault().post(CancelCollectionEvent(contentId))
    }

    /**
     * 处理点赞
     */
    private fun handlePraise() {
        //更新数据到播放器
        videoPlayer.initPraiseData(articleBean!!.praiseCount, articleBean!!.isPraise)
    }

    override fun fullScreen(): Boolean {
        return true
    }

    override fun startTracking() {

    }

    override fun stopTracking() {

    }

    override fun afterReleaseStopTracking(position: Long) {
    }

    override fun detailClick(view: View) {
    }

    override fun followClick(view: View) {
    }

    override fun mediaClick(view: View) {
    }

    override fun commentClick(view: View) {
        showCommentPop()
    }

    override fun praiseClick(view: View) {
        // isPraise equal to 1 selects a cancel request, and any other value selects an add
        // request. The local flag flips only when the presenter's success callback arrives, so
        // rapid taps send the same request again.
        if (articleBean == null) {
            return
        }
        val params = NewsAddPraiseParams()
        params.id = contentId
        val map = DataConversionUtil.articleDetailToMapWithDefaults(articleBean!!)

        if (articleBean!!.isPraise == 1) {
            presenter!!.cancelNewsPraise(params)

            val param = NewsStatisticParam.create(
                articleBean!!.id,
                articleBean!!.title,
                articleBean!!.url, articleBean!!.publishTime,
                articleBean!!.channelId, articleBean!!.mCoverImg_s
            )
            StatisticsSdk.getInstance().likeCancel(NewsStatisticParam.toMap(param))
            AppStatisticUtils.getInstance().cancelLike(map)
        } else {
            presenter!!.addNewsPraise(params)
            val param = NewsStatisticParam()
            param.newsId = articleBean!!.id
            param.newsTitle = articleBean!!.title
            param.newsUrl = articleBean!!.url
            param.publishTime = articleBean!!.publishTime
            param.channelId = articleBean!!.channelId
            param.thumbUrl = articleBean!!.mCoverImg_s
            XyMediaInfoUtils.fillFromNewsItem(param, mNewsItemBean)
            StatisticsSdk.getInstance().newsLike(NewsStatisticParam.toMap(param))
            AppStatisticUtils.getInstance().like(map)
        }
        UarStatisticsUtils.reportPageExit(pageInfo)
    }


    override fun shareClick(view: View?) {
        // The listener is set on the shared ShareUtil instance, so it replaces whatever listener
        // was set before, and it captures this activity.
        val shareInfo = ShareInfo.getShareInfo(articleBean)
        shareInfo.setmListPattern(8)
        ShareUtil.getInstance()
            .verticalListener = object : ShareUtil.VerticalListener {
            override fun onPositionChanged(position: Int) {
                // isCollect changes only when the server responds, so the later check on the same
                // flag inside this callback sees the same value. For example, with isCollect 1 the
                // callback sends a cancel request and reports cancelCollect.
                if (articleBean!!.isCollect == 1) {
                    //取消收藏
                    val params = CancelCollectParams()
                    params.contentIds = contentId
                    presenter!!.cancelCollect(params)
                    val param = NewsStatisticParam.create(
                        articleBean!!.id,
                        articleBean!!.title,
                        articleBean!!.url, articleBean!!.publishTime,
                        articleBean!!.channelId, articleBean!!.mCoverImg_s
                    )
                    StatisticsSdk.getInstance()
                        .collectCancel(NewsStatisticParam.toMap(param))
                } else {
                    //收藏
                    val params = AddCollectParams()
                    params.contentId = (contentId)
                    presenter!!.addCollect(params)
                    val param = NewsStatisticParam()
                    param.newsId = articleBean!!.id
                    param.newsTitle = articleBean!!.title
                    param.newsUrl = articleBean!!.url
                    param.publishTime = articleBean!!.publishTime
                    param.channelId = articleBean!!.channelId
                    param.thumbUrl = articleBean!!.mCoverImg_s
                    XyMediaInfoUtils.fillFromNewsItem(param, mNewsItemBean)
                    StatisticsSdk.getInstance().newsCollect(NewsStatisticParam.toMap(param))
                }
                if (articleBean != null) {
                    if (articleBean!!.isCollect == 1) {

                        AppStatisticUtils.getInstance()
                            .cancelCollect(
                                DataConversionUtil.articleDetailToMapWithDefaults(
                                    articleBean!!
                                )
                            )
                    } else {
                        AppStatisticUtils.getInstance()
                            .collect(DataConversionUtil.articleDetailToMapWithDefaults(articleBean!!))
                    }
                }
            }

            override fun onVerticalClose() {
                // The share count is raised by one locally when the sheet closes, and the player
                // shows the new count.
                articleBean!!.shareCount = articleBean!!.shareCount + 1
                videoPlayer.initShare(articleBean!!.shareCount)
            }
        }
        ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true)
    }

    override fun backClick(view: View) {
        finish()
    }

    override fun oneClick() {
        // Toggles play and pause through the same start-button click used for auto-start.
        videoPlayer.startButton.performClick()
    }

    private fun showCommentPop() {
        initPop()
        mCommentPop?.show(supportFragmentManager, "NewsCommentFragment")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The intent is replaced so that injection and getIntentData read the new extras. Clearing
        // mCommentPop makes initPop build a sheet for the new item's id.
        setIntent(intent)
        mCommentPop = null
        initData()
    }

    override fun onBackPressed() {
        // The video manager gets the back press first, to leave window fullscreen. The activity
        // goes back only when the manager reports nothing was handled.
        if (XYVideoManager.backFromWindowFull(this.context)) {
            return
        }
        super.onBackPressed()
    }

}
