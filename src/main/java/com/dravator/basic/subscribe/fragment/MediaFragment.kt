/*
 * Shows a media channel screen with a horizontal row of media groups, a horizontal row of
 * recommended subscriptions and a tabbed pager of news lists, all inside a pull-to-refresh layout.
 * Loading starts in loadData on lazy resume. It creates the presenter, may fetch child channels
 * first, and then builds every section through initWidget. The init methods send presenter
 * requests whose answers come back through the wrapper View callbacks, which fill or hide each
 * section. Pull-to-refresh reloads the groups, the recommendations and the current tab. EventBus
 * events finish or start refreshes and update the tab footer count, and app bar scrolling can
 * release playing videos.
 */
package com.dravator.basic.subscribe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.BaseFragmentAdapter
import com.dravator.basic.core.base.BaseAbsFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.Channel2FragmentUtils
import com.dravator.basic.core.widget.floatUtil.FloatWindow
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.events.RefreshOrMoreEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.subscribe.MediaGroupItemBean
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult
import com.dravator.basic.dao.presenter.subscribe.SubscribeRecommendListPresenter
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.utils.SubscribeUtil
import com.dravator.basic.dao.wrapper.subscribe.SubscribeRecommendListWrapper
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.adapter.MediaClassificationAdapter
import com.dravator.basic.subscribe.adapter.MediaRecommendAdapter
import com.dravator.basic.subscribe.adapter.SubscribeNavigatorAdapter
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Route arguments are injected in onCreate, and the lateinit views are bound in onCreateView. Any
 * init method that touches a view must therefore run after onCreateView.
 */
