/*
 * Shows a fullscreen, vertically paged video feed for one channel, with an optional side list of
 * child channels that can be expanded and collapsed. On refresh, a channel whose isShowSub is 1
 * first loads its child channel list and then its news. Other channels load news directly, and the
 * "dgzhubotandian" alias uses a separate live-column endpoint instead of the presenter. Results
 * arrive in NewsHandler or an inline Rx observer, which replace or append adapter items and decide
 * whether load-more stays enabled. When a child channel runs out, needUseNextChannel and
 * preChannel let onPreNextPager continue paging into the next child channel, and page changes
 * highlight the visible item's channel in the side list.
 */
package com.dravator.basic.main.shortvideo

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.core.adapter.ShortVideoDetailAdapter
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.widget.floatUtil.FloatWindow
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.model.events.TdLiveEvent
import com.dravator.basic.dao.model.events.TdSlideUpToViewEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter
import com.dravator.basic.dao.services.MainService
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.SideChildChannelAdapter
import com.dravator.basic.main.fragment.MainFragment
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered as an ARouter route, so the channel field can be filled from route arguments when
 * injection runs.
 */
@Route(path = "/main/ShortVideoFullscreenFragment")
class ShortVideoFullscreenFragment : ShortVideoListFragment()
{

    /**
     * The channel the feed belongs to, and the base for every refresh. Tapping a side child
     * channel replaces it.
     */
    @Autowired
    @JvmField
    var channel: ChannelBean? = null



    /**
     * Set only by handleChannelListByCode. While it is null or empty, there is no cross-channel
     * paging, and the load-more state comes straight from each result.
     */
    var childChannel: List<ChannelBean>? = null

    /**
     * Created in initData when nothing has set it. onRefresh and getNewsList dereference it with
     * !!, so initData must run before them.
     */
    @JvmField
    var presenter: NewsFragmentWrapper.Presenter? = null
    /**
     * Set when the channel being appended to has no more data and a following child channel
     * exists. onPreNextPager consumes it, and every new result clears it first.
     */
    var needUseNextChannel = false
    /**
     * The last value received from TdLiveEvent. It is copied onto each live bean built later, so
     * newly loaded pages match the items already shown.
     */
    private var isShowLiveCoverInfo = false

    /**
     * Routes one channel's page request to the right source, using the shared pageNum. Live-alias
     * results come back through the observer in getColumnLiveWithInfoList, and all others through
     * NewsHandler.handleNewsListResult.
     */
    fun getNewsList(bean: ChannelBean) {
        if (TextUtils.equals(bean.getAlias(), "dgzhubotandian")) {
            getColumnLiveWithInfoList(bean.id)
        } else {
            presenter!!.loadChannelNewsWithFlags(false, false, false, bean, pageNum)
        }
    }

    /**
     * Keeps the base adapter in this.adapter and tags it with the alias of the channel known at
     * this moment. A later channel switch does not update sourceType.
     */
    override fun getAdapter(): ShortVideoDetailAdapter {
        val adapter = super.getAdapter()
        this.adapter = adapter
        val channel = channel
        channel?.let {
            adapter.sourceType = it.alias
        }
        return this.adapter
    }

    /**
     * Reuses any presenter already assigned, so a second call keeps the same one.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        if (presenter == null) {
            presenter = NewsFragmentPresenter(context, NewsHandler(), this)
        }
    }

    /**
     * Decides whether load-more stays enabled. When the channel being appended to runs out and a
     * later child channel exists, paging continues into that next channel instead of stopping.
     * Load-more ends when the last child channel is exhausted. A channel missing from the
     * list (index -1) is treated as last, except the "smallvideo_fullscreen" alias.
     */
    private fun executePreLoadAndLoadMore(result: NewsContentResult) {
        if (childChannel != null && childChannel!!.size > 0) {
            // Example: childChannel is [A, B, C], preChannel is null and channel is B, so index is
            // 1. A result with no more data then keeps load-more on and posts a jump to C. When
            // the channel is C, index is 2 and load-more ends.
            val index = childChannel!!.indexOf(if (preChannel == null) channel else preChannel)
            if (result.noMoreData()) {
                if (index == childChannel!!.size - 1 || (index == -1 && "smallvideo_fullscreen" != (preChannel ?: channel)?.alias)) {

                    noMoreData(true)
                } else {
                    noMoreData(false)
                    needUseNextChannel = true
                    // Chained once this result is applied, so a refresh result still lands as one.
                    viewPager2.post { onPreNextPager() }
                }
            } else {
                noMoreData(false)
            }

        } else {
            // Without child channels, the result's own flag decides.
            noMoreData(result.noMoreData())
        }

    }

