/*
 * Shows a horizontal strip of channels above a tabbed pager and an audio/video player, and plays
 * whichever channel is selected. The channel list is requested through the presenter on lazy
 * resume and on pull-to-refresh. handleLiveListResult fills the strip, picks the channel matching
 * mChannel or else the first one, and creates the page-event helper. selectChannel is the single
 * path for taps, the all-channel dialog and player callbacks: it updates the adapter selection,
 * page events, the pager's channel and statistics, then starts playback. onPause and onResume
 * share the isPlaying flag so that a paused stream resumes when the fragment comes back.
 */
package com.dravator.basic.rft.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DoubleClickUtils
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.core.base.BaseRecyclerViewFragment
import com.dravator.basic.core.utils.PageEventHelper
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.utils.UarStatisticsUtils
import com.dravator.basic.core.widget.floatUtil.FloatWindow
import com.dravator.basic.core.widget.media.XYRadioPlayer
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic
import com.dravator.basic.dao.model.events.ChangeProgramEvent
import com.dravator.basic.dao.model.events.RFTShareEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.rft.LiveListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult
import com.dravator.basic.dao.model.response.rtf.EPGBean
import com.dravator.basic.dao.model.response.rtf.EPGResult
import com.dravator.basic.dao.model.response.rtf.LiveListResult
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter
import com.dravator.basic.dao.utils.DataConversionUtil
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper
import com.dravator.basic.rft.R
import com.dravator.basic.rft.adapter.ListenerRadioPageAdapter
import com.dravator.basic.rft.adapter.RtfRadioChannelListAdapter
import com.dravator.basic.rft.databinding.FragmentRftListenerRadioBinding
import com.dravator.basic.rft.utils.playProgram
import com.dravator.module_uar.bean.param.PageInfoBean
import com.dravator.sdk.statistics.StatisticsSdk
import com.dravator.xinhuasdk.base.ForegroundCallbacks
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Opened through ARouter at this path, with "type" and "channel" passed in the arguments bundle.
 */
