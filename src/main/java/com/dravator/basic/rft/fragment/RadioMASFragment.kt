/*
 * Shows a radio page with a live channel list above an on-demand program list, driven by a
 * presenter that answers through the RtfListWrapper.View callbacks. Loading starts in
 * onLazyLoadResume: loadData reads the route arguments, creates the presenter and requests the
 * live list. The live result calls initIsCategory, and handleVodIsClassification then uses
 * isCategory to choose a vertical category list or a three-column program grid and requests its
 * first page. Pull-to-refresh restarts from the live list, and load-more asks for the next page of
 * whichever list isCategory selected, with the inherited pageNo shared between the refresh
 * listener and the result handlers.
 */
package com.dravator.basic.rft.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.utils.ResourceUtil
import com.dravator.basic.common.widget.CustomerScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.divider.GridItemDecoration
import com.dravator.basic.core.base.BaseAbsFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic
import com.dravator.basic.dao.logic.rtf.RequestVodIsCategoryLogic
import com.dravator.basic.dao.model.events.RefreshEvent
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
import com.dravator.basic.rft.adapter.MASRadioLiveAdapter
import com.dravator.basic.rft.adapter.MASRadioProgramAdapter
import com.dravator.basic.rft.adapter.RftVodCategoryAdapter
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Opened by ARouter at this path; type and mChannel are filled from the route arguments only when
 * loadData calls ARouter inject.
 */
@Route(path = "/rft/RadioMASFragment")
class RadioMASFragment : BaseAbsFragment(), RtfListWrapper.View {

    private lateinit var scrollView: CustomerScrollView
    private lateinit var emptyView: EmptyLayout
    private lateinit var vodEmptyView: EmptyLayout
    private lateinit var liveRecyclerView: RecyclerView
    private lateinit var vodRecyclerView: RecyclerView
    private lateinit var mRefreshLayout: RefreshLayout
    private lateinit var tvTitle: TextView
    private lateinit var ll_vod: LinearLayout
    private lateinit var tvVodName: TextView
    private lateinit var mLiveAdapter: MASRadioLiveAdapter
    private lateinit var mAdapter: MASRadioProgramAdapter
    private lateinit var mVodCategoryAdapter: RftVodCategoryAdapter
    private lateinit var mLiveListResult: LiveListResult
    private var presenter: RtfListWrapper.Presenter? = null
    private var isLiveListLoaded = false
    /**
     * Filled from the "type" argument and sent with every live and choice list request. It also
     * becomes the category adapter's selected category, and 2 picks the broadcast title over the
     * TV title.
     */
    @JvmField
    @Autowired
    var type = 0
    private var isCategoryListLoaded = false
    /**
     * Copied from the classification result. 1 selects the vertical category list paged through
     * initVodChoiceList, and any other value selects the grid paged through initChoiceList. It
     * starts at 0, so the grid is used until a result says otherwise.
     */
    private var isCategory = 0

    //rft相关
    @JvmField
    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null

    /**
     * Registers with EventBus here and unregisters in onDestroy. The isRegistered check keeps a
     * recreated view from registering twice, which EventBus rejects.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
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
        tvVodName = view.findViewById(R.id.tv_vod_name)
    }

    /**
     * Scrolls to the top and starts a refresh only when this fragment is prepared, visible and
     * user-visible. When nested, its parent fragment must also be user-visible. In any other case
     * the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent) {
        if (!isPrepared || !isVisible || !userVisibleHint) {
            return
        }
        val parentFragment = parentFragment
        if (parentFragment != null) {
            if (parentFragment.userVisibleHint) {
                scrollView.scrollTo(0, 0)
                mRefreshLayout.autoRefresh()
            }
        } else {
            scrollView.scrollTo(0, 0)
            mRefreshLayout.autoRefresh()
        }
    }


    /**
     * Lets a presenter be supplied from outside; loadData creates one only if none has been set by
     * then.
     */
    override fun setPresenter(presenter: RtfListWrapper.Presenter) {
        this.presenter = presenter
    }

    override fun handleEPGResult(result: EPGResult) {
    }

    /**
     * Errors are routed by the failing logic's class name, compared ignoring case. A failed live
     * list still moves on to initIsCategory. A failed classification rebuilds the views for the
     * current isCategory and requests page 1 through initChoiceList, so one failure does not block
     * the on-demand section.
     */
    override fun handleError(flag: Boolean, logicName: String, code: Int, message: String?) {
        if (logicName.equals(RequestRTFLiveListLogic::class.java.name, ignoreCase = true)) {
            if (!isLiveListLoaded) {
                isLiveListLoaded = true
            }
            initIsCategory()
        } else if (logicName.equals(RequestVodIsCategoryLogic::class.java.name, ignoreCase = true)) {
            if (!isCategoryListLoaded) {
                isCategoryListLoaded = true
            }
            initRecycleView()
            initChoiceList(1)
        } else {
            // Any other failure stops both the refresh and load-more animations. With false, an
            // all-empty screen shows error type 1.
            setEmptyLayout(false)
            mRefreshLayout.finishLoadMore()
            mRefreshLayout.finishRefresh()
        }
    }

