/*
 * Shows a live channel list on top and, below it, a paged list of on-demand programs drawn either
 * as a two-column grid or as a category list. Data arrives through the RtfListWrapper.View
 * callbacks from an RtfListPresenter built in loadData, which must run before any request because
 * the request methods use presenter!!. A live result calls initIsCategory, the stored isCategory
 * flag then picks which vod adapter and request are used, and handleError keeps that chain moving
 * when a live or category request fails. Refresh restarts from the live list, load-more asks for
 * pageNo + 1, and an EventBus RefreshEvent scrolls to the top and refreshes.
 */
package com.dravator.basic.rft.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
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
import com.dravator.basic.common.widget.CustomerScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.divider.GridItemDecoration
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.base.BaseAbsFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic
import com.dravator.basic.dao.logic.rtf.RequestVodIsCategoryLogic
import com.dravator.basic.dao.model.events.FinishRefreshEvent
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.rft.ChoiceListParams
import com.dravator.basic.dao.model.params.rft.LiveListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult
import com.dravator.basic.dao.model.response.rtf.EPGResult
import com.dravator.basic.dao.model.response.rtf.LiveListResult
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper
import com.dravator.basic.rft.R
import com.dravator.basic.rft.adapter.RftChoiceChannelAdapter
import com.dravator.basic.rft.adapter.RftLiveAdapter
import com.dravator.basic.rft.adapter.RftVodCategoryAdapter
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under the ARouter path "/rft/rftFragment"; type and mChannel are filled by ARouter
 * injection in loadData, so they hold their defaults until the first lazy resume.
 */
@Route(path = "/rft/rftFragment")
class RFTFragment : BaseAbsFragment(), RtfListWrapper.View {
    /**
     * Created in loadData or set through setPresenter, destroyed and cleared in onDestroy; every
     * request method dereferences it with !!, so none may run before loadData or after onDestroy.
     */
    private var presenter: RtfListWrapper.Presenter? = null
    /**
     * Rebuilt together with mVodCategoryAdapter on every initRecycleView call, so a new adapter
     * starts empty and the next page-1 result refills it.
     */
    private lateinit var mAdapter: RftChoiceChannelAdapter
    private lateinit var emptyView: EmptyLayout
    private lateinit var vodEmptyView: EmptyLayout
    private lateinit var liveRecyclerView: RecyclerView
    private lateinit var vodRecyclerView: RecyclerView
    private lateinit var mRefreshLayout: RefreshLayout
    private lateinit var mliveAdapter: RftLiveAdapter
    private lateinit var mVodCategoryAdapter: RftVodCategoryAdapter
    private lateinit var tvTitle: TextView
    private lateinit var ll_vod: LinearLayout
    private var scrollView: CustomerScrollView? = null
    private lateinit var mTvMore: TextView
    /**
     * Copied from the category result; 1 selects the category list and the three-item request, any
     * other value selects the grid and the paged choice request. Stays 0 until that result
     * arrives.
     */
    private var isCategory = 0
    private var isLiveListLoaded: Boolean = false//一个接口已加载完成
    private var isCategoryListLoaded: Boolean = false//两个接口已经加载完成
    /**
     * Assigned in handleLiveListResult before initLiveRecycleView reads its list size; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mLiveListResult: LiveListResult

    /**
     * Filled from the "type" argument at injection; sent as the type of every request and as
     * RTFType to detail screens, and 2 switches the live title string.
     */
    @JvmField
    @Autowired
    var type = 0

    /**
     * Optional channel from the "channel" argument; content type 1 turns off pull-to-refresh and
     * makes RefreshEvent refresh directly, and its name drives the stay-duration statistics.
     */
    @JvmField
    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null

    override fun handleChannelNewsList(result: MutableMap<*, *>?, newsList: MutableList<*>?) {

    }

