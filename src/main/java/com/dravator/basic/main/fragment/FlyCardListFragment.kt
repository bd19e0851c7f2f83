/*
 * Shows one channel's news as a vertical ViewPager2 of cards, with pages of items loaded through
 * NewsFragmentPresenter and filtered by channel type and app config. Each time scrolling settles,
 * the current item's detail is requested once through a second presenter. Its results, and the
 * results of praise requests, arrive in the inner NewsDetailCallback and are kept in detailCache
 * by news id. Cached details are pushed to the host through onDetailChanged, and togglePraise,
 * showCommentDialog and share act on the current card using that cache. Video is paused, resumed
 * and released through XYVideoManager, with channelKey as the play tag, unless the detail activity
 * is on top.
 */
package com.dravator.basic.main.fragment

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.core.base.BaseTitleFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.utils.XyMediaInfoUtils
import com.dravator.basic.core.widget.carousel.FlyCard2Transformer
import com.dravator.basic.core.widget.comment.NewsCommentFragment
import com.dravator.basic.core.widget.media.SwitchDetailActivity
import com.dravator.basic.core.widget.media.SwitchVideo
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.news.OtherSiteResult
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter
import com.dravator.basic.dao.presenter.main.NewsShortVideoFragmentPresenter
import com.dravator.basic.dao.utils.DataConversionUtil
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.wrapper.main.NewsShortVideoFragmentWrapper
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper
import com.dravator.basic.main.adapter.FlyCardListAdapter
import com.dravator.basic.main.databinding.FragmentFlyCardListBinding
import com.dravator.module_uar.bean.param.NewsStatisticParam
import com.dravator.module_uar.bean.param.PageInfoBean
import com.dravator.sdk.statistics.StatisticsSdk
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 卡片列表
 */
