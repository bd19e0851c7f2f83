/*
 * Shows a channel page with a live-channel list above a VOD list, inside a scroll view with
 * pull-to-refresh and load-more. loadData injects the arguments, creates the presenter and asks
 * for the channel list. The presenter answers through the RtfListWrapper.View callbacks.
 * handleChannelNewsList fills the live list and then calls initIsCategory.
 * handleVodIsClassification stores isCategory, which picks both the VOD adapter and the request
 * used for paging, and handleChoiceListResult or handleVodClassificationResult fill that list.
 * pageNo holds the last page received and drives load-more, and setEmptyLayout decides the empty
 * view from all three adapters.
 */
package com.dravator.basic.rft.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.utils.ResourceUtil
import com.dravator.basic.common.widget.CustomerScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.divider.GridItemDecoration
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.base.BaseAbsFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic
import com.dravator.basic.dao.logic.rtf.RequestVodIsCategoryLogic
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.rft.ChoiceListParams
import com.dravator.basic.dao.model.params.rft.LiveListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult
import com.dravator.basic.dao.model.response.rtf.EPGResult
import com.dravator.basic.dao.model.response.rtf.LiveListResult
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper
import com.dravator.basic.rft.R
import com.dravator.basic.rft.adapter.MASTVLiveAdapter
import com.dravator.basic.rft.adapter.RftChoiceChannelAdapter
import com.dravator.basic.rft.adapter.RftVodCategoryAdapter
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter builds this fragment under this path, and its generated Autowired class fills mChannel
 * and type.
 */
@Route(path = "/rft/TVMASFragment")
class TVMASFragment : BaseAbsFragment(), RtfListWrapper.View {

    /**
     * initLiveList, and so loadData and onRefresh, dereference this with !!, so it must be
     * non-null before loading starts.
     */
    @JvmField
    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null

    /**
     * Sent as the type of every list request and as "RTFType" on navigation. It is also the
     * category adapter's selected category and picks the VOD detail route.
     */
    @JvmField
    @Autowired
    var type: Int = 0

    /**
     * 1 selects category mode: a vertical list with RftVodCategoryAdapter and fixed 3-item pages.
     * Any other value selects a 2-column grid with RftChoiceChannelAdapter.
     */
    private var isCategory = 0
    private var isLiveListLoaded = false
    private var isCategoryListLoaded = false

    private lateinit var rlContainer: RelativeLayout
    private lateinit var emptyView: EmptyLayout
    private lateinit var vodEmptyView: EmptyLayout
    private lateinit var mRefreshLayout: RefreshLayout
    private lateinit var liveRecyclerView: RecyclerView
    private lateinit var vodRecyclerView: RecyclerView
    private lateinit var ll_vod: LinearLayout
    private var scrollView: CustomerScrollView? = null
    private lateinit var tvVodName: TextView

    private var mVodCategoryAdapter: RftVodCategoryAdapter? = null
    private var mAdapter: RftChoiceChannelAdapter? = null
    private var mLiveAdapter: MASTVLiveAdapter? = null

    private var presenter: RtfListWrapper.Presenter? = null

    /**
     * Must run before any callback touches the lateinit views, which throw
     * UninitializedPropertyAccessException until assigned. onCreateView calls it.
     */
    private fun bindView(view: View) {
        rlContainer = view.findViewById(R.id.rl_container)
        emptyView = view.findViewById(R.id.empty_view)
        vodEmptyView = view.findViewById(R.id.vod_empty_view)
        liveRecyclerView = view.findViewById(R.id.live_recyclerview)
        vodRecyclerView = view.findViewById(R.id.vod_recyclerview)
        mRefreshLayout = view.findViewById(R.id.refreshLayout)
        ll_vod = view.findViewById(R.id.ll_vod_foot_view)
        scrollView = view.findViewById(R.id.scrollView)
        tvVodName = view.findViewById(R.id.tv_vod_name)
    }

    override fun handleLiveListResult(result: LiveListResult?) {
    }

    override fun handleChannelNewsList(
        map: MutableMap<*, *>?,
        newsList: MutableList<*>?
    ) {
        // Unchecked casts. The presenter must deliver String keys with ChannelBean values and a
        // list of NewsContentResult.
        val channelMap = map as Map<String, ChannelBean>?
        val list = newsList as List<NewsContentResult>?
        initIsCategory()

        emptyView.setErrorType(4)
        initLiveRecycleView()
        // The live list is hidden when either the map or the list is null or empty, even if the
        // other has data.
        if (channelMap.isNullOrEmpty() || list.isNullOrEmpty()) {
            liveRecyclerView.visibility = View.GONE
        } else {
            liveRecyclerView.visibility = View.VISIBLE
            val adapter = mLiveAdapter!!
            adapter.channelMap = channelMap
            adapter.setList(list)
        }
        // Ends both the refresh and the load-more animation, whichever one started this request.
        mRefreshLayout.resetNoMoreData()
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
    }

