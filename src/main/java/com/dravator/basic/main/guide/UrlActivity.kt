/*
 * Shows a web page in a UrlFragment and connects it to native comments, statistics and back
 * handling. initData fills the routed fields, falls back to the "web_bean" Intent extra, may block
 * screenshots, adds or reuses the fragment and records the open. The lifecycle callbacks pair up
 * the reporting: onResume reports a click and page start, onPause a browse and page end, and
 * onDestroy the duration plus removal of the visited id added at open. Comment text reaching
 * forwardCommentAction is checked and submitted through CommentControlFactory, and the success
 * callback hands the new comment to the page as JavaScript.
 */
package com.dravator.basic.main.guide

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.js.DispatchListener
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.utils.UarStatisticsUtils
import com.dravator.basic.core.utils.comment.CommentControlFactory
import com.dravator.basic.core.widget.CommentView2
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.others.jsbridge.JsComment
import com.dravator.basic.dao.model.others.jsbridge.JsCommentParam
import com.dravator.basic.dao.model.params.news.AddCommentParams
import com.dravator.basic.dao.model.response.news.CommentBean
import com.dravator.basic.dao.model.response.news.CommentListResult
import com.dravator.basic.dao.presenter.user.AutoLoginUrlPresenter
import com.dravator.basic.dao.utils.CommentCacheManager
import com.dravator.basic.dao.utils.DataConversionUtil
import com.dravator.basic.dao.utils.StyleCardAnalyticsUtils
import com.dravator.basic.dao.wrapper.user.AutoLoginUrlWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.fragment.UrlFragment
import com.dravator.module_uar.bean.param.NewsStatisticParam
import com.dravator.module_uar.bean.param.PageInfoBean
import com.dravator.sdk.statistics.StatisticsSdk

/**
 * Registered under the route "/main/url", which startAction also builds. It acts as the comment,
 * praise and comment-list listener for its own CommentControlFactory, but only the add-comment
 * callbacks do any work.
 */