class FlyCardListFragment : BaseTitleFragment<FragmentFlyCardListBinding>(),
    NewsFragmentWrapper.View {
    /**
     * When no channel argument is present, the empty view is shown instead of loading, and
     * channelKey falls back to the fragment's hash code.
     */
    private val channel: ChannelBean? by lazyArgument(KEY_CHANNEL, null)
    /**
     * Applied to the pager's inner RecyclerView only when present; null leaves that view's padding
     * untouched.
     */
    private val topPadding: Int? by lazyArgument(KEY_TOP_PADDING, null)
    /**
     * Written onto every loaded item, but only when SiteUtil.needFixChannelId() is true.
     */
    private val channelId: String by lazyArgument(KEY_CHANNEL_ID, "")
    /**
     * List pages come back through handleNewsListResult, because this fragment is the presenter's
     * view.
     */
    private val newsPresenter by lazy { NewsFragmentPresenter(context, this) }
    private val detailCallback by lazy { NewsDetailCallback() }
    /**
     * This presenter reports to detailCallback and not to the fragment, so detail and praise
     * results are handled in NewsDetailCallback.
     */
    private val shortVideoPresenter by lazy {
        NewsShortVideoFragmentPresenter(context, detailCallback)
    }
    /**
     * Keyed by news id. The key's presence, not its value, stops loadDetail from requesting again.
     * A null value means the request is still pending or returned nothing. Non-null values are
     * ArticleDetailResult for news and MediaBean for subscribed content.
     */
    private val detailCache by lazy { hashMapOf<String, Any?>() }

    /**
     * Receives a cached detail, null while a detail is pending, or a bare Any() when the list is
     * empty. Listeners must therefore tolerate values that are not detail types.
     */
    var onDetailChanged: ((data: Any?) -> Unit)? = null
    private var commentFragment: NewsCommentFragment? = null

    /**
     * Page 1 replaces the adapter's list and any later page is appended. The value is incremented
     * before each load-more request.
     */
    private var pageNo = 1
    /**
     * Set before each load-more request and cleared at the start of handleNewsListResult, so
     * scroll stops do not stack duplicate requests.
     */
    private var isLoadingMore = false
    /**
     * The page whose visit id was last registered. It stays NO_POSITION until the first
     * onPageSelected.
     */
    private var lastSelectedPosition = RecyclerView.NO_POSITION
    /**
     * channelKey is handed to the adapter as the play tag. The player callback opens the detail
     * screen with a shared-element transition from that player view.
     */
    private val adapter by lazy { FlyCardListAdapter(channelKey) { player, url -> openDetailWithTransition(this, player, url) } }

    /**
     * Captured in onPause and read in onResume to choose between resuming the paused video and
     * refreshing the current card.
     */
    private var wasPlayingOnPause = false
    /**
     * Set by openDetailWithTransition so that onPause leaves playback running while the detail
     * screen takes over. It is cleared in onResume.
     */
    private var isOpeningDetail = false

    override fun setPresenter(presenter: NewsFragmentWrapper.Presenter?) {

    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        hideTitleBar()
        val viewPager = viewBinding.viewPager2
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeps two pages on each side laid out, so the transformer has neighbouring cards to
        // draw.
        viewPager.offscreenPageLimit = 2
        viewPager.setPageTransformer(FlyCard2Transformer())
        viewPager.adapter = adapter
        // ViewPager2 holds its pages in an internal RecyclerView as its first child. The type
        // check guards the cast before padding is changed.
        val recyclerView = viewPager.getChildAt(0)
        if (recyclerView is RecyclerView) {
            // Disabling clipping lets cards draw into the padding, so the edges of the
            // neighbouring cards can show above and below the current one.
            recyclerView.clipToPadding = false
            if (topPadding != null) {
                recyclerView.setPadding(0, topPadding!!, 0, SizeUtils.dp2px(20f))
            }
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Removes the previous page's visit id, which loadDetail added, before the new
                // page becomes current.
                if (lastSelectedPosition != RecyclerView.NO_POSITION) {
                    val newsItem = adapter.getItem(lastSelectedPosition)
                    AppStatisticUtils.getInstance().removeVisitNewsId(newsItem.id)
                }
                // onPageSelected can report the same position again. Videos are released only on a
                // real page change, so the current video keeps playing in that case.
                if (lastSelectedPosition != position) {
                    lastSelectedPosition = position
                    // 不同一个视频页才释放上一个视频
                    XYVideoManager.releaseAllVideos()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Work is done only once the pager has settled, not during drag or settle, so each
                // stop triggers one detail load and one play refresh.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    val itemCount = adapter.itemCount
                    val currentItem = viewPager.currentItem
                    // For example, with 20 items and current item 16, 4 items remain; 4 is less
                    // than 5, so page pageNo + 1 is requested.
                    if (itemCount - currentItem < 5 && !isLoadingMore) {
                        // 接近底部，请求加载更多
                        pageNo++
                        isLoadingMore = true
                        newsPresenter.loadChannelNews(false, false, false, true, channel, pageNo)
                    }
                    // 仅在稳定滚动状态下才播放视频
                    loadDetail(adapter.getItem(lastSelectedPosition))
                    playCurrentVideo()
                }
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A card tap opens the item through ARouterUtils.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            ARouterUtils.openNewsWithAudio(context, item, null)
        }
    }

    override fun onPause() {
        super.onPause()
            // The pause happens only if a video was playing, no detail screen is being opened, the
            // top activity is not SwitchDetailActivity, and the play tag belongs to this channel.
            // Videos owned by other channels, or continued on the detail screen, are left alone.
            wasPlayingOnPause = XYVideoManager.instance().isPlaying
            if (wasPlayingOnPause && !isOpeningDetail) {
                val manager =
                    context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // getRunningTasks(1) returns at most one task, and index 0 is taken as the current
                // top task.
                val componentName = manager.getRunningTasks(1)[0].topActivity
                val topAct = componentName!!.className

                if (topAct != SwitchDetailActivity::class.java.name) {
                    if (TextUtils.equals(
                            XYVideoManager.instance().playTag,
                            channelKey
                        )
                    ) {
                        XYVideoManager.onPause()
                    }
                }
            }
    }

    /**
     * The first load uses the current pageNo, which is 1 on a fresh fragment.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        if (channel != null) {
            emptyLoad.showLoading()
            newsPresenter.loadChannelNews(false, false, false, true, channel, pageNo)
        } else {
            emptyLoad.showEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        isOpeningDetail = false
        var canResume = false
        // The paused video is resumed only when the same conditions as in onPause hold. Otherwise
        // the current card is refreshed so the adapter can start playback itself.
        if (wasPlayingOnPause) {
            val manager =
                context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val componentName =
                manager.getRunningTasks(1)[0].topActivity
            val topAct = componentName!!.className

            if (topAct != SwitchDetailActivity::class.java.name && TextUtils.equals(
                    XYVideoManager.instance().getPlayTag(),
                    channelKey
                )
            ) {
                XYVideoManager.onResume()
                canResume = true
            }
        }
        if (!canResume) {
            playCurrentVideo()
        }
    }

    /**
     * Pushes the current card's detail to the host again. If that detail is not cached yet,
     * nothing is sent now and the callback delivers it when it arrives.
     */
    override fun onResumeLoaded() {
        super.onResumeLoaded()
        // notify详情改变
        if (adapter.itemCount > 0) {
            val newsItem = adapter.getItem(viewBinding.viewPager2.currentItem)
            notifyDetailChanged(newsItem.id)
        } else {
            onDetailChanged?.invoke(Any())
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // 如果当前正在播放的是这个频道，则释放它
        val youngPlayTag = XYVideoManager.instance().playTag
        val channelKey = channelKey
        // The shared player is released only while this channel owns it, so another channel's
        // video keeps playing.
        if (TextUtils.equals(youngPlayTag, channelKey)) {
            XYVideoManager.releaseAllVideos()
        }
        if (lastSelectedPosition != RecyclerView.NO_POSITION) {
            val newsItem = adapter.getItem(lastSelectedPosition)
            AppStatisticUtils.getInstance().removeVisitNewsId(newsItem.id)
        }
    }

    /**
     * The empty view is placed over rlEmpty, and its retry action goes through onClickEmptyLayout.
     */
    override fun getEmptyLoadX(): EmptyLoad? {
        return EmptyLoad.newBuilder()
            .target(viewBinding.rlEmpty)
            .setReloadListener { v -> onClickEmptyLayout() }
            .build()
    }

    override fun onClickEmptyLayout() {
        super.onClickEmptyLayout()
        if (channel != null) {
            emptyLoad.showLoading()
            newsPresenter.loadChannelNews(false, false, false, true, channel, pageNo)
        } else {
            emptyLoad.showEmpty()
        }
    }

    override fun handleNewsListResult(result: NewsContentResult?) {
        // Cleared first, whatever the result, so a later scroll stop can request the next page.
        isLoadingMore = false
        emptyLoad.showSuccess()
        if (result != null) {
            val lists = result.list?.mapNotNull { newsItem ->
                // 使用当前频道id
                if (SiteUtil.needFixChannelId()) {
                    newsItem.channelId = channelId
                }
                // Channel type 2 keeps only items with list pattern 10.
                if (channel?.channelType == 2) {
                    if (newsItem.mListpattern != 10) {
                        return@mapNotNull null
                    }
                } else if ((if (AppConfigChecks.has("isShowAllFlyCardNews")) {
                        // 有isShowAllFlyCardNews值
                        !AppConfigBooleans.getBoolean("isShowAllFlyCardNews")
                    } else {
                        // 没有isShowAllFlyCardNews值
                        !SiteUtil.isShowAllFlyCardNewsDefault()
                    }) &&
                    (
                            // 未显示全部时，只保留特定类型和样式的新闻
                            (newsItem.contentType != 1 || newsItem.mListpattern != 1) &&
                                    (newsItem.contentType != 11 || newsItem.mListpattern != 1) &&
                                    (!newsItem.isVideo || newsItem.mListpattern != 10))
                ) {
                    return@mapNotNull null
                }
                newsItem
            }
            // A first page with nothing left after filtering shows the empty view. A later empty
            // page changes nothing, and the next idle scroll near the end requests the following
            // page.
            if (lists.isNullOrEmpty()) {
                if (pageNo == 1) {
                    emptyLoad.showEmpty()
                }
                return
            }
            // Page 1 replaces the list, then loads the current card's detail and refreshes its
            // video.
            if (pageNo == 1) {
                adapter.setList(lists)
                if (adapter.itemCount != 0) {
                    loadDetail(adapter.getItem(viewBinding.viewPager2.currentItem))
                }
                playCurrentVideo()
                // For example, if only 3 items survive the filter, page 2 is requested at once.
                // The scroll-based trigger would otherwise wait for the user to scroll.
                if (lists.size <= 5 && !isLoadingMore) {
                    // 数据较少时直接加载下一页
                    pageNo++
                    isLoadingMore = true
                    newsPresenter.loadChannelNews(false, false, false, true, channel, pageNo)
                }
            } else {
                adapter.addData(lists)
            }
            // 列表每一项设置动画
            viewBinding.viewPager2.post {
                viewBinding.viewPager2.requestTransform()
            }
        } else {
            emptyLoad.showEmpty()
        }
    }

    override fun handleError(success: Boolean, msg: String?, status: Int, data: String?) {

    }

    private fun loadDetail(data: NewsItemBean) {
        val contentId = data.contentId
        val newsId = data.id
        val contentType = data.contentType
        // The null placeholder stops repeated stops on the same card from sending a second
        // request. The callback later overwrites it with the real result.
        if (!detailCache.containsKey(newsId)) {
            // 不包含该key才加载
            detailCache[newsId] = null // 先设置null占位
            if (NewsItemBean.isSubscribe(contentType)) {
                // 订阅内容
                val videoParams = MediaContentDetailParams()
                // Subscribed content is looked up with the item id as contentId and the item's own
                // contentId as cId.
                videoParams.contentId = newsId
                videoParams.cId = contentId
                shortVideoPresenter.loadMediaDetail(videoParams)
            } else {
                // 新闻详情
                val detailParams = NewsDetailParams()
                detailParams.id = newsId
                detailParams.contentType = contentType
                shortVideoPresenter.loadNewsDetail(detailParams)
            }
        } else {
            // 已经加载过数据了，直接notify数据改变
            notifyDetailChanged(newsId)
        }
        // 统计
        AppStatisticUtils.getInstance().addVisitNewsId(newsId)
        AppStatisticUtils.getInstance()
            .readNews(
                context,
                this,
                DataConversionUtil.newsItemToMap(null, null, data) as HashMap<String, String>
            )
    }

    private fun notifyDetailChanged(newsId: String?) {
        // Uses containsKey, so a pending placeholder is forwarded as null. Ids never requested
        // produce no call at all.
        if (detailCache.containsKey(newsId)) {
            // 集合中有数据才通知改变
            val data = detailCache[newsId]
            onDetailChanged?.invoke(data)
        }
    }

    private fun playCurrentVideo() {
        if (adapter.itemCount != 0) {
            // Only video cards are refreshed. The payload 999 makes this a partial rebind, so the
            // adapter decides how to start playback.
            if (adapter.data[viewBinding.viewPager2.currentItem].isVideo) {
                // 当前是视频时刷新当前item
                viewBinding.viewPager2.post {
                    adapter.notifyItemChanged(viewBinding.viewPager2.currentItem, 999)
                }
            }
        }
    }


    /**
     * 频道alias，作为播放tag
     */
    val channelKey: String
        get() {
            // Without an alias, each fragment instance gets its own tag from its hash code, so two
            // such fragments do not share a play tag.
            return channel?.alias ?: hashCode().toString()
        }

    /**
     * Praise state 0 is treated as a cancel and any other value as an add. The callbacks update
     * only cached ArticleDetailResult entries, so MediaBean details are unchanged by this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeItemPraiseCount(event: StateEvent) {
        val newsId = event.id
        val type = event.praiseState
        if (type == 0) {
            detailCallback.handleCancelPraise(null, NewsAddPraiseParams().also {
                it.id = newsId
            })
        } else {
            detailCallback.handleAddPraise(null, NewsAddPraiseParams().also {
                it.id = newsId
            })
        }
    }

    /**
     * Whether to add or cancel depends on the list item's isPraise, not on the cache. The cache is
     * updated only when the presenter reports back. Statistics are sent immediately, before any
     * response.
     */
    fun togglePraise() {
        if (adapter.itemCount == 0) {
            return
        }
        val item = adapter.getItem(viewBinding.viewPager2.currentItem)
        val isAdd: Boolean //是否增加点赞数状态
        // Subscribed content uses the media praise calls and news uses the news praise calls, and
        // their responses go to different callback methods.
        if (NewsItemBean.isSubscribe(item.contentType)) {
            val addPraiseParams = AddPraiseParams()
            addPraiseParams.contentId = item.id
            if (item.isPraise != 1) {
                //点赞
                isAdd = true
                shortVideoPresenter.addPraise(addPraiseParams)
            } else {
                //已经点赞了，去取消点赞
                isAdd = false
                shortVideoPresenter.cancelPraise(addPraiseParams)
            }
        } else {
            val newsAddPraiseParams = NewsAddPraiseParams()
            newsAddPraiseParams.id = item.id
            if (item.isPraise != 1) {
                //点赞
                isAdd = true
                shortVideoPresenter.addNewsPraise(newsAddPraiseParams)
            } else {
                //已经点赞了，去取消点赞
                isAdd = false
                shortVideoPresenter.cancelNewsPraise(newsAddPraiseParams)
            }
        }
       val newsStatics = NewsStatisticParam.create(item.id,item.title,item.url,item.publishTime,item.channelId, item.mCoverImg_s)
        XyMediaInfoUtils.fillFromNewsItem(newsStatics, item)
        if (isAdd) {
            // 调用点赞埋点
            StatisticsSdk.getInstance().newsLike(NewsStatisticParam.toMap(newsStatics))

            AppStatisticUtils.getInstance().like(DataConversionUtil.newsItemToMap(null, null, item) as HashMap<String, String>)

        } else {
            // 调用取消点赞埋点
            StatisticsSdk.getInstance().likeCancel(NewsStatisticParam.toMap(newsStatics))
            AppStatisticUtils.getInstance()
                .cancelLike(DataConversionUtil.newsItemToMap(null, null, item) as HashMap<String, String>)
        }
    }

    /**
     * Any open comment dialog is dismissed first, so only one dialog exists at a time.
     */
    fun showCommentDialog() {
        if (adapter.itemCount == 0) {
            return
        }
        if (commentFragment != null) {
            commentFragment?.dismiss()
            commentFragment = null
        }
        // These defaults hold when no detail is cached or it is still null: comments are disabled,
        // shielded, and no page info is sent.
        var enableComment = 0
        var isShield = 1 // 默认屏蔽评论
        val newsItem = adapter.getItem(viewBinding.viewPager2.currentItem)
        val newsDetailResult: Any?
        var pageInfoBean: PageInfoBean? = null
        when (val cache = detailCache[newsItem.id]) {
            is ArticleDetailResult -> {
                newsDetailResult = cache
                enableComment = cache.isComment
                isShield = cache.isShield
                pageInfoBean = PageInfoBean().also {
                    it.contentType = cache.contentType
                    it.contentId = cache.id
                    it.title = cache.title
                    it.url = cache.url
                    it.publishTime = cache.publishTime
                    it.channelId = cache.channelId
                    it.channelName = cache.channelName
                }
            }
            is MediaBean -> {
                newsDetailResult = cache
                enableComment = cache.isComment
                isShield = cache.isShield
                pageInfoBean = PageInfoBean().also {
                    it.contentType = cache.contentType
                    it.contentId = cache.id
                    it.title = cache.title
                    it.url = cache.url
                    it.publishTime = cache.publishTime
                    it.channelId = cache.channelId
                    it.channelName = cache.channelName
                }
            }
            else -> {
                newsDetailResult = cache
                enableComment = 0
                isShield = 1
            }
        }
        commentFragment = NewsCommentFragment.createInstance(
            newsItem.id,
            enableComment,
            isShield,
            0,
            pageInfoBean
        ).also {
            // The listener changes the cached detail object captured when the dialog opened, so
            // the change is visible through detailCache. For example, 12 comments with one deleted
            // becomes 11. The host is then notified.
            it.commentCountListener = NewsCommentFragment.ShowCommentViewListener { count, add ->
                if (newsDetailResult is ArticleDetailResult) {
                    newsDetailResult.commentCount += if (add) count else -count
                } else if (newsDetailResult is MediaBean) {
                    newsDetailResult.commentCount += if (add) count else -count
                }
                notifyDetailChanged(newsItem.id)
            }
            it.show(childFragmentManager, "NewsCommentFragment")
        }
    }

    fun share() {
        if (adapter.itemCount == 0) {
            return
        }
        val id = adapter.getItem(viewBinding.viewPager2.currentItem).id
        // Sharing needs a non-null cached detail; with a pending or missing detail, nothing
        // happens.
        if (detailCache.containsKey(id)) {
            when (val cache = detailCache[id]) {
                is ArticleDetailResult -> {
                    val articleDetailResult = cache
                    val shareInfo = ShareInfo.getShareInfo(articleDetailResult)
                    ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true)
                }
                is MediaBean -> {
                    val mediaBean = cache
                    val shareInfo = ShareInfo.getShareInfo(mediaBean)
                    ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true)
                }
                else -> {
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back is consumed when the video manager leaves full-screen; otherwise the base class
        // handles it.
        return if (XYVideoManager.backFromWindowFull(context)) {
            true
        } else super.onBackPressed()
    }

    companion object {
        const val KEY_CHANNEL = "channel"
        const val KEY_TOP_PADDING = "KEY_PADDING_TOP"
        const val KEY_CHANNEL_ID = "channelId"

        fun openDetailWithTransition(
            fragment: FlyCardListFragment,
            playerView: SwitchVideo, url: String,
        ) {
            // Set before launching, so the onPause this launch triggers keeps playback running.
            fragment.isOpeningDetail = true
            val activity = ActivityOptionsCompat.makeSceneTransitionAnimation(fragment.requireActivity(), playerView, SwitchDetailActivity.OPTION_VIEW)
            // The video url is passed under the extra key "url".
            val intent = AnkoInternals.createIntent(
                fragment.requireActivity(),
                SwitchDetailActivity::class.java,
                arrayOf("url" to url)
            )
            // 详情页返回后的回调
            fragment.startActivityBack = {
                playerView.setShowPauseCover(true)
            }
            fragment.startActivityLauncher.launch(intent, activity)
        }
    }

    /**
     * Receives the results of shortVideoPresenter. Only the detail and praise handlers do
     * anything; the others are left empty.
     */
    inner class NewsDetailCallback : NewsShortVideoFragmentWrapper.View {
        override fun setPresenter(presenter: NewsShortVideoFragmentWrapper.Presenter?) {

        }

        override fun handleNewsDetailResult(newsDetailResult: NewsDetailResult?) {
            // A null result has no id, so the placeholder for the requested item stays null.
            val newsId = newsDetailResult?.articleDetailResult?.id.orEmpty()
            detailCache[newsId] = newsDetailResult?.articleDetailResult
            if (adapter.itemCount != 0) {
                val newsItem = adapter.getItem(viewBinding.viewPager2.currentItem)
                // The host is notified only if the result belongs to the card now shown. Results
                // for cards already scrolled past stay cached for loadDetail or onResumeLoaded to
                // use.
                if (TextUtils.equals(newsItem.id, newsId)) {
                    // 请求的正是当前展示的item
                    notifyDetailChanged(newsItem.id)
                }
            }
        }

        override fun handleMediaDetail(mediaBean: MediaBean?) {
            // Stores subscribed-content detail the same way, keyed by the media id.
            val newsId = mediaBean?.id.orEmpty()
            detailCache[newsId] = mediaBean
            if (adapter.itemCount != 0) {
                val newsItem = adapter.getItem(viewBinding.viewPager2.currentItem)
                if (TextUtils.equals(newsItem.id, newsId)) {
                    // 请求的正是当前展示的item
                    notifyDetailChanged(newsItem.id)
                }
            }
        }

        override fun handleAddCollect(response: NewsCollectBean?, data: String?) {

        }

        override fun handleCancelCollect(response: NewsCollectBean?, data: String?) {

        }

        override fun handleFollowMedia(response: CommonResponse?, data: FollowMediaParams?) {

        }

        override fun handleNewsListResult(result: NewsContentResult?) {
        }

        override fun handleError(success: Boolean, msg: String?, status: Int, data: String?) {

        }

        /**
         * Called after a news praise request and also by the StateEvent handler. Only cached
         * ArticleDetailResult entries are updated and reported; anything else is ignored.
         */
        override fun handleAddPraise(response: NewsPraiseBean?, data: NewsAddPraiseParams?) {
            val newsId = data?.id
            if (newsId != null) {
                val cacheData = detailCache[newsId]
                if (cacheData is ArticleDetailResult) {
                    cacheData.apply {
                        isPraise = 1
                        praiseCount = addPraise(true).toInt()
                    }
                    // 新闻咨询
                    notifyDetailChanged(newsId)
                    AppStatisticUtils.getInstance()
                        .like(DataConversionUtil.articleDetailToMapWithDefaults(cacheData))
                }
            }
        }

        override fun handleCancelPraise(response: NewsPraiseBean?, data: NewsAddPraiseParams?) {
            // The mirror of handleAddPraise: it clears isPraise, recounts praiseCount through
            // addPraise(false), notifies the host and records the cancel.
            val newsId = data?.id
            if (newsId != null) {
                val cacheData = detailCache[newsId]
                if (cacheData is ArticleDetailResult) {
                    cacheData.apply {
                        isPraise = 0
                        praiseCount = addPraise(false).toInt()
                    }
                    notifyDetailChanged(newsId)
                    AppStatisticUtils.getInstance()
                        .cancelLike(DataConversionUtil.articleDetailToMapWithDefaults(cacheData))
                }
            }
        }

        override fun handleMediaAddCollect(response: CommonResponse?, data: String?) {

        }

        override fun handleMediaDelCollect(response: CommonResponse?, data: String?) {

        }

        override fun handleMediaAddPraise(response: NewsPraiseBean) {
            // The id comes from the response, not the request, and only cached MediaBean entries
            // are updated.
            val newsId = response.id
            if (newsId != null) {
                val cacheData = detailCache[newsId]
                if (cacheData is MediaBean) {
                    cacheData.apply {
                        isPraise = 1
                        praiseCount = addPraise(true).toInt()
                    }
                    notifyDetailChanged(newsId)
                    AppStatisticUtils.getInstance().like(DataConversionUtil.mediaToMap(1.0, cacheData) as HashMap<String, String>)
                }
            }
        }

        override fun handleMediaDelPraise(response: NewsPraiseBean) {
            // Clears the media praise state in the cache, then notifies the host and records the
            // cancel statistic.
            val newsId = response.id
            if (newsId != null) {
                val cacheData = detailCache[newsId]
                if (cacheData is MediaBean) {
                    cacheData.apply {
                        isPraise = 0
                        praiseCount = addPraise(false).toInt()
                    }
                    notifyDetailChanged(newsId)
                    AppStatisticUtils.getInstance()
                        .cancelLike(DataConversionUtil.mediaToMap(1.0, cacheData) as HashMap<String, String>)
                }
            }
        }

        override fun handleOtherSiteInfo(result: OtherSiteResult?, data: String?) {

        }

        override fun handleShortVideoBindDataResult(result: ShortVideoBindDataResult?) {
        }
    }
}