@Route(path = "/rft/rftListenerRadioFragment")
class RtfListenerRadioFragment : BaseRecyclerViewFragment<FragmentRftListenerRadioBinding>(),
    RtfListWrapper.View {

    /**
     * Channel to preselect when the list arrives; it is also the channel named in the
     * stay-duration statistics, whatever channel is selected later.
     */
    @JvmField
    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null

    /**
     * Read from the arguments; the value 2 selects the alternate resource codes in statistics and
     * the cover image in onResume.
     */
    @Autowired
    @JvmField
    var type = 0

    /**
     * Set by onPauseAction when the player was in state 2, and cleared by onResume once playback
     * is resumed.
     */
    private var isPlaying = false

    private var presenter: RtfListWrapper.Presenter? = null
    private var audioPlayer: XYRadioPlayer? = null

    var enterTime = 0L
    /**
     * Program from the latest ChangeProgramEvent; share() uses its id in place of the channel's.
     */
    var currentEpgBean: EPGBean? = null
    private var pageAdapter: ListenerRadioPageAdapter? = null
    /**
     * Null until the first non-empty list arrives, so any selection made earlier reports no page
     * events.
     */
    var pageEventHelper: PageEventHelper? = null

    private var foregroundCallbacks: ForegroundCallbacks? = null

    var pageInfoBean: PageInfoBean? = null

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // A missing "channel" key sets mChannel to null here; ARouter injection in initData can
        // set it again.
        bundle?.let { mChannel = it.getParcelable("channel") }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        // requireArguments throws when the fragment has no arguments, and a missing "type" reads
        // as 0.
        type = requireArguments().getInt("type")
        emptyLoad.showLoading()
        // Injection runs after the direct read and overwrites type and mChannel with the same
        // argument values when they exist.
        ARouter.getInstance().inject(this)
        AppStatisticUtils.getInstance().earnCoin("radio_home", null)
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)

        // Releases every other playing media before this screen's player is set up.
        XYVideoManager.releaseAllMedias()

        val appThemeColor = AppThemeInstance.getInstance().appThemeColor

        pageAdapter = ListenerRadioPageAdapter(this)
        // The pager neither saves nor restores its own state, so after recreation it starts again
        // from the adapter.
        viewBinding.viewPager.isSaveEnabled = false
        viewBinding.viewPager.adapter = pageAdapter
        viewBinding.viewPager.offscreenPageLimit = 3
        // The callback posts a start-time event when page index 2 is selected.
        viewBinding.viewPager.registerOnPageChangeCallback(RtfListenerRadioPageChangeCallback())

        viewBinding.tlTabs.apply {
            setTabTextColors(
                context.getColor(R.color.black),
                appThemeColor
            )
            setSelectedTabIndicatorColor(appThemeColor)
            // On these sites the tabs are hidden, but the mediator is still attached so the pager
            // works; titles come from the ayw array instead.
            if (SiteUtil.isSiteLowerC() || SiteUtil.isSiteJ() || SiteUtil.isSiteLowerM()) {
                visibility = View.GONE
                val tabLayoutMediator = TabLayoutMediator(
                    viewBinding.tlTabs, viewBinding.viewPager
                ) { tab: TabLayout.Tab, position: Int -> setAywChannelTabTitle(tab, position) }
                tabLayoutMediator.attach()
            } else {
                visibility = View.VISIBLE
                val tabLayoutMediator = TabLayoutMediator(
                    viewBinding.tlTabs, viewBinding.viewPager
                ) { tab: TabLayout.Tab, position: Int -> setRtfChannelTabTitle(tab, position) }
                tabLayoutMediator.attach()
            }
        }

        // Opens the full channel dialog just below the channel strip. For example, a container at
        // screen y 300 with a 60px status bar gives an offset of 240.
        viewBinding.ivAllChannel.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Ignores a second tap in quick succession, so only one dialog opens.
                    if (DoubleClickUtils.isFastDoubleClick()) {
                        return
                    }
                    val location = IntArray(2)
                    viewBinding.llChannelContainer.getLocationOnScreen(location)

                    val radioFragment = RtfAllChannelDialogFragment.newInstance(
                        location[1] - SystemBarUtils.getStatusBarHeight(context),
                        (adapter as RtfRadioChannelListAdapter).selectedChannel,
                        adapter.data as ArrayList<RTFLiveBean>
                    )
                    radioFragment.channelSelectListener = object :
                        RtfAllChannelDialogFragment.OnSelectChannelListener {
                        override fun onChannelSelected(rftLiveBean: RTFLiveBean) {
                            selectChannel(rftLiveBean)
                        }
                    }
                    radioFragment.show(childFragmentManager, this.javaClass.simpleName)
                }
            }
        )

        viewBinding.ivShare.setOnClickListener { share() }

        audioPlayer = viewBinding.audioPlayer
        // The player reports a channel position; select it if it is within the list
        audioPlayer?.setRadioPlayListener { position ->
            val data = adapter.data
            if (!data.isNullOrEmpty() && position >= 0 && position < data.size) {
                selectChannel(data[position] as RTFLiveBean)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // A back press first leaves window-fullscreen playback; only when the player is not
        // fullscreen does it reach the base handling.
        return if (XYVideoManager.backFromWindowFull(context)) {
            true
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept so onPauseAction can tell whether the whole app is still in the foreground.
        foregroundCallbacks = ForegroundCallbacks.install(requireActivity().application)
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        getChannelList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        getChannelList()
    }

    /**
     * Creates the presenter once and reuses it. Results come back through handleLiveListResult, or
     * handleError on failure.
     */
    private fun getChannelList() {
        if (presenter == null) {
            presenter = RtfListPresenter(context, this)
        }
        val liveListParams = LiveListParams()
        liveListParams.type = (type)
        presenter!!.loadLiveList(liveListParams)
    }

    /**
     * The player is released before the base teardown and the presenter after it; the presenter is
     * nulled so a later load would create a new one.
     */
    override fun onDestroy() {
        if (audioPlayer != null) {
            audioPlayer?.release()
        }
        super.onDestroy()
        if (presenter != null) {
            presenter!!.destroy()
            presenter = null
        }
    }

    override fun setPresenter(presenter: RtfListWrapper.Presenter) {
        this.presenter = presenter
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<RTFLiveBean, BaseViewHolder> {
        // This adapter holds the selected channel that the click, share and event handlers read.
        return RtfRadioChannelListAdapter()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        val builder = VerticalDividerItemDecoration.Builder(context)
        // Puts a transparent 12dp gap before the first channel, between channels and after the last one.
        builder.sizeResId(R.dimen.dimen12)
        builder.colorResId(R.color.trans)
        builder.showFirstDivider = true
        builder.showLastDivider = true

        return builder.build()
    }

    /**
     * Tapping the channel that is already selected does nothing. A linkType of 1 opens its
     * otherUrl in the web page route and leaves the current selection and playback unchanged.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val rtfLiveBean = adapter.getItem(position) as RTFLiveBean
        val selectedChannel = (adapter as RtfRadioChannelListAdapter).selectedChannel
        if (TextUtils.equals(rtfLiveBean.id, selectedChannel.id)) {
            return
        }
        if (rtfLiveBean.linkType == 1) {
            ARouter.getInstance()
                .build("/main/url")
                .withParcelable(
                    "web_bean",
                    WebBean(
                        4,
                        rtfLiveBean.title,
                        rtfLiveBean.otherUrl
                    )
                )
                .withBoolean("getHtmlTitle", true)
                .navigation()
            return
        }
        selectChannel(rtfLiveBean)
    }

    /**
     * The selection is updated first, then page events, the pager's channel and statistics, and
     * playback comes last.
     */
    fun selectChannel(rtfLiveBean: RTFLiveBean) {
        (adapter as RtfRadioChannelListAdapter).selectedChannel = rtfLiveBean
        adapter.notifyDataSetChanged()
        // When the helper's page name is non-empty and differs from the current page (or there is
        // no current page), the current page is left; the name then becomes current, is marked
        // entered and is reported. An empty name only leaves the current page.
        pageEventHelper?.let {
            val pageName = if (it.pageEvent != null) it.pageEvent?.pageName else ""
            if (!TextUtils.isEmpty(pageName)) {
                if (TextUtils.isEmpty(it.currentPage) || !it.currentPage.equals(pageName)) {
                    it.leaveCurrentPage()
                }
                if (!TextUtils.isEmpty(pageName)) {
                    it.currentPage = pageName
                    it.enteredPages[pageName] = true
                    Logger.logDebug(
                        "ChannelStatistic: [" + pageName
                                + "], isEnter: true"
                    )
                    if (!TextUtils.isEmpty(pageName)) {
                        StatisticsSdk.getInstance().enterPageOrAppEvent(pageName, true)
                    }
                }
            } else {
                it.leaveCurrentPage()
            }
        }
        // Gives every pager page the new channel and rebinds all of them.
        pageAdapter?.apply {
            channelBean = rtfLiveBean
            notifyDataSetChanged()
        }

        // Reports the channel itself (isProgram false), which leaves pageInfoBean null, so the
        // player's start callback sends no video-play event for a plain channel switch.
        statistics(false, rtfLiveBean, null)

        playAudio(rtfLiveBean)
    }

    /**
     * The refresh spinner and loading view are closed whatever the result holds. A null result
     * leaves the current list as it is.
     */
    override fun handleLiveListResult(liveListResult: LiveListResult?) {
        refreshLayout.finishRefresh()
        emptyLoad.showSuccess()

        liveListResult?.let {
            val list = it.list
            if (list?.isNotEmpty() == true) {
                adapter.setList(list)
                var selectionIndex = 0
                var selectBean = list[0]
                if (mChannel != null) {
                    val channelId = mChannel!!.id
                    // The search does not stop at the first hit, so with duplicate ids the last
                    // match wins. If nothing matches, index 0 stays selected.
                    for (index in list.indices) {
                        if (TextUtils.equals(list[index].id, channelId)) {
                            selectBean = list[index]
                            selectionIndex = index
                        }
                    }
                }
                pageEventHelper = PageEventHelper(this, (adapter as RtfRadioChannelListAdapter))
                selectChannel(selectBean)

                // Scrolls to the item before the selection so that one neighbour stays visible.
                // For example, a selection at index 3 scrolls to 2, and index 0 stays at 0.
                recyclerView.scrollToPosition(if (selectionIndex > 0) selectionIndex - 1 else selectionIndex)
            } else {
                adapter.setList(null)
            }
        }

        // Shows the empty view only when the adapter ends up with no items, because showDataEmpty
        // returns early otherwise.
        showDataEmpty(getString(R.string.error_no_live_data))
    }

    override fun handleChannelNewsList(it: MutableMap<*, *>?, nodeList: MutableList<*>?) {
    }

    /**
     * An existing list stays on screen; the empty view appears only when nothing is loaded. The
     * player is released only when the failed request is the live-list logic, matched by class
     * name without regard to case.
     */
    override fun handleError(isShowToast: Boolean, `object`: String?, code: Int, error: String?) {
        refreshLayout.finishRefresh()
        showDataEmpty(getString(R.string.error_nodata))

        val requestLogicName =
            RequestRTFLiveListLogic::class.java.name
        if (requestLogicName.equals(`object`, ignoreCase = true)) {
            audioPlayer?.release()
        }
    }

    override fun handleVodIsClassification(result: VodIsClassificationResult?) {

    }

    override fun handleVodClassificationResult(result: VodProgramBaseResult?) {

    }

    override fun handleVodProgramList(result: VodProgramListResult?) {

    }

    override fun handleChoiceListResult(result: ChoiceListResult?) {

    }

    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse?) {

    }

    override fun handleEPGResult(epgResult: EPGResult?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RFTShareEvent) {
        share()
    }

    /**
     * The program is stored for sharing even when it belongs to another channel. Reporting and
     * playback happen only when its channel id matches the selected channel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeProgramEvent) {
        currentEpgBean = event.epgBean

        val selectedChannel = (adapter as RtfRadioChannelListAdapter).selectedChannel
        if (selectedChannel != null && TextUtils.equals(selectedChannel.id, event.belongToChannelId)) {
            statistics(true, selectedChannel, currentEpgBean)

            playProgram(type, event.isLive, audioPlayer!!, selectedChannel, event.epgBean, true)
        }
    }

    /**
     * Configures the player for the channel and starts it at once. An isBroadcastImg of 0 puts it
     * in audio mode.
     */
    private fun playAudio(it: RTFLiveBean) {
        val url = it.url
        audioPlayer?.run {
            setAudio(it.isBroadcastImg == 0)
            hideFullUi()
            // Only sets the source here; playback begins when the start button is clicked further
            // down.
            setUpLazy(url, false, null, null, it.channelName)
            loadCoverImage(it.coverImg, R.drawable.vc_default_image_16_9)
            setLive(true)
            setLiveBean(it)
            setThumbPlay(true)
            // Touches on the thumbnail are passed to the surface container and consumed, so the
            // thumbnail itself never handles them.
            thumbImageViewLayout.setOnTouchListener { _, event ->
                audioPlayer?.surface_container?.dispatchTouchEvent(event)
                true
            }
            thumbImageViewLayout.setOnClickListener {
            }
            setShowSmall(false)
            hideProgressView()

            setPlayButtonPosition(1)
            backButton.visibility = View.INVISIBLE
            titleTextView.visibility = View.VISIBLE
            setTvTitleStyle()

            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                    super.onStartPrepared(url, *objects)
                    // pageInfoBean is set only for programs, so only program playback is reported,
                    // with the stream url added.
                    if (pageInfoBean != null) {
                        val params = DataConversionUtil.pageInfoToMap(null, null, pageInfoBean) as HashMap<String, String?>
                        params["video_url"] = url
                        AppStatisticUtils.getInstance().videoPlay(params as HashMap<String, String>)
                    }
                }

                // When a stream ends, the player leaves fullscreen first, then all videos are
                // released.
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    if (audioPlayer?.isIfCurrentIsFullscreen == true) {
                        audioPlayer?.onBackFullscreen()
                    }
                    XYVideoManager.releaseAllVideos()
                }
            })
            fullscreenButton.setOnClickListener {
                startWindowFullscreen(this@RtfListenerRadioFragment.context, false, true)
            }
            isAutoFullWithSize = true
            isShowPauseCover = true
            isReleaseWhenLossAudio = false
            setShowFullAnimation(false)
            setIsTouchWiget(true)
            // Starts playback. An empty or null url is released straight afterwards, so nothing
            // keeps playing.
            startButton.performClick()
            if (url.isNullOrEmpty()) {
                release()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        statisticTMStart()
        // While a floating window is showing, isPlaying stays true and the player is not resumed.
        if (isPlaying) {
            if (!FloatWindow.isShowing()) {
                isPlaying = false
                audioPlayer?.onVideoResume()
            }
            // 视频广播图显示
            if (type == 2) {
                audioPlayer?.getmCoverImage()?.visibility = View.VISIBLE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        statisticTMEnd()
        // The pause waits 600 ms and is skipped if the fragment has resumed by then, so a quick
        // pause and resume does not interrupt playback.
        audioPlayer?.postDelayed({
            if (!isResumed) onPauseAction()
        }, 600)
    }

    override fun onStart() {
        super.onStart()
        // Rebinds the current pager page each time the fragment becomes visible again.
        pageAdapter?.notifyItemChanged(viewBinding.viewPager.currentItem)
    }

    private fun onPauseAction() {
        // Pauses only while the app is still in the foreground. It records state 2 in isPlaying so
        // that onResume can resume playback.
        if (foregroundCallbacks?.resumed == true) {
            if (audioPlayer?.currentState == 2) {
                isPlaying = true
            }
            audioPlayer?.onVideoPause()
        }
    }

    private fun statisticTMStart() {
        // Uses the channel from the arguments, not the current selection, and does nothing when
        // there was none.
        if (mChannel != null) {
            enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().channelStayDuration(true, mChannel!!.name)
        }
    }

    private fun statisticTMEnd() {
        mChannel?.let {
            AppStatisticUtils.getInstance().channelStayDuration(false, mChannel!!.name)
        }
    }

    /**
     * Builds page info for either a program or a channel and always reports it, even when the
     * matching bean is null. For example, type 2 gives resourcestype 27 for a program and 23 for a
     * channel; any other type gives 26 or 22.
     */
    private fun statistics(isProgram: Boolean, rtfLiveBean: RTFLiveBean?, epgBean: EPGBean?) {

        pageInfoBean = null

        val pageInfo = PageInfoBean()
        if (isProgram) {
            epgBean?.run {
                pageInfo.id = id; pageInfo.title = title
                pageInfo.url = playBackUrl
                // Only this program branch keeps the page info in pageInfoBean for the player's
                // start callback.
                pageInfo.createtime = createtime; pageInfo.resourcestype = if (this@RtfListenerRadioFragment.type == 2) 27 else 26
                pageInfoBean = pageInfo
            }
        } else {
            rtfLiveBean?.run {
                pageInfo.id = id; pageInfo.title = channelName
                pageInfo.url = url
                pageInfo.createtime = createtime; pageInfo.resourcestype = if (this@RtfListenerRadioFragment.type == 2) 23 else 22
            }
        }

        UarStatisticsUtils.reportPageEvent(pageInfo)
    }

    fun share() {
        // Share details come from the selected channel, and the id is replaced with the current
        // program's id when that id is non-empty.
        val selectedChannelBean = (adapter as RtfRadioChannelListAdapter).selectedChannel
        val shareInfo = ShareInfo.getShareInfo(selectedChannelBean)

        if (currentEpgBean != null) {
            val id = currentEpgBean!!.id
            if (!TextUtils.isEmpty(id)) {
                shareInfo.id = id
            }
        }

        ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true)
    }

    private fun showDataEmpty(msg: String) {
        // Leaves the list visible when it already has items, so the empty view appears only over
        // an empty list.
        if (adapter != null && adapter.itemCount > 0) {
            return
        }
        emptyLoad.showEmptyDetail(R.drawable.ic_no_data, msg)
    }

    fun setAywChannelTabTitle(tab: TabLayout.Tab, position: Int) {
        // The position indexes the string array directly, so the array needs at least as many
        // entries as the pager has pages.
        tab.setText(context.resources.getStringArray(R.array.ayw_rtf_radio_channels)[position])
    }

    fun setRtfChannelTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.setText(context.resources.getStringArray(R.array.rtf_radio_channels)[position])
    }
}