@Route(path = "/main/url")
class UrlActivity : BaseActivity<AutoLoginUrlPresenter?>(), AutoLoginUrlWrapper.View,
    CommentControlFactory.AddCommentListener,
    CommentControlFactory.NormalCommentsInterface, CommentControlFactory.PraiseListener {
    /**
     * Filled by ARouter injection from the "webBean" extra; if still null, initData reads the
     * "web_bean" extra instead.
     */
    @JvmField
    @Autowired
    var webBean: WebBean? = null

    @JvmField
    @Autowired
    var title: String? = null

    /**
     * Injected from the "web_url" extra and not read anywhere else in this class; the page URL
     * comes from webBean.
     */
    @JvmField
    @Autowired(name = "web_url")
    var url: String? = null

    /**
     * 是否需要在加载结束后，设置页面标题  默认false
     */
    @JvmField
    @Autowired
    var getHtmlTitle = false

    /**
     * Page statistics source; when null, every reporting step in the lifecycle callbacks and
     * addComment is skipped.
     */
    @JvmField
    @Autowired(name = "page_info")
    var pageInfoBean: PageInfoBean? = null


    @JvmField
    @Autowired(name = "STYLE_CARD_TRACK_NAME")
    var styleCardTrackName: String? = null

    private var mFactory: CommentControlFactory? = null

    private var commentView: CommentView2? = null

    /**
     * Uptime of the last elder-mode back press that only showed the exit toast; zero until the
     * first press.
     */
    private var elderModeBackPressedTime: Long = 0

    /**
     * Cached after initData so later calls can reach the fragment; null before initData runs.
     */
    private var urlFragment: UrlFragment? = null
    override fun getContentView(): Int {
        return R.layout.activity_url
    }

    /**
     * Keeps the fragment's own title bar in step with the activity's; does nothing to the fragment
     * before it is attached.
     */
    override fun hideTitleBar(hide: Boolean) {
        super.hideTitleBar(hide)
        if (null != urlFragment) {
            urlFragment!!.hideTitleBar(hide)
        }
    }

    override fun initData() {
        // Injection must run before anything reads the routed fields, including initComment's
        // listeners and the webBean fallback below.
        ARouter.getInstance().inject(this)
        SystemBarUtils.setStatusBarDarkMode(this)
        initComment()
        if (webBean == null) {
            webBean = intent.getParcelableExtra("web_bean")
            // The original URL is taken from the page info only when webBean came from the
            // fallback extra, not when it was injected.
            if (pageInfoBean != null) {
                webBean?.setOriginalUrl(pageInfoBean!!.newsUrl)
            }
        }
        // FLAG_SECURE stops screenshots and screen recording of this window whenever the page URL
        // carries "isNotScreenshot=1".
        if (webBean != null && webBean!!.url.contains("isNotScreenshot=1")) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Reusing a fragment already in the container (for example after recreation) avoids adding
        // a second copy on top of it.
        var fragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
        if (fragment == null) {
            fragment = UrlFragment.newInstance(webBean, getHtmlTitle)
        }
        urlFragment = fragment as UrlFragment
        if (!fragment.isAdded) {
            val ft = supportFragmentManager.beginTransaction()
            ft.add(R.id.contentFrame, fragment)
            // commitAllowingStateLoss lets the add go through even if state was already saved, at
            // the cost of losing it on restore.
            ft.commitAllowingStateLoss()
        }
        statisticOpen()
    }

    /**
     * Runs once per initData; the visited news id added here is removed again in onDestroy.
     */
    private fun statisticOpen() {
        pageInfoBean?.let {
            if (!TextUtils.isEmpty(it.newsId)) {
                AppStatisticUtils.getInstance().addVisitNewsId(it.newsId)
            }
            val map = DataConversionUtil.pageInfoToMap(null, null, it) as HashMap<String, String>
            AppStatisticUtils.getInstance().readNews(this, this, map)
            AppStatisticUtils.getInstance().applicationVisitIntegral(this, this, map)
        }
    }

    override fun onResume() {
        super.onResume()
        pageInfoBean?.let {
            if (!TextUtils.isEmpty(it.newsId)) {
                // Only the content types listed in isNews get the click and style-card tracking;
                // pageStart is still sent for any non-empty newsId.
                if (isNews(it)) {
                    //浏览
                    val newsStatisticParam = NewsStatisticParam()
                    newsStatisticParam.newsId = it.newsId
                    newsStatisticParam.newsTitle = it.newsTitle
                    newsStatisticParam.newsUrl = it.newsUrl
                    newsStatisticParam.publishTime = it.publishTime
                    newsStatisticParam.channelId = it.channelId
                    newsStatisticParam.thumbUrl = it.thumbUrl
                    StatisticsSdk.getInstance().clickNews(NewsStatisticParam.toMap(newsStatisticParam))
                    StyleCardAnalyticsUtils.trackEnterPage(styleCardTrackName, true)
                }
                val map = DataConversionUtil.pageInfoToMap(null, null, it) as HashMap<String, String>
                AppStatisticUtils.getInstance().pageStart(map)
            }
        }
    }

    // 新闻类的内容类型
    private fun isNews(pageInfoBean: PageInfoBean?): Boolean {
        // For example contentType 6 gives true, contentType 2 gives false, and a null bean skips
        // the let block and gives false.
        pageInfoBean?.let {
            return it.contentType == 1
                    || it.contentType == 6
                    || it.contentType == 11
                    || it.contentType == 53
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        pageInfoBean?.let {
            if (!TextUtils.isEmpty(it.newsId)) {
                // enterTime is inherited from the base class and is the same start time that
                // onPause passes to pageEnd.
                UarStatisticsUtils.reportPageDuration(pageInfoBean, enterTime)
                AppStatisticUtils.getInstance().removeVisitNewsId(it.newsId)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (pageInfoBean != null) {
            if (!TextUtils.isEmpty(pageInfoBean!!.newsId)) {
                if (isNews(pageInfoBean)) {
                    //浏览
                    val newsStatisticParam = NewsStatisticParam()
                    newsStatisticParam.newsId = pageInfoBean!!.newsId
                    newsStatisticParam.newsTitle = pageInfoBean!!.newsTitle
                    newsStatisticParam.newsUrl = pageInfoBean!!.newsUrl
                    newsStatisticParam.publishTime = pageInfoBean!!.publishTime
                    newsStatisticParam.channelId = pageInfoBean!!.channelId
                    newsStatisticParam.thumbUrl = pageInfoBean!!.thumbUrl
                    // Mirrors onResume but reports browseNews and leaves the style-card page, so
                    // every resume/pause pair sends one click and one browse.
                    StatisticsSdk.getInstance().browseNews(NewsStatisticParam.toMap(newsStatisticParam))
                    StyleCardAnalyticsUtils.trackEnterPage(styleCardTrackName, false)
                }
                val map = DataConversionUtil.pageInfoToMap(null, null, pageInfoBean)
                AppStatisticUtils.getInstance().pageEnd(enterTime, map)
            }
        }
    }

    override fun setPresenter(presenter: AutoLoginUrlWrapper.Presenter?) {
        this.presenter = presenter as AutoLoginUrlPresenter?
    }

    override fun praiseSuccess(code: Int, type: Int, praiseCount: String?) {}
    override fun delPraiseSuccess(code: Int, type: Int, praiseCount: String?) {}
    /**
     * Must run before any comment is submitted, because addComment dereferences mFactory with !!.
     */
    private fun initComment() {
        mFactory = CommentControlFactory(activity)
        mFactory!!.addCommentListener = this
        mFactory!!.normalCommentsListener = this
        mFactory!!.praiseListener = this
    }

    /**
     * The view argument is dropped; the other values are passed to addComment in its own parameter
     * order.
     */
    private fun sendComment(
        replyId: String?, replyName: String?, firstCommentId: String?, contentId: String?, view: View?,
        txt: String?
    ) {
        addComment(
            replyId, replyName, txt, firstCommentId, contentId
        )
    }

    override fun showCommentView(
        replyId: String?,
        replyName: String?,
        firstCommentId: String?,
        contentId: String?
    ) {
        // A new dialog is built on each call and replaces the earlier reference, so only the
        // latest one stays reachable here.
        commentView = CommentView2(context, replyId, null)
        commentView!!.sendListener = DispatchListener(
            this,
            replyName, replyId, firstCommentId, contentId, 4
        )
        commentView!!.show()
    }

    override fun handleNormalComments(result: CommentListResult) {}
    override fun handleNormalChildComments(result: CommentListResult) {}
    override fun handleError(
        flag: Boolean,
        title: String?,
        code: Int,
        extra: String?
    ) {
    }

    private fun addComment(
        replyId: String?,
        replyName: String?,
        txt: String?,
        firstCommentId: String?,
        contentId: String?
    ) {
        // Checked in order: not logged in opens login, logged in without a bound phone opens
        // "/me/bindPhone", and only then is empty text rejected with a toast.
        if (UserCache.getInstance().isLogin) {
            if (UserCache.getInstance().isBindPhone) {
                if (TextUtils.isEmpty(txt)) {
                    HToast.showToast(this.getString(R.string.comment_empty_prompt))
                    return
                }
                val params = AddCommentParams()
                params.txt = txt
                params.contentId = contentId
                params.firstCommentId = firstCommentId
                params.replyId = replyId
                params.replyName = replyName
                mFactory!!.submitComment(params)
                if (pageInfoBean != null) {
                    // Statistics are sent right after submitting, before the server answers, so
                    // they are counted even if the submit later fails.
                    UarStatisticsUtils.reportPageEnter(pageInfoBean)
                    val newsStatisticParam = newsStatisticParam
                    StatisticsSdk.getInstance().newsComment(NewsStatisticParam.toMap(newsStatisticParam))
                    val map = DataConversionUtil.pageInfoToMap(
                        pageInfoBean!!.channelId, pageInfoBean!!.channelName,
                        pageInfoBean
                    ) as HashMap<String, String?>
                    map["id"] = contentId
                    map["comment_reply_id"] = replyId
                    map["comment_content"] = txt
                    AppStatisticUtils.getInstance().comment(this, map as HashMap<String, String>)
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation()
            }
        } else {
            ARouterUtils.toLogin(activity, null, null)
        }
    }

    /**
     * Builds a cached comment from the server-assigned id and the submitted params, then calls the
     * page's nativeCallJS bridge with the "newsCommentPostSuccess" event as JSON.
     */
    override fun addCommentSuccess(message: String, bean: CommentBean, oldComment: AddCommentParams) {
        HToast.showToast(message)
        val tempMap = CommentCacheManager.commentMap
        val cache = CommentCacheManager.createComment(bean.id, oldComment)
        val param = JsCommentParam(cache)
        val jsComment = JsComment("newsCommentPostSuccess", param)
        urlFragment!!.evaluateJavascript("javascript:window.xhWebJSBridge.nativeCallJS(" + Gson().toJson(jsComment) + ")")
    }

    override fun addCommentSuccess(message: String, bean: CommentBean, extra: String?) {
        HToast.showToast(message)
    }

    override fun addCommentFailure(code: Int, msg: String) {
        HToast.showToast(msg)
    }


    fun getUrl(): String? {
        // Returns an empty string rather than null when no bean was found.
        return if (webBean != null) webBean!!.url else ""
    }

    override fun fullScreen(): Boolean {
        return true
    }

    override fun handleErrorMsg(errorCode: Int, errorMsg: String) {
        HToast.showToast(errorMsg)
    }

    override fun handleRequestError(errorMsg: String, errorCode: Int) {
        HToast.showToast(errorMsg)
    }

    /**
     * Type 20 sets RESULT_OK and plays the close animation. An interest-selection URL sets
     * RESULT_OK with an empty Intent and finishes without that animation. Any other bean only gets
     * the animation, and a null bean finishes directly.
     */
    override fun finish() {
        webBean?.let {
            when (it.type) {
                20 -> setResult(RESULT_OK)
                else -> if (it.url.contains("pages/about/interest-selection")) {
                    setResult(RESULT_OK, Intent())
                    super.finish()
                    return
                }
            }
            overridePendingTransition(0, R.anim.activity_close)
        }
        super.finish()
    }

    override fun isEventBus(): Boolean {
        return true
    }

    override fun getStatusBarColor(): String? {
        return null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the new extras. Only the fragment is
        // refreshed; the webBean field keeps the bean from the first launch.
        setIntent(intent)
        val bean = intent.getParcelableExtra<WebBean>("web_bean")
        bean?.let { urlFragment!!.onRefresh(it) }
    }


    override fun updateShareData(info: ShareInfo?) {
        super.updateShareData(info)
        urlFragment?.updateShareData(info!!)
    }

    override fun isBackPressed(): Boolean {
        // Outside elder mode the base behaviour applies. In elder mode this always returns false
        // and handles the press itself.
        if (!isElderModePage) {
            return super.isBackPressed()
        }
        if (urlFragment != null && !urlFragment!!.isLoadFailed()) {
            // 长辈模式下短时间内再次返回则退到后台
            val nowTime = SystemClock.uptimeMillis()
            // Example: a first press at 10000 ms stores the time and shows the toast; a second at
            // 12000 ms is 2000 ms later, under 3000, so audio and videos are released and the task
            // moves to the background.
            if (nowTime - elderModeBackPressedTime < 3000L) {
                if (XYVideoManager.instance().audioPlayer != null) {
                    XYVideoManager.instance().audioPlayer.closePlayer()
                }
                XYVideoManager.releaseAllVideos()
                moveTaskToBack(true)
            } else {
                elderModeBackPressedTime = nowTime
                HToast.showResToast(R.string.main_string_exit)
            }
        } else {
            // When the page failed to load, the back press leaves elder mode and opens the main
            // home instead of the exit-toast flow.
            ARouterUtils.disableElderEdition(this)
            ARouterUtils.openMainHome(this)
        }
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * True only when the page URL contains the elder-mode marker; a null bean or empty URL gives
     * false.
     */
    private val isElderModePage: Boolean
        get() = webBean != null && !TextUtils.isEmpty(webBean!!.url) && webBean!!.url.contains(
            "MediaConvergenceXinhua-elderMode"
        )

    /**
     * Builds a new object on every read; with no page info all its fields stay unset.
     */
    private val newsStatisticParam: NewsStatisticParam
        get() {
            val newsStatisticParam = NewsStatisticParam()
            pageInfoBean?.let {
                newsStatisticParam.newsId = it.newsId
                newsStatisticParam.newsTitle = it.newsTitle
                newsStatisticParam.newsUrl = it.newsUrl
                newsStatisticParam.publishTime = it.publishTime
                newsStatisticParam.channelId = it.channelId
                newsStatisticParam.thumbUrl = it.thumbUrl
            }
            return newsStatisticParam
        }

    companion object {
        /**
         * Static entry that takes the activity explicitly and forwards to the private sendComment.
         */
        @JvmStatic
        fun forwardCommentAction(
            activity: UrlActivity,
            replyId: String?,
            replyName: String?,
            firstCommentId: String?,
            contentId: String?,
            view: View?,
            txt: String?
        ) {
            activity.sendComment(
                replyId, replyName, firstCommentId, contentId, view, txt
            )
        }

        @JvmStatic
        fun startAction(activity: Activity, webBean: WebBean?) {
            ARouter.getInstance().build("/main/url")
                .withParcelable("web_bean", webBean)
                .navigation()
        }
    }
}