    /**
     * channel must be non-null here. With isShowSub equal to 1, the child channel list is
     * requested with the cache allowed, and its handler then starts loading news.
     */
    override fun onRefresh(layout: RefreshLayout) {
        super.onRefresh(layout)
        val channel = this.channel!!
        if (1 == channel.isShowSub) {
            val params = ChannelListParams()
            params.code = channel.alias
            params.jsonPath = channel.channelInfoJsonPath
            params.isUseCache = true
            params.longCode = channel.longCode
            presenter!!.loadChannelList(params)
        } else {
            getNewsList(channel)
        }
    }
    /**
     * bindView must run before any of the lateinit views below are touched.
     */
    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        bindView(rootView)
        findViewById<View>(R.id.ic_back).visibility = View.GONE


        // When the config key is present, it overrides the site default for showing the skip
        // button.
        val isShowSkipDoubleBtn = if (AppConfigChecks.has("isShowSkipDoubleVideoBtn")) AppConfigBooleans.getBoolean("isShowSkipDoubleVideoBtn")
        else SiteUtil.isSkipDoubleVideoSite()

        if (isShowSkipDoubleBtn) {
            ivSkipDouble.visibility = View.VISIBLE
            SystemBarUtils.addStatusBarPadding(context, ivSkipDouble)
            // Opens a channel built from a copy of the current one, with alias "_shushipin" and
            // channelType 3.
            ivSkipDouble.setOnClickListener {
                val bean = channel!!.copy()
                bean.alias = "_shushipin"
                bean.channelType = 3
                ARouterUtils.openChannel(context, bean)
            }
        }
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        rvChildChannel.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The guard keeps a repeated initWidget on the same RecyclerView from stacking a second
        // divider.
        if (rvChildChannel.itemDecorationCount == 0) {
            val builder = HorizontalDividerItemDecoration.Builder(context)
            builder.size(builder.resources.getDimensionPixelSize(R.dimen.dimen20))
            rvChildChannel.addItemDecoration(builder.build())
        }
        // Tapping the empty layout reruns onLazyLoadResume, which resets the error type and
        // refreshes.
        emptyLayout.setOnLayoutClickListener { onLazyLoadResume() }
        val transitionAdapter = object : TransitionAdapter() {
            // Only the two end states change the handle. The start id shows the collapsed label,
            // with the arrow at 0 degrees. The end id shows the close label, with the arrow turned
            // 180 degrees and a different background.
            override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
                if (currentId == R.id.start_short_video_navigation) {
                    tvNavigation.text = "视\n频\n导\n航"
                    ivNavigation.rotation = 0f
                    llNavigation.setBackgroundResource(R.drawable.shape_side_child_channel_navigation_start)
                } else if (currentId == R.id.end_short_video_navigation) {
                    tvNavigation.text = "收\n起"
                    ivNavigation.rotation = 180f
                    llNavigation.setBackgroundResource(R.drawable.ic_short_video_fullscreen_navigation_end2)
                }
            }
        }
        // Register the listener in the MotionLayout's transition listener list
        motionLayout.addTransitionListener(transitionAdapter)
    }

    private lateinit var motionLayout: MotionLayout
    private lateinit var tvNavigation: TextView
    private lateinit var ivNavigation: ImageView
    private lateinit var llNavigation: LinearLayout
    private lateinit var rvChildChannel: RecyclerView
    private var viewTopMask: View? = null
    /**
     * Also binds ivSkipDouble, which is declared further down. viewTopMask is looked up into a
     * nullable field and used with ?. later.
     */
    private fun bindView(view: View) {
        motionLayout = view.findViewById(R.id.motionLayout)
        tvNavigation = view.findViewById(R.id.tvNavigation)
        ivNavigation = view.findViewById(R.id.ivNavigation)
        ivSkipDouble = view.findViewById(R.id.iv_skip_double)
        llNavigation = view.findViewById(R.id.ll_child_channel_navigation)
        rvChildChannel = view.findViewById(R.id.recycler_view_child_channel)
        viewTopMask = view.findViewById(R.id.view_top_mask)

    }
    /**
     * Presenter callbacks for this fragment. Callbacks this screen does not use have empty bodies.
     */
    inner class NewsHandler : NewsFragmentWrapper.View {
        override fun handleNewsListResult(result: NewsContentResult) {
            // Any pending jump is dropped here, and executePreLoadAndLoadMore may set it again for
            // this result.
            needUseNextChannel = false
            emptyLayout.setErrorType(4)
            // Clearing preChannel before executePreLoadAndLoadMore makes its index lookup use
            // channel, so a refresh restarts cross-channel paging from the top.
            if (isRefresh) {
                preChannel = null
            }
            executePreLoadAndLoadMore(result)
            finishRefreshLayout()
            // A refresh replaces the list, jumps to page 0 without animation and starts playback
            // after layout via post. A load-more only appends.
            if (null != result.list && !result.list.isEmpty()) {
                if (isRefresh) {
                    adapter.setList(result.list)
                    viewPager2.setCurrentItem(0, false)
                    viewPager2.post { playVideo(0) }
                } else {
                    adapter.addItems(result.list)
                }
            } else {
                // An empty refresh still clears the list, so the previous channel's videos do not
                // stay on screen.
                if (isRefresh) {
                    adapter.setList(
                        ArrayList()
                    )// 清空重置列表
                    if (adapter.itemCount == 0) {
                        emptyLayout.setErrorType(23)
                    }
                } else if (adapter.data.size == 0) {
                    emptyLayout.setErrorType(23)
                }
            }
        }

        override fun handleAddFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {}

        override fun handleBannerResult(result: NewsContentResult) {}

        /**
         * Errors leave any loaded items visible. Only an empty adapter switches the empty layout
         * to type 23.
         */
        override fun handleError(requestTag: Boolean, errorMsg: String, code: Int, source: String) {
            finishRefreshLayout()
            if (adapter.data.size == 0) {
                emptyLayout.setErrorType(23)
            }
        }

        override fun handleChannelInfo(response: ChannelInfoResponse) {}

        /**
         * The result list is stored as childChannel even when it is null or empty. News for
         * channel is loaded in both branches.
         */
        override fun handleChannelListByCode(result: ChannelListResult) {
            val list = result.list
            childChannel = list
            if (list != null && !list.isEmpty()) {
                getNewsList(channel!!)
                val adapter =
                    SideChildChannelAdapter(list)
                // Calls the base onRefresh rather than this class's override, which would request
                // the channel list again. It then releases players, loads the tapped channel,
                // highlights it and collapses the panel.
                adapter.setOnItemClickListener { adapter1, view1, position ->
                    channel = childChannel!![position]
                    super@ShortVideoFullscreenFragment.onRefresh(refreshLayout)
                    XYVideoManager.releaseAllVideos()
                    getNewsList(channel!!)
                    adapter.setSelectedPosition(position)
                    motionLayout.transitionToStart()
                }
                rvChildChannel.adapter = adapter
                rvChildChannel.visibility = View.VISIBLE
                llNavigation.visibility = View.VISIBLE
            } else {
                getNewsList(channel!!)
                rvChildChannel.visibility = View.GONE
                llNavigation.visibility = View.GONE
            }
        }

        override fun handleCancelFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {}

        override fun setPresenter(presenter: NewsFragmentWrapper.Presenter?) {
            val newsPresenter = presenter as NewsFragmentWrapper.Presenter
        }

        override fun handleStyleCardContents(result: NewsContentResult) {}

        override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse) {}
    }

    /**
     * Without a pending jump, this is an ordinary load-more. With one, it marks the request as an
     * append and moves preChannel forward. Example: children [A, B, C] with preChannel B give
     * index 1, so preChannel becomes C and pageNum restarts at 1.
     */
    override fun onPreNextPager() {
        if (needUseNextChannel) {
            needUseNextChannel = false
            // The next channel's pages are added to the list, not a refresh of it.
            isRefresh = false
            if (childChannel != null && childChannel!!.size > 0) {
                // The first jump starts from the channel the feed was opened with.
                if (preChannel == null) {
                    preChannel = channel
                }
                val index = childChannel!!.indexOf(preChannel)
                // A channel with this alias is not one of the children, so paging continues with
                // the first child.
                if ("smallvideo_fullscreen" == preChannel!!.alias) {
                    preChannel = childChannel!![0]
                    preChannel!!.name
                    pageNum = 1
                    preChannelIndex++
                    getNewsList(preChannel!!)
                } else if (index != -1 && index < childChannel!!.size - 1) {
                    preChannel = childChannel!![index + 1]
                    preChannel!!.name
                    pageNum = 1
                    preChannelIndex++
                    getNewsList(preChannel!!)
                } else {
                    // A last or missing channel falls back to an ordinary load-more on the current
                    // preChannel.
                    onLoadMore(refreshLayout)
                }
            }
        } else {
            onLoadMore(refreshLayout)
        }
    }

    /**
     * Continues whichever channel is being appended to: preChannel after a jump, otherwise
     * channel.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        getNewsList(if (null == preChannel) channel!! else preChannel!!)
    }

    /**
     * Starts at 1 and grows by one on each jump to another child channel. The code shown here
     * never resets it.
     */
    var preChannelIndex = 1

    /**
     * The child channel currently being appended to, where null means channel itself. Both result
     * paths clear it when a refresh result arrives.
     */
    var preChannel: ChannelBean? = null

    /**
     * Hides a showing floating window before the base resume logic runs.
     */
    override fun onResume() {
        if (FloatWindow.isShowing()) {
            FloatWindow.hide()
        }
        super.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_short_video_fullscreen
    }

    /**
     * Sets the empty layout to type 2, then refreshes. A MainFragment parent is asked to select
     * this channel unless the site uses a custom main screen.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        emptyLayout.setErrorType(2)
        onRefresh(refreshLayout)
        val parent = parentFragment
        if (parent is MainFragment) {
            if (!SiteUtil.isCustomMainSite())
                parent.selectShortVideoFullscreenChannel()
        }

        // Site-specific styling: hide the top mask and make the top bar transparent
        if (TextUtils.equals("SITE_ID_PLACEHOLDER", "SITE_ID_PLACEHOLDER")) {
            viewTopMask?.visibility = View.GONE
            flTop?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private lateinit var ivSkipDouble: ImageView

    /**
     * Finds the first child channel whose id equals the visible item's channelId, then highlights
     * it and collapses the panel. If nothing matches, the side selection stays as it was. i is
     * assumed to be a valid index into adapter.data.
     */
    override fun onPageChange(i: Int) {
        val adapter = adapter
        val childChannel = childChannel
        if (null != adapter && !adapter.data.isEmpty() && null != childChannel) {
            val mediaInfoBean = adapter.data[i]
            if (null != mediaInfoBean) {
                for (j in childChannel.indices) {
                    val channelBean = childChannel[j]
                    val channelId = StringUtils.equals(mediaInfoBean.channelId, channelBean.id)
                    if (channelId) {
                        val sideChildChannelAdapter =
                            rvChildChannel.adapter as SideChildChannelAdapter?
                        if (null != sideChildChannelAdapter) {
                            sideChildChannelAdapter.setSelectedPosition(j)
                            motionLayout.transitionToStart()
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches one page of 20 live entries for the column, with the shared pageNum, and handles it
     * inline on the main thread, bound to this fragment's lifecycle. The refresh and append rules
     * mirror handleNewsListResult, but each live bean is wrapped in a NewsItemBean with
     * contentType 7.
     */
    fun getColumnLiveWithInfoList(columnId: String?) {
        val params = ChannelLiveListparams()
        params.columnId = columnId
        params.pageNum = pageNum
        params.pageSize = 20
        val retrofit = NewLivePlatformRetrofitManager.getInstance().retrofit
        retrofit.create(MainService::class.java)
            .getColumnLiveWithInfoList(params.getMapNotNull())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindViewLifecycle(this))
            .subscribe(object : Observer<NewsLiveContentResult> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(result: NewsLiveContentResult) {
                    needUseNextChannel = false
                    emptyLayout.setErrorType(4)
                    finishRefreshLayout()
                    if (null != result.list && !result.list.isEmpty()) {
                        val newsItems: MutableList<NewsItemBean> = ArrayList()
                        for (newLiveBean in result.list) {
                            newLiveBean.isShowLiveCoverInfo = isShowLiveCoverInfo
                            val newsItem = NewsItemBean()
                            newsItem.contentType = 7
                            // Example: bean id "42" found at position 3 gives "42pos3". indexOf
                            // returns the first equal entry, so equal beans would get the same
                            // suffix.
                            newsItem.id = "${newLiveBean.id}pos${result.list.indexOf(newLiveBean)}"
                            newsItem.newLiveBean = newLiveBean
                            newsItems.add(newsItem)
                        }

                        // A refresh with items also posts TdSlideUpToViewEvent with true for this
                        // column. An empty refresh that leaves the adapter empty posts false.
                        if (isRefresh) {
                            preChannel = null
                            adapter.setList(newsItems)
                            viewPager2.setCurrentItem(0, false)
                            viewPager2.post { playVideo(0) }
                            EventBus.getDefault()
                                .post(TdSlideUpToViewEvent(columnId, true))
                        } else {
                            adapter.addData(newsItems)
                        }
                    } else {
                        if (isRefresh) {
                            preChannel = null
                            adapter.setList(
                                ArrayList()
                            )// 清空重置列表
                            if (adapter.itemCount == 0) {
                                emptyLayout.setErrorType(23)
                                EventBus.getDefault()
                                    .post(TdSlideUpToViewEvent(columnId, false))
                            }
                        } else if (adapter.data.size
                            == 0
                        ) emptyLayout.setErrorType(23)
                    }
                }

                // Only an empty adapter switches to type 23, and any existing items stay.
                override fun onError(e: Throwable) {
                    finishRefreshLayout()
                    if (adapter.data.size == 0) {
                        emptyLayout.setErrorType(23)
                    }
                }

                override fun onComplete() {}
            })


    }

    /**
     * Acts only when the current channel is the live alias and the event's columnId equals its id.
     * The flag is stored for future pages, applied to every loaded live bean, and all items are
     * notified with payload 100 so binding can take a partial update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TdLiveEvent) {
        val channel = channel
        if (null != channel
            && TextUtils.equals(channel.alias, "dgzhubotandian")
            && null != adapter
            && TextUtils.equals(event.columnId, channel.id)
        ) {
            isShowLiveCoverInfo = event.isShowLiveCoverInfo
            for (adatperdata in adapter.data) {
                val newLiveBean = adatperdata.newLiveBean
                if (null != newLiveBean) {
                    newLiveBean.isShowLiveCoverInfo = isShowLiveCoverInfo
                }
            }
            adapter.notifyItemRangeChanged(0, adapter.itemCount, 100)
        }
    }

    companion object {
        const val LIVING = 2

    }
}