    /**
     * Routes by the failing logic's class name, compared ignoring case. A live list failure still
     * moves on to initIsCategory. A category failure falls back to the grid adapters and requests
     * choice page 0. Any other failure ends the refresh and load-more animations and marks the
     * main empty view as failed.
     */
    override fun handleError(isList: Boolean, clsName: String, pageNum: Int, message: String?) {
        if(RequestRTFLiveListLogic::class.java.name.equals(clsName, true)){
            if(!isLiveListLoaded){
                isLiveListLoaded = true
            }
            initIsCategory()
        }else if(RequestVodIsCategoryLogic::class.java.name.equals(clsName, true)){
            if(!isCategoryListLoaded){
                isCategoryListLoaded = true
            }
            initRecycleView()
            initChoiceList(0)
        }else{
            setEmptyLayout(false)
            mRefreshLayout.finishLoadMore()
            mRefreshLayout.finishRefresh()
        }
    }

    /**
     * Starts the next request first, then rebuilds the live list view for every result, which is
     * why initLiveRecycleView makes a new adapter each time; posting FinishRefreshEvent tells
     * other EventBus subscribers the refresh is done.
     */
    override fun handleLiveListResult(result: LiveListResult) {
        initIsCategory()
        emptyView.setErrorType(4)
        if(type == 2){
            tvTitle.setText(R.string.rft_broadcast_channel)
        }else{
            tvTitle.setText(R.string.rft_tv_channel)
        }
        mLiveListResult = result
        initLiveRecycleView()
        mliveAdapter.replaceItems(mLiveListResult.list, true)
        // The live section and its title are hidden together when the result has no channels.
        if (mliveAdapter.itemCount > 0) {
            liveRecyclerView.visibility = View.VISIBLE
            tvTitle.visibility = View.VISIBLE
        } else {
            liveRecyclerView.visibility = View.GONE
            tvTitle.visibility = View.GONE
        }
        mRefreshLayout.resetNoMoreData()
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        EventBus.getDefault().post(FinishRefreshEvent())
    }

    override fun handleVodProgramList(result: VodProgramListResult) {

    }

    override fun handleNewsLiveProgramList(result: NewsLiveProgramResponse) {

    }

    override fun handleEPGResult(result: EPGResult) {

    }

    /**
     * pageNo is taken from the returned pageNum, so load-more continues from the page actually
     * received; replaceItems gets true only when that page is 1.
     */
    override fun handleChoiceListResult(result: ChoiceListResult) {
        emptyView.setErrorType(4)
        val list = result.list
        pageNo = result.pageNum
        mAdapter.replaceItems(list, pageNo == 1)
        ll_vod.visibility = View.VISIBLE
        if (mAdapter.itemCount > 0) {
            vodEmptyView.setErrorType(4)
        } else {
            vodEmptyView.setErrorType(9)
        }
        mRefreshLayout.resetNoMoreData()
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        // Load-more is switched off once the returned page equals pages, e.g. pageNum 3 of pages
        // 3; with pageNum 2 of 3 it stays on, so onLoadMore asks for page 3.
        if (pageNo == result.pages) {
            mRefreshLayout.setEnableLoadMore(false) // 已加载全部,false 关闭上啦加载
        } else {
            mRefreshLayout.setEnableLoadMore(true) // 打开上啦加载
        }
        // Reports success, so the main empty view shows its empty type only when all three
        // adapters are empty.
        setEmptyLayout(true)
    }

    /**
     * Same paging rules as handleChoiceListResult, but fills the category adapter and leaves
     * ll_vod's visibility and the no-more-data state as they are.
     */
    override fun handleVodClassificationResult(result: VodProgramBaseResult) {
        emptyView.setErrorType(4)
        pageNo = result.pageNum
        mVodCategoryAdapter.replaceItems(result.list, pageNo == 1)
        if (mVodCategoryAdapter.itemCount > 0) {
            vodEmptyView.setErrorType(4)
        } else {
            vodEmptyView.setErrorType(9)
        }
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        if (pageNo == result.pages) {
            mRefreshLayout.setEnableLoadMore(false) // 已加载全部,false 关闭上啦加载
        } else {
            mRefreshLayout.setEnableLoadMore(true) // 打开上啦加载
        }
        setEmptyLayout(true)
    }

