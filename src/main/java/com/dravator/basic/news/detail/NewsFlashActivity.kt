/*
 * Shows a paged news list under a collapsing app bar with a header image, loading it from one of
 * two sources chosen by whether channelCode was passed in. initData binds the views, has ARouter
 * fill the autowired fields, sets the header image, builds the list and then calls getData.
 * getData either calls the site-code endpoint directly or asks the presenter; both paths end in
 * handleNewsListResponse, and failures go to handleError. pageNum and pageSize are shared by every
 * request: a page with at least one id advances pageNum, and onRefresh resets it to 1. Scrolling
 * shows the top item's friendly publish date in the title, and a fully collapsed app bar switches
 * the status bar to an opaque color.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.utils.StatusBarUtil
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.logic.news.RequestNewsListLogic
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.presenter.news.NewsListPresenter
import com.dravator.basic.dao.services.MainService
import com.dravator.basic.dao.services.NewsService
import com.dravator.basic.dao.utils.DateUtils
import com.dravator.basic.dao.utils.ParseNewsUtils
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.wrapper.news.NewsListWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.adapter.TodayNewsAdapter
import com.dravator.luck.picture.lib.tools.ScreenUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs

@Route(path = "/news/NewsFlashActivity")
class NewsFlashActivity : BaseActivity<NewsListPresenter>(), NewsListWrapper.View {

    /**
     * Filled from the "contentId" string extra when initData runs ARouter injection.
     */
    @JvmField
    @Autowired
    var contentId: String? = null

    /**
     * When non-empty, the header image comes from the channel JSON and the list from
     * request24HoursNewsRequest. When empty, styleCardBean must be present.
     */
    @JvmField
    @Autowired
    var channelCode: String? = null

    /**
     * Read only when channelCode is empty; it supplies the channel id for presenter requests and
     * the header image. initData dereferences it with !!, so a missing card throws there.
     */
    @JvmField
    @Autowired
    var styleCardBean: StyleCardBean? = null
    /**
     * Set on the first page's response; until then the scroll listener returns before indexing
     * into the adapter's data.
     */
    private var isReady = false

    /**
     * Holds just the latest page, because handleNewsListResponse clears it before adding;
     * initCommentCount then hands it to the adapter.
     */
    private var mNewsList = mutableListOf<NewsItemBean>()
    private lateinit var leftBtn: ImageButton
    private lateinit var titleTv: TextView
    private lateinit var recyclerView: LRecyclerView
    private lateinit var emptyView: EmptyLayout
    private lateinit var app_bar: AppBarLayout
    private lateinit var toolbar: Toolbar
    private lateinit var mIvBg: ImageView
    private lateinit var ibCloseNormal: ImageButton

    /**
     * Total count from the last response; once the adapter holds at least this many items,
     * load-more is switched off.
     */
    private var totalSize: Int = 0
    /**
     * Set by setPresenter, or created lazily by getData on the first request that uses the
     * presenter.
     */
    private var mPresenter: NewsListWrapper.Presenter? = null
    protected lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter
    protected var divider: DividerDecoration? = null
    private lateinit var mTodayAdapter: TodayNewsAdapter
    /**
     * Reused across pages; getData rewrites the channel id, page number and page size before each
     * call.
     */
    private var mNewsListParams: NewsContentListParams? = null
    /**
     * Taken from styleCardBean; sent with presenter requests and put into the AudioBean on item
     * click. It stays null on the channelCode path.
     */
    private var mChannelId: String? = null
    private var version = 0L

    /**
     * Makes the status bar translucent with dark icons as a side effect, then returns the layout
     * id.
     */
    override fun getContentView(): Int {
        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setLightStatusBar(this)
        return R.layout.activity_news_flash_more
    }

    /**
     * Must run before anything touches the lateinit views; initData calls it first.
     */
    private fun bindView(view: View) {
        leftBtn = view.findViewById(R.id.left_btn)
        titleTv = view.findViewById(R.id.title_tv)
        recyclerView = view.findViewById(R.id.recyclerview)
        emptyView = view.findViewById(R.id.empty_view)
        app_bar = view.findViewById(R.id.app_bar)
        toolbar = view.findViewById(R.id.toolbar)
        mIvBg = view.findViewById(R.id.title_bg)
        ibCloseNormal = view.findViewById(R.id.left_btn_normal)
    }

    private fun followSubscribe(mediaId: String?, isSubscribe: Boolean) {
        val params = FollowMediaParams()
        params.setMediaId(mediaId)
        params.setUserId(UserCache.getInstance().userId)
    }

    /**
     * Builds the channel JSON URL from the code and loads the returned thumb into the header. The
     * default header drawable is used as placeholder and error image, and a failed request also
     * falls back to it.
     */
    private fun getChannelInfo(channelcode: String?) {
        var url =
            "https://media.example/json/channel/$channelcode.channeljson"
        val mainForumService =
            RetrofitManager.getInstance().retrofit.create(MainService::class.java)
        mainForumService.requestChannelDataByCodeAsync(url).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(activity)).subscribe(object : Observer<ChannelBean> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ChannelBean) {
                    if (t != null) {
                        ImageLoaderUtils.loadImage(0, mIvBg.context, mIvBg, t.thumb, 0.0f, null,
                            R.drawable.ic_news_flash_bg, R.drawable.ic_news_flash_bg, null)
                    } else {
                        mIvBg.setBackgroundResource(R.drawable.ic_news_flash_bg)
                    }
                }

                override fun onError(e: Throwable) {
                    mIvBg.setBackgroundResource(R.drawable.ic_news_flash_bg)
                }

            })
    }

    override fun setPresenter(presenter: NewsListWrapper.Presenter) {
        mPresenter = presenter
    }

    /**
     * Also called from onNewIntent, so each call binds the views again, re-injects the extras,
     * builds a new adapter and adds one more offset listener.
     */
    override fun initData() {
        bindView(rootView)
        // Injection must come before the channelCode and styleCardBean checks below, which read
        // the injected values.
        ARouter.getInstance().inject(this)
        if (!TextUtils.isEmpty(channelCode)) {
            getChannelInfo(channelCode)
        } else {
            mChannelId = styleCardBean!!.channelId
            if (TextUtils.isEmpty(styleCardBean!!.headImg)) {
                mIvBg.setBackgroundResource(R.drawable.ic_news_flash_bg)
            } else {
                ImageLoaderUtils.loadImage(0, mIvBg.context, mIvBg, styleCardBean!!.headImg, 0.0f, null,
                    R.drawable.ic_news_flash_bg, R.drawable.ic_news_flash_bg, null)
            }
        }
        initRecycleView()
        // Puts the empty view into state 2 before the first request; the response and error
        // handlers set other states later.
        emptyView.setErrorType(2)
        getData()
        // Pushes the toolbar down by the status bar height, because the translucent status bar
        // lets the content draw beneath it.
        val layoutParams = toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        layoutParams.setMargins(0, ScreenUtils.getStatusBarHeight(activity), 0, 0)
        toolbar.layoutParams = layoutParams
        app_bar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                val totalScrollRange = appBarLayout!!.totalScrollRange
                // verticalOffset runs from 0 down to -totalScrollRange. With a range of 300, an
                // offset of -150 gives 0.5 and -300 gives 1.0, the fully collapsed state.
                val percentage = abs(verticalOffset) / totalScrollRange.toFloat()
                // Fully collapsed: a dark back icon, with the status bar and the now visible
                // toolbar in the same opaque color.
                if (percentage >= 1f) {
                    leftBtn.setImageResource(R.drawable.ic_left_back_black)
                    val window = window
                    window.run {
                        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        statusBarColor = this@NewsFlashActivity.resources.getColor(R.color.login_register_bg)
                        //设置系统状态栏为浅色模式，状态栏的图标和文字将采用深色。
                        StatusBarUtil.setLightStatusBar(activity)
                    }
                    toolbar.setBackgroundColor(resources.getColor(R.color.login_register_bg))
                    toolbar.visibility = View.VISIBLE
                } else {
                    // Any partial collapse hides the toolbar and makes the status bar fully
                    // transparent so the header image shows through.
                    toolbar.visibility = View.INVISIBLE
                    val window = window
                    window.run {
                        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        statusBarColor = Color.parseColor("#00000000")
                        //设置系统状态栏为亮色模式，状态栏的图标和文字将采用深色。
                        StatusBarUtil.setLightStatusBar(activity)
                    }
                }
            }
        })
        ibCloseNormal.setOnClickListener { finish() }
        // Moves the close button below the status bar, but only when its layout params support
        // margins.
        if (ibCloseNormal.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = ibCloseNormal.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = SystemBarUtils.getStatusBarHeight(context)
            ibCloseNormal.layoutParams = layoutParams
        }
    }

    /**
     * Page number and size are copied into the request on every call, so onRefresh and onLoadMore
     * only adjust pageNum before calling here.
     */
    private fun getData() {
        if (!TextUtils.isEmpty(channelCode)) {
            request24HoursNewsRequest()
        } else {
            if (null == mPresenter) {
                mPresenter = NewsListPresenter(context, this)
            }
            if (null == mNewsListParams) {
                mNewsListParams = NewsContentListParams()
            }
            mNewsListParams?.channelId = mChannelId
            mNewsListParams?.pageNum = pageNum
            mNewsListParams?.pageSize = pageSize
            mPresenter?.loadNewsList(mNewsListParams!!)
        }
    }

    /**
     * Sets the subscribe flag on each item of the current page that is flagged isSubscribe and
     * whose media id matches, and redraws that row.
     */
    private fun handleFollowSubscribe(mediaId: String?, isSubscribe: Boolean) {
        if (mNewsList != null && !mNewsList.isEmpty()) {
            for (i in 0 until mNewsList.size) {
                val bean = mNewsList[i]
                if (bean.isSubscribe && mediaId == bean.mediaBean.mediaId) {
                    bean.mediaBean.isSubScribe = if (isSubscribe) 1 else 0
                    mTodayAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Handles only errors reported under the news-list logic name; the site-code path reports its
     * failures under the same name, so both sources end here. When rows are already shown, tapping
     * the footer's network-error state retries onLoadMore; otherwise the empty view goes to state
     * 9.
     */
    override fun handleError(flag: Boolean, logicName: String?, code: Int, message: String?) {
        if (RequestNewsListLogic::class.java.name.equals(logicName, ignoreCase = true)) {
            recyclerView.refreshComplete(pageSize)
            if (mTodayAdapter.itemCount > 0){
                recyclerView.setOnNetWorkErrorListener { this@NewsFlashActivity.onLoadMore() }
            } else {
                emptyView.setErrorType(9)
            }
            HToast.showToast(message)
        }
    }

    /**
     * Requests a fixed channel with the shared page values. The response is parsed on the io
     * thread by ParseNewsUtils and delivered to handleNewsListResponse on the main thread.
     */
    private fun request24HoursNewsRequest() {
        val newsBySiteCodeParams = GetNewsBySiteCodeParams()
        // The site code depends on whether the app is pointed at the test site.
        if (SiteUtil.isTestSite()){
            newsBySiteCodeParams.siteCode = "test.news.example"
        } else {
            newsBySiteCodeParams.siteCode = "www.news.example"
        }
        newsBySiteCodeParams.channelCode = "guiyangjiaxiu24h"
        newsBySiteCodeParams.pageNum = pageNum
        newsBySiteCodeParams.pageSize = pageSize
        val params = newsBySiteCodeParams.getMap()
        // Added to the map after getMap, so it is sent even though the params object has no such
        // field.
        params["sortType"] = "2"
        RetrofitManager.getInstance()
            .retrofit.create(NewsService::class.java).getNewsBySiteCodeAsync(params)
            .map { ParseNewsUtils.parseNewsContent(it) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(activity))
            .subscribe(object : Observer<NewsContentResult> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(reportNewsResultBeanBaseJson: NewsContentResult) {
                    handleNewsListResponse(reportNewsResultBeanBaseJson)
                }
                override fun onError(e: Throwable) {
                    handleError(false, RequestNewsListLogic::class.java.name, 500, e.message)
                }
                override fun onComplete() {}
            })
    }

    /**
     * isReady becomes true on any first-page response, even an empty one. An empty or missing list
     * ends the loading state and sets the empty view to 4, or to 9 when the adapter has no items;
     * with items on page 1, load-more is switched off. pageNum is not advanced in that case.
     */
    override fun handleNewsListResponse(result: NewsContentResult) {
        totalSize = result.total
        if (pageNum == 1) {
            isReady = true
        }
        if (result.list == null || result.list.size <= 0) {
            recyclerView.refreshComplete(pageSize)
            emptyView.setErrorType(4)
            if (mTodayAdapter.itemCount == 0) {
                emptyView.setErrorType(9)
            } else {
                if (pageNum == 1) {
                    recyclerView.setNoMore(true)
                }
            }
            return
        }
        // Replaces the buffer with just this page before it goes to the adapter.
        mNewsList.clear()
        mNewsList.addAll(result.list)
        recyclerView.refreshComplete(pageSize)
        initCommentCount(result)
    }

    /**
     * Joins the non-empty item ids with commas and cuts the trailing one; ids a and b give "a,b".
     * The string serves only as a check: a page whose items all lack ids is dropped without
     * touching the adapter or pageNum.
     */
    private fun initCommentCount(newsContent: NewsContentResult) {
        var idsStr = ""
        for (bean in newsContent.list) {
            if (!TextUtils.isEmpty(bean.id)) {
                idsStr += bean.id + ","
            }
        }
        if (idsStr.length > 0) {
            idsStr = idsStr.substring(0, idsStr.length - 1)
        }
        if (!TextUtils.isEmpty(idsStr)) {
            emptyView.setErrorType(4)
            if (mNewsList.size == 0 && mTodayAdapter.itemCount == 0) {
                emptyView.setErrorType(9)
            } else {
                // Page 1 passes true to replaceItems and later pages pass false.
                mTodayAdapter.replaceItems(mNewsList, pageNum == 1)
            }
            // With 40 items shown and a total of 40, the footer is set to no-more and load-more
            // stops.
            if (mTodayAdapter.itemCount >= totalSize) {
                recyclerView.setNoMore(true)
            }
            // Advances only after a page with at least one id, so an empty or failed page is
            // requested again on the next load-more.
            pageNum++
        }
    }

    /**
     * Pull-to-refresh is disabled, so load-more at the footer is the only paging the list itself
     * triggers, even though onRefresh is wired up.
     */
    private fun initRecycleView() {
        leftBtn.setOnClickListener { finish() }
        mTodayAdapter = TodayNewsAdapter(context)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mTodayAdapter)
        recyclerView.setAdapter(mLRecyclerViewAdapter)
        recyclerView.setPullRefreshEnabled(false)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setFooterViewHint(
            getString(R.string.list_footer_loading),
            getString(R.string.list_footer_end),
            getString(R.string.list_footer_network_error))
        recyclerView.setOnLoadMoreListener { onLoadMore() }
        recyclerView.setOnRefreshListener { onRefresh() }
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            // When a row holding a playing video leaves the window and no player is fullscreen,
            // all videos are released so playback does not continue off screen.
            override fun onChildViewDetachedFromWindow(view: View) {
                val xyVideoPlayer: XYVideoPlayer? = view.findViewById(R.id.video_play)
                xyVideoPlayer?.run {
                    if (!isIfCurrentIsFullscreen() && !XYVideoManager.isFullState(this@NewsFlashActivity.activity)) {
                        if (isInPlayingState()) {
                            XYVideoManager.releaseAllVideos()
                        }
                    }
                }
            }
        })
        // Opens the tapped item with an AudioBean built from 2 and the current channel id.
        mTodayAdapter.setItemClickListener { _, data, _ ->
            val mediaItemBean = data as NewsItemBean
            val audioBean = AudioBean(2)
            audioBean.channelId = mChannelId
            ARouterUtils.openNewsWithAudio(context, mediaItemBean, audioBean)
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isReady) {
                    return
                }
                val layoutManager : RecyclerView.LayoutManager? = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    var firstPosition : Int = layoutManager.findFirstVisibleItemPosition()
                    // Positions 0 and 1 both map to data index 0; later positions shift down by
                    // one, so a first visible position of 5 reads data[4].
                    firstPosition = if (firstPosition == 0 || firstPosition <= 1) {
                        0
                    } else {
                        firstPosition - 1
                    }
                    // Types not listed below, such as 12, 16 or anything above 17, leave the title
                    // as it was.
                    val contentType : Int = mTodayAdapter.data[firstPosition].contentType
                    // the publish time comes from the bean that matches the content type
                    when (contentType) {
                        in Int.MIN_VALUE..5, 8, 9, 10 -> titleTv.text =
                            DateUtils.formatFriendlyDate(mTodayAdapter.data[firstPosition].articleBean.publishTime)
                        6 -> titleTv.text =
                        DateUtils.formatFriendlyDate(mTodayAdapter.data[firstPosition].topicBean.publishTime)
                        7 -> titleTv.text =
                        DateUtils.formatFriendlyDate(mTodayAdapter.data[firstPosition].liveBean.publishTime)
                        11, 13, 14, 15, 17 -> titleTv.text =
                        DateUtils.formatFriendlyDate(mTodayAdapter.data[firstPosition].mediaBean.publishTime)
                    }
                }
            }
        })

    }

    /**
     * Restarts paging from page 1 and turns load-more back on before fetching.
     */
    private fun onRefresh() {
        pageNum = 1
        recyclerView.setNoMore(false)
        getData()
    }

    /**
     * Fetches the page at the current pageNum, which the last accepted page already advanced.
     */
    private fun onLoadMore() {
        getData()
    }

    /**
     * Passes the activity lifecycle to the shared video manager so playback pauses and resumes
     * with the screen; onDestroy releases every player.
     */
    override fun onPause() {
        super.onPause()
        XYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        XYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        XYVideoManager.releaseAllVideos()
    }

    /**
     * A back press first leaves a fullscreen video window if one is open, and closes the activity
     * only otherwise.
     */
    override fun onBackPressed() {
        if (XYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Runs the whole setup again through initData.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initData()
    }
}