    /**
     * Stores the result, fills the live list and hides both the list and its title when it is
     * empty. resetNoMoreData clears an earlier end-of-data state so load-more can run again.
     */
    override fun handleLiveListResult(result: LiveListResult) {
        initIsCategory()
        emptyView.setErrorType(4)
        //电台
        if (type == 2) {
            tvTitle.setText(R.string.rft_broadcast_channel)
        } else {
            tvTitle.setText(R.string.rft_tv_channel)
        }
        mLiveListResult = result
        // Must run before setList. It creates mLiveAdapter on the first result and does nothing on
        // later calls.
        initLiveRecycleView()
        mLiveAdapter.setList(mLiveListResult.list)
        if (mLiveAdapter.itemCount > 0) {
            liveRecyclerView.visibility = View.VISIBLE
            tvTitle.visibility = View.VISIBLE
        } else {
            liveRecyclerView.visibility = View.GONE
            tvTitle.visibility = View.GONE
        }
        mRefreshLayout.resetNoMoreData()
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
    }

    /**
     * Page 1 replaces the grid's items and later pages are appended, using the page number
     * reported in the result rather than the one requested. Load-more is turned off once that page
     * equals the total page count, for example pageNum 3 of pages 3. Otherwise it stays on.
     */
    override fun handleChoiceListResult(result: ChoiceListResult?) {
        emptyView.setErrorType(4)
        // result is asserted non-null, so a null result throws here.
        val list = result!!.list as List<ProgramBean>
        this.pageNo = result.pageNum
        if (this.pageNo == 1) {
            mAdapter.setList(list)
        } else {
            mAdapter.addData(list)
        }
        // The on-demand section is shown once any page arrives, even an empty one, in which case
        // vodEmptyView shows error type 9.
        ll_vod.visibility = View.VISIBLE
        if (mAdapter.itemCount > 0) {
            vodEmptyView.setErrorType(4)
        } else {
            vodEmptyView.setErrorType(9)
        }
        mRefreshLayout.resetNoMoreData()
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        if (this.pageNo == result.pages) {
            mRefreshLayout.setEnableLoadMore(false)
        } else {
            mRefreshLayout.setEnableLoadMore(true)
        }
        // With true, an all-empty screen shows error type 9 instead of 1.
        setEmptyLayout(true)
    }

    override fun handleVodProgramList(result: VodProgramListResult?) {
    }