    /**
     * A null result is ignored and the vod area stays unbuilt. Otherwise isCategory is stored
     * before initRecycleView, because that method reads it to pick layout and adapter, and page 1
     * is then requested through the matching path.
     */
    override fun handleVodIsClassification(vodIsClassificationResult: VodIsClassificationResult?) {
        if (null != vodIsClassificationResult) {
            isCategory = vodIsClassificationResult.isCategory
            initRecycleView()
            if (1 == isCategory) {
                initVodChoiceList(1)
            } else {
                initChoiceList(1)
            }
        }
    }

    /**
     * When SiteUtil.isSiteJ() is true the channels stack vertically. Elsewhere four or more
     * channels use a two-row horizontal grid, e.g. six channels give three columns of two, and
     * fewer than four sit in one horizontal row.
     */
    private fun initLiveRecycleView() {
        mliveAdapter = RftLiveAdapter(context)
        liveRecyclerView.adapter = mliveAdapter
        if (SiteUtil.isSiteJ()){
            liveRecyclerView.layoutManager = LinearLayoutManager(this.context)
        }else{
            if (mLiveListResult.list.size >= 4) {
                val layoutManager = GridLayoutManager(this.context, 2, RecyclerView.HORIZONTAL, false)
                liveRecyclerView.layoutManager = layoutManager
            } else {
                val layoutManager = LinearLayoutManager(this.context)
                layoutManager.apply { orientation = LinearLayoutManager.HORIZONTAL }
                liveRecyclerView.layoutManager = layoutManager
            }
        }
        mliveAdapter.itemClickListener = BaseRecyclerAdapter.OnItemClickListener { _, item, _ ->
            skipChannelDetail(item as RTFLiveBean, type)
        }
    }

    /**
     * Creates fresh adapters on each call and binds one of them by isCategory: 1 gives a vertical
     * list with a thin divider and the category adapter, anything else gives a two-column grid
     * with the choice adapter.
     */
    private fun initRecycleView() {
        mVodCategoryAdapter = RftVodCategoryAdapter(context)
        mVodCategoryAdapter.selectedCategory = type//标记选中的是广播还是电视
        mAdapter = RftChoiceChannelAdapter(context)
        if (1 == isCategory) {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = GridLayoutManager.VERTICAL
            vodRecyclerView.layoutManager = layoutManager
            // The decoration count check stops repeated calls from stacking decorations, so
            // whichever decoration was added first stays even if isCategory later changes.
            if (vodRecyclerView.itemDecorationCount == 0) {
                vodRecyclerView.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(activity)
                        .sizeResId(R.dimen.dimen0_5).colorResId(R.color.theme_small_bg_color)
                        .build()
                )
            }
            vodRecyclerView.adapter = mVodCategoryAdapter
        } else {
            val layoutManager = GridLayoutManager(context, 2)
            layoutManager.orientation = GridLayoutManager.VERTICAL
            vodRecyclerView.layoutManager = layoutManager
            if (vodRecyclerView.itemDecorationCount == 0) {
                vodRecyclerView.addItemDecoration(
                    GridItemDecoration(DisplayUtil.dp2px(5.0f), 0)
                )
            }
            vodRecyclerView.adapter = mAdapter
        }
        vodRecyclerView.visibility = View.VISIBLE
        // A living program (isLiving == 1) opens the live detail screen. Any other program opens
        // the path from SiteUtil.getVodDetailPath(type).
        mAdapter.itemClickListener = BaseRecyclerAdapter.OnItemClickListener { _, item, _ ->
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
    }