    override fun handleEPGResult(result: EPGResult?) {
    }

    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse?) {
    }

    override fun handleChoiceListResult(result: ChoiceListResult) {
        emptyView.setErrorType(4)
        val list: List<ProgramBean> = result.list
        // pageNo follows the server's page number rather than the requested one.
        pageNo = result.pageNum
        // The second argument is true only for the first page. For example, pageNum 1 passes true
        // and pageNum 2 passes false.
        mAdapter!!.replaceItems(list, pageNo == 1)
        ll_vod.visibility = View.VISIBLE
        if (mAdapter!!.itemCount > 0) {
            vodEmptyView.setErrorType(4)
        } else {
            vodEmptyView.setErrorType(9)
        }
        mRefreshLayout.resetNoMoreData()
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        // Load-more is disabled only when pageNum equals pages. For example, page 3 of 3 disables
        // it; a result with 0 pages and pageNum 1 leaves it enabled.
        if (pageNo == result.pages) {
            mRefreshLayout.setEnableLoadMore(false)
        } else {
            mRefreshLayout.setEnableLoadMore(true)
        }
        setEmptyLayout(true)
    }

    override fun handleVodProgramList(result: VodProgramListResult?) {
    }

    /**
     * Same flow as handleChoiceListResult for category mode, except that the no-more-data state is
     * not reset and ll_vod visibility is left alone.
     */
    override fun handleVodClassificationResult(result: VodProgramBaseResult) {
        emptyView.setErrorType(4)
        pageNo = result.pageNum
        // mVodCategoryAdapter exists only after initRecycleView has run.
        mVodCategoryAdapter!!.replaceItems(result.list, pageNo == 1)
        if (mVodCategoryAdapter!!.itemCount > 0) {
            vodEmptyView.setErrorType(4)
        } else {
            vodEmptyView.setErrorType(9)
        }
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        if (pageNo == result.pages) {
            mRefreshLayout.setEnableLoadMore(false)
        } else {
            mRefreshLayout.setEnableLoadMore(true)
        }
        setEmptyLayout(true)
    }

    override fun handleVodIsClassification(result: VodIsClassificationResult?) {
        // A null result is ignored, so the VOD list is never built and no page is requested.
        if (result != null) {
            isCategory = result.isCategory
            initRecycleView()
            if (1 == isCategory) {
                initVodChoiceList(1)
            } else {
                initChoiceList(1)
            }
        }
    }

    /**
     * Routes on url, matched without case against the request logic class names.
     */
    override fun handleError(flag: Boolean, url: String, code: Int, msg: String) {
        if (url.equals(RequestRTFLiveListLogic::class.java.name, ignoreCase = true)) {
            if (!isLiveListLoaded) {
                isLiveListLoaded = true
            }
            // A failed live-list request is followed by the same request again through
            // initIsCategory.
            initIsCategory()
        } else if (url.equals(RequestVodIsCategoryLogic::class.java.name, ignoreCase = true)) {
            if (!isCategoryListLoaded) {
                isCategoryListLoaded = true
            }
            // Builds the VOD list with the current isCategory, 0 unless set earlier, and asks
            // loadChoiceList for page 0.
            initRecycleView()
            initChoiceList(0)
        } else {
            // Any other failure clears both animations and sets the empty view with hideEmpty
            // false.
            setEmptyLayout(false)
            mRefreshLayout.finishLoadMore()
            mRefreshLayout.finishRefresh()
        }
    }

    override fun setPresenter(presenter: RtfListWrapper.Presenter) {
        this.presenter = presenter
    }

    private fun initIsCategory() {
        val params = LiveListParams()
        params.type = type
        presenter!!.refreshLiveList(params)
    }

    /** Retries the channel list from the empty layout. */
    fun retryLiveList(view: View) {
        emptyView.setErrorType(2)
        initLiveList()
    }

    /**
     * Throws NullPointerException if mChannel was never injected. The request asks for cached
     * data.
     */
    private fun initLiveList() {
        val params = ChannelListParams()
        params.code = mChannel!!.alias
        params.jsonPath = mChannel!!.channelInfoJsonPath
        params.isUseCache = true
        params.longCode = mChannel!!.longCode
        presenter!!.loadChannelList(params)
    }

    /**
     * The page size is fixed at 3 and refreshChoiceList is used for every page, including
     * load-more pages.
     */
    private fun initVodChoiceList(pageNo: Int) {
        val params = ChoiceListParams()
        params.pageNum = pageNo
        params.pageSize = 3
        params.type = type
        presenter!!.refreshChoiceList(params)
    }

    /**
     * The page size comes from pageSize, and the request goes through loadChoiceList.
     */
    private fun initChoiceList(pageNo: Int) {
        val params = ChoiceListParams()
        params.pageNum = pageNo
        params.pageSize = pageSize
        params.type = type
        presenter!!.loadChoiceList(params)
    }

    private fun initLiveRecycleView() {
        // Guarded so the adapter, layout manager and divider are set up only once across repeated
        // channel results; otherwise dividers would stack.
        if (mLiveAdapter == null) {
            liveRecyclerView.setPadding(0, 0, 0, 0)
            liveRecyclerView.setBackgroundResource(R.color.transparent)
            mLiveAdapter = MASTVLiveAdapter()
            liveRecyclerView.adapter = mLiveAdapter
            val layoutManager = LinearLayoutManager(context)
            liveRecyclerView.layoutManager = layoutManager
            val builder = HorizontalDividerItemDecoration.Builder(context)
            builder.sizeResId(R.dimen.dimen5)
            builder.colorResId(R.color.theme_big_bg_color)
            builder.showLastDivider = true
            liveRecyclerView.addItemDecoration(builder.build())
        }
    }

    /**
     * Builds both adapters anew on every call, so earlier VOD items are dropped. A decoration is
     * added only when none exists, so the first mode's decoration stays after a mode change.
     */
    private fun initRecycleView() {
        mVodCategoryAdapter = RftVodCategoryAdapter(context)
        mVodCategoryAdapter!!.selectedCategory = type
        mAdapter = RftChoiceChannelAdapter(context)
        if (1 == isCategory) {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            vodRecyclerView.layoutManager = layoutManager
            if (vodRecyclerView.itemDecorationCount == 0) {
                val builder = HorizontalDividerItemDecoration.Builder(activity)
                builder.sizeResId(R.dimen.dimen0_5)
                builder.colorResId(R.color.theme_small_bg_color)
                vodRecyclerView.addItemDecoration(builder.build())
            }
            vodRecyclerView.adapter = mVodCategoryAdapter
        } else {
            val layoutManager = GridLayoutManager(context, 2)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            vodRecyclerView.layoutManager = layoutManager
            if (vodRecyclerView.itemDecorationCount == 0) {
                vodRecyclerView.addItemDecoration(GridItemDecoration(DisplayUtil.dp2px(5f), 0))
            }
            vodRecyclerView.adapter = mAdapter
        }
        vodRecyclerView.visibility = View.VISIBLE
        // The click listener is set on the grid adapter in both modes; the category adapter gets
        // none here. The cast is unchecked.
        mAdapter!!.itemClickListener = RtfMultiPurposeListener(7, this) as BaseRecyclerAdapter.OnItemClickListener<ProgramBean>
    }

    private fun initRefreshLayout() {
        mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh resets paging and reruns the whole chain, starting from the channel
                // list.
                pageNo = 1
                initLiveList()
                refreshLayout.resetNoMoreData()
            }

            // Requests the page after pageNo; for example, after page 2 it asks for 3. pageNo
            // changes only when a result arrives, so a second load-more before then repeats the
            // same page.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (1 == isCategory) {
                    initVodChoiceList(pageNo + 1)
                } else {
                    initChoiceList(pageNo + 1)
                }
            }
        })
        // Pull-to-refresh is turned off for channels whose contentType is 1.
        if (mChannel != null && mChannel!!.contentType == 1) {
            mRefreshLayout.setEnableRefresh(false)
        }
    }

    /**
     * item must be a ProgramBean. isLiving 1 opens the live detail route with room and chat data;
     * anything else opens the VOD route that SiteUtil picks for type.
     */
    fun onRecycleItemClick(position: Int, item: Any, m_View: View) {
        val bean = item as ProgramBean
        if (1 == bean.isLiving) {
            val bundle = Bundle()
            bundle.putString("channelId", bean.channelId)
            bundle.putString("roomId", bean.roomId)
            bundle.putInt("chatRoomType", bean.chatRoomType)
            bundle.putInt("chatType", bean.chatType)
            bundle.putInt("RTFType", type)
            ARouterUtils.navigate(null, bundle, "/rft/RftLiveDetailActivity")
        } else {
            val bundle = Bundle()
            bundle.putString("channelId", bean.channelId)
            bundle.putString("programId", bean.id)
            bundle.putString("programCover", bean.cover)
            bundle.putInt("RTFType", type)
            bundle.putString("programName", bean.programName)
            bundle.putString("share_url", bean.shareUrl)
            bundle.putString("roomId", bean.roomId)
            bundle.putInt("chatRoomType", bean.chatRoomType)
            bundle.putInt("chatType", bean.chatType)
            ARouterUtils.navigate(null, bundle, SiteUtil.getVodDetailPath(type))
        }
    }

    fun loadData() {
        ARouter.getInstance()
        // Injection must come before initLiveList below, which reads mChannel.
        ARouter.getInstance().inject(this)
        // The presenter is created once and reused by later loadData calls.
        if (presenter == null) {
            presenter = RtfListPresenter(context, this)
        }
        rlContainer.setBackgroundResource(R.color.color_f5)
        ll_vod.setBackgroundResource(R.color.transparent)
        val mBitmap = ResourceUtil.getDrawableByName(context, "icon_mas_vod_name")
        mBitmap?.apply {
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // intrinsic size. If the drawable is not found, the text has no icon.
            this.setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
            tvVodName.setCompoundDrawables(this, null, null, null)
        }
        emptyView.setErrorType(2)
        initRefreshLayout()
        initLiveList()
        emptyView.setOnLayoutClickListener(View.OnClickListener { v -> retryLiveList(v) })
        // Retries page 1 of the VOD list in the current mode.
        vodEmptyView.setOnLayoutClickListener(View.OnClickListener { v ->
            if (1 == isCategory) {
                initVodChoiceList(1)
            } else {
                initChoiceList(1)
            }
        })
        val scrollView = scrollView
        scrollView?.viewTreeObserver?.addOnScrollChangedListener(
            BaseAbsFragmentScrollListener(
                this,
                1
            )
        )
    }

    /**
     * Returns false, so the back press is not consumed here.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Each lazy resume reloads everything and starts the stay-duration timing.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        loadData()
        statisticTMStart()
    }

    /**
     * Pairs with statisticTMStart in onResumeLoaded to end the channel stay-duration timing.
     */
    override fun onPauseLoaded() {
        super.onPauseLoaded()
        statisticTMEnd()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        statisticTMStart()
    }

    /**
     * Timing is skipped when no channel was injected; otherwise enterTime records the start in
     * milliseconds.
     */
    private fun statisticTMStart() {
        if (mChannel != null) {
            enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().channelStayDuration(true, mChannel!!.name)
        }
    }

    private fun statisticTMEnd() {
        if (mChannel != null) {
            AppStatisticUtils.getInstance().channelStayDuration(false, mChannel!!.name)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root: View = inflater.inflate(R.layout.fragment_rft, container, false)
        bindView(root)
        // Guarded so a recreated view does not register the same subscriber twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return root
    }

    /**
     * Unregisters before the base cleanup. The presenter is destroyed and nulled so no callback
     * reaches it afterwards.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        if (presenter != null) {
            presenter!!.destroy()
            presenter = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(refreshEvent: RefreshEvent?) {
        // Only a prepared, visible and user-visible page reacts. When nested, its parent fragment
        // must be user-visible too.
        if (isPrepared && isVisible && userVisibleHint) {
            val frameFragment = parentFragment
            if (frameFragment != null && frameFragment.userVisibleHint) {
                // scrollView is force-unwrapped, so the layout must contain it. autoRefresh ends
                // in onRefresh, which resets to page 1.
                scrollView!!.scrollTo(0, 0)
                mRefreshLayout.autoRefresh()
            } else if (frameFragment == null) {
                scrollView!!.scrollTo(0, 0)
                mRefreshLayout.autoRefresh()
            }
        }
    }

    fun onRefreshFinish() {
        mRefreshLayout.closeHeaderOrFooter()
    }

    /**
     * Any adapter still null sets type 1; for example, the live adapter is null until the first
     * channel result. With all three adapters empty, hideEmpty picks 9 over 1. If any adapter has
     * items, the empty view is left unchanged.
     */
    private fun setEmptyLayout(hideEmpty: Boolean) {
        val liveListAdapter = mLiveAdapter
        val vodAdapter = mAdapter
        val categoryAdapter = mVodCategoryAdapter
        if (liveListAdapter == null || vodAdapter == null || categoryAdapter == null) {
            emptyView.setErrorType(1)
            return
        }
        if (liveListAdapter.itemCount == 0 && vodAdapter.itemCount == 0 && categoryAdapter.itemCount == 0) {
            if (hideEmpty) {
                emptyView.setErrorType(9)
            } else {
                emptyView.setErrorType(1)
            }
        }
    }
}