    override fun handleVodClassificationResult(result: VodProgramBaseResult?) {
        emptyView.setErrorType(4)
        // pageNo takes the page the result reports, so the next load-more continues from it.
        // replaceItems is told whether this is page 1.
        pageNo = result!!.pageNum
        mVodCategoryAdapter.replaceItems(result.list, pageNo == 1)
        if (mVodCategoryAdapter.itemCount > 0) {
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

    /**
     * A null result is ignored and leaves the on-demand section unbuilt. Otherwise the adapters
     * are rebuilt for the reported mode and page 1 of the matching list is requested.
     */
    override fun handleVodIsClassification(result: VodIsClassificationResult?) {
        if (null != result) {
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
     * Until all three adapters exist, this always shows error type 1. After that, emptyView
     * changes only when all three lists are empty: error type 9 if isNoData is true, type 1
     * otherwise. If any list has items, the current state is kept.
     */
    private fun setEmptyLayout(isNoData: Boolean) {
        if (!::mLiveAdapter.isInitialized || !::mAdapter.isInitialized || !::mVodCategoryAdapter.isInitialized) {
            emptyView.setErrorType(1)
            return
        }
        if (mLiveAdapter.itemCount == 0 && mAdapter.itemCount == 0 &&
            mVodCategoryAdapter.itemCount == 0
        ) {
            when {
                isNoData -> emptyView.setErrorType(9)
                else -> emptyView.setErrorType(1)
            }
        }
    }

    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse) {
    }

    override fun handleChannelNewsList(hashMap: MutableMap<*, *>?, list: MutableList<*>?) {
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        statisticTMStart()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        statisticTMEnd()
    }

    /**
     * Every lazy resume reloads all data and starts stay-time reporting.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        loadData()
        statisticTMStart()
    }

    fun loadData() {
        // Must come first, because it fills type and mChannel from the arguments that the requests
        // and the refresh setup below read.
        ARouter.getInstance().inject(this)
        // The presenter is created only when missing, so it is kept across repeated resumes.
        // onDestroy clears it, so a later call builds a new one.
        if (presenter == null) {
            presenter = RtfListPresenter(context, this)
        }
        tvTitle.setBackgroundResource(R.color.transparent)
        // setCompoundDrawables draws using the drawable's own bounds, so each icon gets its
        // intrinsic size first. A drawable with empty bounds would draw nothing.
        var drawable: Drawable? = ResourceUtil.getDrawableByName(context, "icon_mas_radio")
        if (null != drawable) {
            // 设置图标大小
            drawable.setBounds(
                0, 0, drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            tvTitle.setCompoundDrawables(drawable, null, null, null)
        }
        if (!SiteUtil.isSiteLowerN()) {
            tvVodName.text = "音频推荐"
        }
        drawable = ResourceUtil.getDrawableByName(context, "icon_mas_music")
        if (null != drawable) {
            // 设置图标大小
            drawable.setBounds(
                0, 0, drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            tvVodName.setCompoundDrawables(drawable, null, null, null)
        }
        // Error type 2 is set before the first live list request, just as retryLiveList does.
        emptyView.setErrorType(2)
        initRefreshLayout()
        initLiveList()
        // Tapping the main empty view restarts from the live list. Tapping the on-demand empty
        // view only requests page 1 of the list for the current isCategory.
        emptyView.setOnLayoutClickListener { retryLiveList(it) }
        vodEmptyView.setOnLayoutClickListener { retryLoadData(it) }
        // Any scroll of the scroll view closes an open refresh header or load-more footer.
        scrollView?.viewTreeObserver?.addOnScrollChangedListener {
            finishRefresh(this)
        }
    }


    /**
     * 重试请求频道数据
     */
    fun retryLiveList(view: View) {
        emptyView.setErrorType(2)
        initLiveList()
    }

    /**
     * 重试请求点播列表
     */
    fun retryLoadData(view: View) {
        if (1 == isCategory) {
            initVodChoiceList(1)
        } else {
            initChoiceList(1)
        }
    }

    /**
     * Load-more requests the page after the inherited pageNo in the current mode, so after page 2
     * it asks for page 3. Refresh resets pageNo to 1 and restarts from the live list.
     */
    private fun initRefreshLayout() {
        mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (1 == isCategory) {
                    initVodChoiceList(pageNo + 1)
                } else {
                    initChoiceList(pageNo + 1)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                initLiveList()
                refreshLayout.resetNoMoreData()
            }
        })
        // A passed channel with contentType 1 turns pull-to-refresh off, while load-more stays as
        // set by the result handlers.
        if (null != mChannel && mChannel?.contentType == 1) {
            mRefreshLayout.setEnableRefresh(false)
        }
    }


    /**
     * Runs only once; later calls return early, so the divider decoration is never added twice.
     */
    private fun initLiveRecycleView() {
        if (::mLiveAdapter.isInitialized) {
            return
        }
        liveRecyclerView.setPadding(0, 0, 0, 0)
        liveRecyclerView.setBackgroundResource(R.color.transparent)
        liveRecyclerView.layoutManager = LinearLayoutManager(context)
        val builder = HorizontalDividerItemDecoration.Builder(context)
        builder.colorResId(R.color.line_color)
        // Dividers are 0.5 dp, except after the last item, which gets 5 dp and is drawn because
        // showLastDivider is set. With 4 items, position 3 gets the 5 dp divider.
        builder.sizeProvider = object : FlexibleDividerDecoration.SizeProvider {
            private val dividerHeight = DisplayUtil.dp2px(0.5f)
            private val lastDividerHeight = DisplayUtil.dp2px(5f)
            override fun dividerSize(position: Int, parent: RecyclerView?): Int {
                return if (position == mLiveAdapter.itemCount - 1) {
                    lastDividerHeight
                } else dividerHeight
            }
        }
        // Inner dividers are inset 12 dp on both sides, while the divider after the last item
        // spans the full width.
        builder.marginProvider = object : HorizontalDividerItemDecoration.MarginProvider {
            private val margin = DisplayUtil.dp2px(12f)
            override fun dividerLeftMargin(position: Int): Int {
                return if (position == mLiveAdapter.itemCount - 1) {
                    0
                } else margin
            }

            override fun dividerRightMargin(position: Int): Int {
                return if (position == mLiveAdapter.itemCount - 1) {
                    0
                } else margin
            }

        }
        builder.showLastDivider = true
        liveRecyclerView.addItemDecoration(builder.build())
        mLiveAdapter = MASRadioLiveAdapter()
        liveRecyclerView.adapter = mLiveAdapter
        // Passes this fragment so the click handler can read mChannel and reach the host activity.
        mLiveAdapter.setOnItemClickListener { adapter, view, position ->
            onLiveItemClick(this, adapter, view, position)
        }
    }

    /**
     * Each call creates new adapters, which drops the items held by the old ones, and attaches the
     * adapter for the current isCategory. A decoration is added only while the view has none, so
     * repeated calls do not stack dividers. All three adapters exist after the first call, and
     * setEmptyLayout depends on that.
     */
    private fun initRecycleView() {
        mVodCategoryAdapter = RftVodCategoryAdapter(context)
        mVodCategoryAdapter.selectedCategory = type
        mAdapter = MASRadioProgramAdapter()
        if (1 == isCategory) {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.VERTICAL
            vodRecyclerView.layoutManager = layoutManager
            if (vodRecyclerView.itemDecorationCount == 0) {
                vodRecyclerView.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(activity).sizeResId(R.dimen.dimen0_5).colorResId(
                        R.color.theme_small_bg_color
                    ).build()
                )
            }
            vodRecyclerView.adapter = mVodCategoryAdapter
        } else {
            val layoutManager = GridLayoutManager(context, 3)
            layoutManager.orientation = RecyclerView.VERTICAL
            vodRecyclerView.layoutManager = layoutManager
            if (vodRecyclerView.itemDecorationCount == 0) {
                vodRecyclerView.addItemDecoration(GridItemDecoration(DisplayUtil.dp2px(12f), 0))
            }
            vodRecyclerView.adapter = mAdapter
        }
        vodRecyclerView.visibility = View.VISIBLE
        // Only the grid adapter gets a click listener.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onVodItemClick(adapter, view, position)
        }
    }

    /**
     * Sends the same type as initLiveList, but through refreshLiveList.
     */
    private fun initIsCategory() {
        val params = LiveListParams()
        params.type = type
        presenter!!.refreshLiveList(params)
    }

    private fun initLiveList() {
        val params = LiveListParams()
        params.type = type
        presenter!!.loadLiveList(params)
    }

    private fun initVodChoiceList(pageNum: Int) {
        val params = ChoiceListParams()
        params.pageNum = pageNum
        // The category list always asks for 3 items per page, whatever the inherited pageSize is.
        params.pageSize = 3
        params.type = type
        presenter!!.refreshChoiceList(params)
    }

    private fun initChoiceList(pageNum: Int) {
        val params = ChoiceListParams()
        params.pageNum = pageNum
        params.pageSize = pageSize
        params.type = type
        presenter!!.loadChoiceList(params)
    }

    /**
     * Unregisters from EventBus before super.onDestroy, then destroys the presenter and clears it
     * so a later loadData builds a new one.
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

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Closes the stay-time report opened by statisticTMStart. It does nothing when no channel was
     * passed.
     */
    private fun statisticTMEnd() {
        if (null != mChannel) {
            AppStatisticUtils.getInstance().channelStayDuration(false, mChannel?.name)
        }
    }

    /**
     * Also stores the inherited enterTime before reporting the start. It is skipped when no
     * channel was passed.
     */
    private fun statisticTMStart() {
        if (null != mChannel) {
            enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().channelStayDuration(true, mChannel?.name)
        }
    }

    companion object {
        @JvmStatic
        private fun onVodItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The tapped item, which may be null, is passed under KEY_DATA to the detail route.
            val data = adapter.getItem(position) as ProgramBean?
            val bundle = Bundle()
            bundle.putParcelable("KEY_DATA", data)
            ARouterUtils.navigate(null, bundle, "/rft/RftRadioVodDetailActivity")
        }

        @JvmStatic
        fun onLiveItemClick(
            fragment: RadioMASFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // A tap on a position with no item does nothing.
            val data = adapter.getItem(position) as RTFLiveBean?
            if (data == null) {
                return
            }
            val channel = ChannelBean()
            channel.id = data.id
            // The new ChannelBean takes its id from the tapped item but its name from this
            // fragment's channel, if one was passed in.
            channel.name = fragment.mChannel?.name
            // Opens the radio player with the new channel, its id and its alias. It is started for
            // a result with request code 10001 through the host activity.
            ARouter.getInstance()
                .build("/main/MasRadioActivity")
                .withParcelable("channel", channel)
                .withString("channelId", channel.id)
                .withString("channelCode", channel.alias)
                .navigation(
                    fragment.requireActivity(), 10001
                )
        }

        @JvmStatic
        fun finishRefresh(fragment: RadioMASFragment) {
            if (null != fragment.mRefreshLayout) {
                fragment.mRefreshLayout.closeHeaderOrFooter()
            }
        }
    }
}