@Route(path = "/subscribe/mediaFragment")
class MediaFragment : BaseAbsFragment(), SubscribeRecommendListWrapper.View,
    AppBarLayout.OnOffsetChangedListener {

    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var mediaIndicator: MagicIndicator
    private lateinit var newsViewPager: ViewPager
    private lateinit var appBar: AppBarLayout
    private lateinit var recyclerRecommend: RecyclerView
    private lateinit var recommendAdapter: MediaRecommendAdapter
    private lateinit var ivMore: ImageView
    private lateinit var tvMore: TextView
    private lateinit var llYwMoreSubscribe: LinearLayout
    private lateinit var llMore: LinearLayout
    private lateinit var emptyLayout: EmptyLayout
    private lateinit var classificationAdapter: MediaClassificationAdapter
    private lateinit var rvClassification: RecyclerView

    /**
     * Created lazily in loadData and cleared in onDestroy. The init and request methods
     * dereference it with !!, so they must only run after loadData has set it.
     */
    private var presenter: SubscribeRecommendListWrapper.Presenter? = null
    private var subscribeNavigatorAdapter: SubscribeNavigatorAdapter? = null
    /**
     * Latch that makes the app bar release videos once per collapse; it is re-armed only when an
     * upward scroll is still above the threshold.
     */
    private var canStopPlay = true
    /**
     * Previous verticalOffset, used to tell whether the app bar is moving further up.
     */
    private var lastHeight = 0
    /**
     * Kept in the same index order as mTitleList, so tab position n maps to newsFragments[n].
     */
    private val newsFragments = ArrayList<Fragment>()
    private val mTitleList = ArrayList<String>()

    @JvmField
    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null

    @JvmField
    @Autowired(name = "type")
    var type = 0

    /**
     * Filled from the channel list response; each entry adds one extra tab after the two fixed
     * ones.
     */
    @JvmField
    var childChannels: List<ChannelBean>? = null

    private var recommendShowType = 0
    /**
     * Set in onCreate from the alias suffix; when true, both "more" entries are hidden.
     */
    private var isHideMore = false

    private fun bindView(view: View) {
        refreshLayout = view.findViewById(R.id.refreshLayout)
        mediaIndicator = view.findViewById(R.id.media_indicator)
        newsViewPager = view.findViewById(R.id.news_viewPager)
        appBar = view.findViewById(R.id.app_bar)
        recyclerRecommend = view.findViewById(R.id.recycler_recommend)
        ivMore = view.findViewById(R.id.iv_img)
        tvMore = view.findViewById(R.id.tv_name)
        llYwMoreSubscribe = view.findViewById(R.id.ll_yw_more_subscribe)
        llMore = view.findViewById(R.id.ll_root)
        emptyLayout = view.findViewById(R.id.empty_view)
        rvClassification = view.findViewById(R.id.rv_media_classification)
    }

    private fun initClassification() {
        rvClassification.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // initWidget can run again on a later loadData, and this check keeps a second divider from
        // being added each time.
        if (rvClassification.itemDecorationCount == 0) {
            val builder = VerticalDividerItemDecoration.Builder(activity)
            builder.sizeResId(R.dimen.dimen16)
            builder.colorResId(R.color.transparent)
            builder.positionInsideItem = true
            builder.showLastDivider = true
            rvClassification.addItemDecoration(builder.build())
        }
        classificationAdapter = MediaClassificationAdapter(context)
        classificationAdapter.setOnItemClickListener { adapter, view, position ->
            classificationItemClick(adapter, view, position)
        }
        rvClassification.adapter = classificationAdapter
        // Sent last, once the adapter is attached, because handleGroupListByCode writes straight
        // into classificationAdapter.
        requestGroupList()
    }

    private fun initFragments() {
        // Both lists are cleared first, so rebuilding does not duplicate tabs. The two fixed tabs
        // always come first, followed by one tab per child channel in list order.
        mTitleList.clear()
        mTitleList.add(getString(R.string.string_latest))
        mTitleList.add(getString(R.string.string_sub))
        newsFragments.clear()
        newsFragments.add(SubscribeNewsFragment.getNewInstance(0, "", 3, true, mChannel))
        newsFragments.add(SubscribeNewsFragment.getNewInstance(1, "", 3, true, mChannel))
        childChannels?.takeIf { it.isNotEmpty() }?.forEach {
            mTitleList.add(it.name)
            newsFragments.add(Channel2FragmentUtils.createFragment(context, it))
        }
    }

    private fun initNewsLayout() {
        initFragments()
        val baseFragmentAdapter = BaseFragmentAdapter(childFragmentManager, newsFragments)
        newsViewPager.adapter = baseFragmentAdapter
        initNewsMagicIndicator()
        // On a tab change, all videos are released unless the floating window is showing, so a
        // floating player keeps playing.
        newsViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (!FloatWindow.isShowing()) {
                    XYVideoManager.releaseAllVideos()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun initNewsMagicIndicator() {
        mediaIndicator.setBackgroundColor(activity.getColor(R.color.color_bg_ff_1d1d1e))
        val commonNavigator = CommonNavigator(context)
        // Two fixed tabs plus one child channel give 3 titles, which turns adjust mode on; a
        // fourth title turns it off.
        commonNavigator.isAdjustMode = mTitleList.size <= 3
        subscribeNavigatorAdapter = SubscribeNavigatorAdapter(newsViewPager, mTitleList)
        commonNavigator.adapter = subscribeNavigatorAdapter
        mediaIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(mediaIndicator, newsViewPager)
    }

    private fun initRecommendLayout() {
        ivMore.setImageResource(R.drawable.ic_more_subscibe)
        tvMore.text = getString(R.string.more_subscribe)
        llMore.setOnClickListener {
            ARouter.getInstance().build("/subscribe/subscribeMoreActivity").navigation()
        }
        // Delegates to llMore's listener, and performClick runs that listener even while llMore is
        // GONE.
        llYwMoreSubscribe.setOnClickListener { recommendMoreClick(it) }
        // Three-way choice: hide both entries, show only llYwMoreSubscribe, or show only llMore.
        if (isHideMore) {
            llYwMoreSubscribe.visibility = View.GONE
            llMore.visibility = View.GONE
        } else if (SiteUtil.useYwMoreSubscribe()) {
            llMore.visibility = View.GONE
            llYwMoreSubscribe.visibility = View.VISIBLE
        } else {
            llMore.visibility = View.VISIBLE
            llYwMoreSubscribe.visibility = View.GONE
        }
        recyclerRecommend.setLayoutManager(
            LinearLayoutManager(
                activity,
                RecyclerView.HORIZONTAL,
                false
            )
        )
        if (recyclerRecommend.itemDecorationCount == 0) {
            val builder = VerticalDividerItemDecoration.Builder(activity)
            builder.sizeResId(R.dimen.dimen16)
            builder.colorResId(R.color.transparent)
            builder.positionInsideItem = true
            builder.showLastDivider = true
            recyclerRecommend.addItemDecoration(builder.build())
        }
        recommendAdapter = MediaRecommendAdapter(activity, ArrayList())
        recommendAdapter.setItemClickListener { position, obj, view ->
            recommendItemClick(view, obj, position)
        }
        recyclerRecommend.adapter = recommendAdapter
        initRecommendList()
    }

    private fun initRecommendList() {
        // A media-category alias loads page 1 of that category's items, 20 per page, with the
        // cached user id and the extracted code. Any other channel, or a null channel, loads the
        // general recommend list.
        if (null != mChannel && ConfigUtils.isMediaCategoryId(mChannel?.alias)) {
            val params = MediaItemListParams().apply {
                pageNum = 1
                pageSize = 20
                userId = UserCache.getInstance().userId
                code = ConfigUtils.extractMediaCategoryId(mChannel?.alias)
            }
            presenter!!.loadMediaItemList(params)
        } else {
            presenter!!.loadRecommendList()
        }
    }

    private fun initRefreshLayout() {
        mChannel?.let {
            // A channel whose contentType is 1 gets no pull-to-refresh, but the listener is still
            // installed below.
            if (it.contentType == 1) {
                refreshLayout.setEnableRefresh(false)
            }
        }
        // A refresh reloads the groups and recommendations and then the visible tab. A
        // SubscribeNewsFragment is refreshed directly. Any other tab fragment gets a RefreshEvent
        // carrying that fragment.
        refreshLayout.setOnRefreshListener {
            requestGroupList()
            initRecommendList()
            val fragment = newsFragments[newsViewPager.currentItem]
            if (fragment is SubscribeNewsFragment) {
                fragment.refresh()
            } else {
                EventBus.getDefault().post(RefreshEvent(fragment))
            }
        }
        // Lets onOffsetChanged see app bar scrolling for video release.
        appBar.addOnOffsetChangedListener(this)
    }

    /**
     * Each init step wires its own section. initNewsLayout fills newsFragments before
     * initRefreshLayout installs the listener that indexes it by the current page.
     */
    private fun initWidget() {
        initClassification()
        initRecommendLayout()
        initNewsLayout()
        initRefreshLayout()
    }

    fun recommendItemClick(view: View?, obj: Any?, position: Int) {
        // getItemSafe is used because the position comes from the adapter callback.
        val bean = recommendAdapter.getItemSafe(position)
        ARouterUtils.openSubscribe(activity, bean)
    }

    private fun recommendMoreClick(view: View?) {
        llMore.performClick()
    }

    fun classificationItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every classification item is a MediaGroupItemBean. The group id is
        // passed to the "more" screen as group_id.
        val mediaGroupItemBean = classificationAdapter.getItem(position) as MediaGroupItemBean
        ARouter.getInstance().build("/subscribe/subscribeMoreActivity")
            .withString("group_id", mediaGroupItemBean.id)
            .navigation()
    }

    /**
     * Both refreshFinish and refreshStop start the refresh layout's automatic refresh.
     */
    fun refreshFinish() {
        refreshLayout.autoRefresh()
    }

    fun refreshStop() {
        refreshLayout.autoRefresh()
    }

    private fun requestChannelList() {
        // The channel list request is answered in handleChannelListByCode, which sets the error
        // type again and only then builds the widgets.
        emptyLayout.setErrorType(2)
        val channelListParams = ChannelListParams().apply {
            code = mChannel?.alias
            jsonPath = mChannel?.channelInfoJsonPath
            isUseCache = true
            // Cache use is enabled, so the presenter may answer from stored data.
            setLongCode(mChannel?.longCode)
        }
        presenter!!.loadChannelList(channelListParams)
    }

    private fun requestGroupList() {
        val trustedDomains = ConfigUtils.trustedDomains
        // An explicit config value wins when present. Without it, classification is shown when
        // either site check passes. When the result is false, no request is sent and
        // rvClassification keeps its layout visibility.
        val shouldShowMediaClassification = if (AppConfigChecks.has("isMediaChannelShowMediaClassification")) {
            AppConfigBooleans.getBoolean("isMediaChannelShowMediaClassification")
        } else {
            SiteUtil.shouldOpenSelectDefaultPage() || SiteUtil.isSiteLowerB()
        }
        if (shouldShowMediaClassification) {
            val params = GetGroupListByCodeParams()
            presenter!!.loadGroupListByCode(params)
        }
    }

    private fun statisticTMEnd() {
        // Statistics are reported only for a fragment opened with a channel; a null mChannel skips
        // both start and end.
        mChannel?.let {
            AppStatisticUtils.getInstance().channelStayDuration(false, mChannel?.name)
        }
    }

    private fun statisticTMStart() {
        mChannel?.let {
            // Records the inherited enterTime before reporting the start of the stay.
            enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().channelStayDuration(true, mChannel?.name)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SubscribeHandle(refreshOrMoreEvent: RefreshOrMoreEvent) {
        // The isInitialized check guards the lateinit refreshLayout, so an event arriving before
        // the view is bound is ignored.
        if (refreshOrMoreEvent.isCanRefresh && this::refreshLayout.isInitialized) {
            refreshLayout.finishRefresh()
        }
    }

    override fun handleAddSubscribe(response: CommonResponse?) {}

    override fun handleChannelListByCode(channelListResult: ChannelListResult?) {
        emptyLayout.setErrorType(4)
        // A null result leaves childChannels null, and then only the two fixed tabs are built.
        childChannels = channelListResult?.list
        initWidget()
    }

    override fun handleDelSubscribe(response: CommonResponse?) {}

    override fun handleError(isAdd: Boolean, msg: String?, code: Int, id: String?) {}

    override fun handleGroupListByCode(result: MediaGroupListResult?) {
        // A null result and an empty list both hide the classification row; only a non-empty list
        // is shown and handed to the adapter.
        if (result == null) {
            rvClassification.visibility = View.GONE
            return
        }
        if (result.list.isNullOrEmpty()) {
            rvClassification.visibility = View.GONE
        } else {
            rvClassification.visibility = View.VISIBLE
            classificationAdapter.setList(result.list)
        }
    }

    /**
     * The media item list and the general recommend list both funnel into the same private
     * handler.
     */
    override fun handleGroupMediaListByCode(result: SubscribeRecommendListResult) {
        handleRecommendListResult(result.list)
    }

    override fun handleRecommendListResult(result: SubscribeRecommendListResult) {
        handleRecommendListResult(result.list)
    }

    private fun handleRecommendListResult(list: List<SubscribeBean>?) {
        // Ends any running pull-to-refresh before the list is shown or hidden, so the spinner
        // stops even on empty results.
        if (this::refreshLayout.isInitialized) {
            refreshLayout.finishRefresh()
        }
        if (list.isNullOrEmpty()) {
            recyclerRecommend.visibility = View.GONE
        } else {
            recyclerRecommend.visibility = View.VISIBLE
            // replaceItems swaps in the new list, so a refresh replaces the previous
            // recommendations instead of appending.
            recommendAdapter.replaceItems(list, true)
        }
    }

    fun loadData() {
        if (null == presenter) {
            // The presenter survives repeated calls, so each lazy resume reuses it until onDestroy
            // clears it.
            presenter = SubscribeRecommendListPresenter(context, this)
        }
        // isShowSub == 1 means child channels are fetched first, and initWidget runs from the
        // response callback. Otherwise the widgets are built right away with no child tabs.
        if (null != mChannel && 1 == mChannel!!.isShowSub) {
            requestChannelList()
        } else {
            initWidget()
        }
    }

    override fun onBackPressed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills mChannel and type from the arguments before the alias is split below.
        ARouter.getInstance().inject(this)
        mChannel?.let {
            // For a media-category alias containing "&", only the part before the first "&" is
            // kept. The segment right after it decides isHideMore, so "x&showLabel=1" becomes "x"
            // and hides both "more" entries.
            if (ConfigUtils.isMediaCategoryId(it.alias) && it.alias.contains("&")) {
                val ss = it.alias.split("&")
                it.alias = ss[0]
                val params = ss[1]
                isHideMore = params.contains("showLabel=1")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_media, container, false)
        bindView(view)
        ARouter.getInstance()
        // The registration check keeps a second onCreateView from registering twice; the matching
        // unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Setting the presenter to null makes a later loadData build a fresh one.
        presenter?.destroy()
        presenter = null
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        // loadData runs on every lazy resume, so the widgets and requests are set up again each
        // time.
        loadData()
        statisticTMStart()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset is 0 when the app bar is fully expanded and falls to -totalScrollRange
        // when it is collapsed.
        val totalScrollRange = appBarLayout.totalScrollRange
        // Release the playing video once the app bar is more than 80% collapsed
        if (verticalOffset < lastHeight) {
            if (totalScrollRange * 0.8 + verticalOffset < 0) {
                if (XYVideoManager.instance().isPlaying && canStopPlay) {
                    if (!FloatWindow.isShowing()) XYVideoManager.releaseAllVideos()
                    canStopPlay = false
                }
            } else {
                canStopPlay = true
            }
        }
        lastHeight = verticalOffset
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        // Paired with statisticTMStart in onResumeLoaded and onLazyLoadResume to bracket the time
        // spent on the channel.
        statisticTMEnd()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        statisticTMStart()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeUpdateCountEvent(data: SubscribeUtil.SubscribeUpdateCountData?) {
        data?.let {
            // The count is dropped if it arrives before initNewsMagicIndicator has created the
            // navigator adapter.
            subscribeNavigatorAdapter?.setFootNum(it.count)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent) {
        // Acts only when this fragment is prepared and visible to the user. With a parent
        // fragment, the parent must be visible too. A hidden parent does nothing.
        if (isPrepared && isVisible && userVisibleHint) {
            val fragment = parentFragment
            if (fragment != null && fragment.userVisibleHint) {
                // The app bar is expanded first, and the refresh starts 20 ms later from the
                // refresh layout's message queue.
                appBar.setExpanded(true)
                refreshLayout.postDelayed(Runnable { refreshStop() }, 20)
            } else if (fragment == null) {
                appBar.setExpanded(true)
                refreshLayout.postDelayed(Runnable { refreshFinish() }, 20)
            }
        }
    }

    override fun setPresenter(presenter: SubscribeRecommendListWrapper.Presenter?) {
        // This callback can replace the presenter created in loadData.
        this.presenter = presenter
    }
}