    private fun initRefreshLayout() {
        mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Load-more continues the request that matches isCategory from the last received page,
            // e.g. after page 2 it asks for page 3.
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                if (1 == isCategory) {
                    initVodChoiceList(pageNo + 1)
                } else {
                    initChoiceList(pageNo + 1)
                }
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                executeRefresh(refreshlayout)
            }
        })
        // Channels with content type 1 get no pull-down refresh; for them RefreshEvent calls
        // executeRefresh directly instead.
        if (mChannel != null && mChannel!!.getContentType() == 1) {
            mRefreshLayout.setEnableRefresh(false) // 关闭下拉刷新
        }
    }

    /**
     * Resets pageNo to 1 and restarts the whole chain from the live list, whose result then leads
     * to the category check and the first vod page; the no-more-data state is cleared so load-more
     * works again.
     */
    private fun executeRefresh(refreshlayout: RefreshLayout) {
        pageNo = 1
        initLiveList()
        refreshlayout.resetNoMoreData()
    }

    private fun initIsCategory() { //判断是否需要分类 是否需要分类，0：不需要分类，1:需要分类
        // Builds the same LiveListParams as initLiveList but sends them through the presenter's
        // refreshLiveList instead of loadLiveList.
        val params = LiveListParams()
        params.type = type
        presenter!!.refreshLiveList(params)
    }

    //初始化列表
    private fun initLiveList() {
        val params = LiveListParams()
        params.type = type
        presenter!!.loadLiveList(params)
    }

    /**
     * Only inflates and binds the views and registers with EventBus, guarded so a second
     * registration never happens; data loading waits for onLazyLoadResume.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_rft, container, false)
        bindView(view)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return view
    }

    private fun bindView(view: View) {
        emptyView = view.findViewById(R.id.empty_view)
        vodEmptyView = view.findViewById(R.id.vod_empty_view)
        liveRecyclerView = view.findViewById(R.id.live_recyclerview)
        vodRecyclerView = view.findViewById(R.id.vod_recyclerview)
        mRefreshLayout = view.findViewById(R.id.refreshLayout)
        tvTitle = view.findViewById(R.id.tv_item_name)
        ll_vod = view.findViewById(R.id.ll_vod_foot_view)
        scrollView = view.findViewById(R.id.scrollView)
        mTvMore = view.findViewById(R.id.vod_more)
    }

    /**
     * Uses the shared pageSize field, while the category path asks for a fixed size of 3.
     */
    private fun initChoiceList(pageNo: Int) {
        val params = ChoiceListParams()
        params.pageNum = pageNo
        params.pageSize = pageSize
        params.type = type
        presenter!!.loadChoiceList(params)
    }

    /**
     * A fixed page size of 3 and the presenter's refreshChoiceList, not loadChoiceList, set this
     * category request apart from the grid one.
     */
    private fun initVodChoiceList(pageNo: Int) {
        val params = ChoiceListParams()
        params.pageNum = pageNo
        params.pageSize = 3
        params.type = type
        presenter!!.refreshChoiceList(params)
    }

    // 处理列表逻辑
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        // loadData runs on every call here, so injection, listener setup and the live request
        // repeat each time, and statistics start only after it.
        loadData()
        statisticTMStart()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        statisticTMEnd()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        statisticTMStart()
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Injects arguments, creates the presenter only when none exists, shows loading type 2 and
     * starts the chain with the live list. The main empty view retries by reloading the live list,
     * and the vod empty view reloads page 1 of whichever vod request isCategory selects.
     */
    fun loadData() {
        ARouter.getInstance()
        ARouter.getInstance().inject(this)
        if (null == presenter) {
            presenter = RtfListPresenter(context, this)
        }
        emptyView.setErrorType(2)
        initRefreshLayout()
        initLiveList()
        emptyView.setOnLayoutClickListener {
            emptyView.setErrorType(2)
            initLiveList()
        }
        vodEmptyView.setOnLayoutClickListener {
            if (1 == isCategory) {
                initVodChoiceList(1)
            } else {
                initChoiceList(1)
            }
        }
        val scrollView = this.scrollView
        if (scrollView != null) {
            scrollView.getViewTreeObserver()
                .addOnScrollChangedListener {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.closeHeaderOrFooter()
                    }
                }
        }
        // Only type 1 reports the "tv_home" coin event.
        if (type == 1) {
            AppStatisticUtils.getInstance().earnCoin("tv_home", null)
        }
    }

    /****************************统计 *****************************/

    private fun statisticTMStart() {
        // Records enterTime and starts stay tracking only when a channel was injected;
        // statisticTMEnd stops it under the same condition, and the two are paired through the
        // pause and resume callbacks.
        val channel = mChannel
        if (channel != null) {
            enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().channelStayDuration(true, channel.getName())
        }
    }

    private fun statisticTMEnd() {
        if (mChannel != null) {
            AppStatisticUtils.getInstance().channelStayDuration(false, mChannel!!.getName())
        }
    }

    /**
     * Acts only when this fragment is prepared and visible to the user and, if it has a parent,
     * that parent is user-visible too. It then scrolls to the top and either refreshes directly
     * for content type 1, where pull-to-refresh is off, or triggers the layout's autoRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(refreshEvent: RefreshEvent?) {
        if (isPrepared && isVisible && userVisibleHint) {
            val parentFragment = parentFragment
            if (null != parentFragment && parentFragment!!.userVisibleHint) {
                scrollView!!.scrollTo(0, 0)
                if (mChannel != null && mChannel!!.getContentType() == 1) {
                    executeRefresh(mRefreshLayout)
                } else {
                    mRefreshLayout!!.autoRefresh()
                }
            } else if (null == parentFragment) {
                scrollView!!.scrollTo(0, 0)
                if (mChannel != null && mChannel!!.getContentType() == 1) {
                    executeRefresh(mRefreshLayout)
                } else {
                    mRefreshLayout!!.autoRefresh()
                }
            }
        }
    }

    override fun setPresenter(presenter: RtfListWrapper.Presenter?) {
        this.presenter = presenter
    }

    /**
     * Unregisters from EventBus first so no RefreshEvent reaches a destroyed fragment, then
     * destroys and clears the presenter.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        if (null != presenter) {
            presenter!!.destroy()
            presenter = null
        }
    }

    /**
     * Until all three adapters exist, any call shows type 1. Once they exist, the main empty view
     * changes only when all three are empty: 9 after success, 1 after failure; otherwise it keeps
     * its current type.
     */
    private fun setEmptyLayout(hasScuess: Boolean) {
        if (this::mliveAdapter.isInitialized && this::mAdapter.isInitialized && this::mVodCategoryAdapter.isInitialized) {
            if (mliveAdapter.itemCount == 0 && mAdapter.itemCount == 0 && mVodCategoryAdapter.itemCount == 0) {
                if (hasScuess) {
                    emptyView!!.setErrorType(9)
                } else {
                    emptyView!!.setErrorType(1)
                }
            }
        } else {
            emptyView!!.setErrorType(1)
        }
    }

    companion object {
        /**
         * Opens a channel by link type and url. Link type 1 opens its other URL in the "/main/url"
         * web page with the title read from the HTML. Otherwise an empty url opens the no-live
         * screen with the bean and its chat fields, and a non-empty url opens the live detail
         * screen.
         */
        @JvmStatic
        fun skipChannelDetail(program: RTFLiveBean, rtfType: Int) {
            if (program.getLinkType() == 1) {
                ARouter.getInstance().build("/main/url")
                    .withParcelable(
                        "web_bean", WebBean(
                            4,
                            program.getTitle(),
                            program.getOtherUrl()
                        )
                    ).withBoolean("getHtmlTitle", true).navigation()
            } else {
                if(TextUtils.isEmpty(program.url)){
                    val bundle = Bundle()
                    bundle.putString("channelId", program.id)
                    bundle.putString("programCover", program.getCoverImg_s())
                    bundle.putInt("RTFType", rtfType)
                    bundle.putString("programName", program.liveProgramName)
                    bundle.putString("roomId", program.roomId)
                    bundle.putInt("chatRoomType", program.chatRoomType)
                    bundle.putInt("chatType", program.chatType)
                    bundle.putParcelable("rftBean", program)
                    ARouterUtils.navigate(
                        null,
                        bundle,
                        "/rft/RftWithOutLiveActivity"
                    )
                }else{
                    val bundle = Bundle()
                    bundle.putParcelable("RTFLiveBean", program)
                    bundle.putInt("RTFType", rtfType)
                    bundle.putString("roomId", program.roomId)
                    bundle.putInt("chatType", program.chatType)
                    bundle.putInt("chatRoomType", program.chatRoomType)
                    ARouterUtils.navigate(null, bundle, "/rft/RftLiveDetailActivity")
                }

            }
        }
    }
}
