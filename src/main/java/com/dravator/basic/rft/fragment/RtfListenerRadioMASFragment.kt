/*
 * Lists live radio channels in a horizontal strip, plays the selected one through a shared audio
 * player, and shows pages for that channel in a tabbed pager. A lazy-load resume or a
 * pull-to-refresh asks the presenter for the live list. handleLiveListResult fills the strip and
 * picks the channel whose id matches the routed mChannel, or the first one. It hands that channel
 * to selectChannel, which updates both adapters, calls playAudio and reports a page event. Program
 * changes arrive as ChangeProgramEvent on the main thread and replay through playProgram when they
 * belong to the selected channel. The player view is one instance held by XYRadioPlayerInstance,
 * so initWidget detaches it from any earlier parent and onDestroy clears its listeners and removes
 * it.
 */
package com.dravator.basic.rft.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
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
import com.dravator.basic.common.utils.Utils
import com.dravator.basic.core.base.BaseRecyclerViewFragment
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.utils.UarStatisticsUtils
import com.dravator.basic.core.widget.floatView.XYRadioPlayerInstance
import com.dravator.basic.core.widget.media.XYRadioPlayer
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic
import com.dravator.basic.dao.model.events.ChangeProgramEvent
import com.dravator.basic.dao.model.events.RftStartTimeEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.rft.LiveListParams
import com.dravator.basic.dao.model.response.ChannelBean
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
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper
import com.dravator.basic.rft.R
import com.dravator.basic.rft.adapter.ListenerRadioPageAdapter
import com.dravator.basic.rft.adapter.RtfRadioChannelListAdapter
import com.dravator.basic.rft.databinding.FragmentRftListenerRadioMasBinding
import com.dravator.basic.rft.utils.playProgram
import com.dravator.module_uar.bean.param.PageInfoBean
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

@Route(path = "/rft/rftListenerRadioMASFragment")
class RtfListenerRadioMASFragment : BaseRecyclerViewFragment<FragmentRftListenerRadioMasBinding>(),
    RtfListWrapper.View {

    /**
     * Taken from the XYRadioPlayerInstance singleton in initWidget; handleError and onDestroy
     * check isInitialized before touching it.
     */
    private lateinit var audioPlayer: XYRadioPlayer

    /**
     * Comes either through setPresenter or from getChannelList, which creates it if none is set;
     * onDestroy destroys it and clears it.
     */
    private var presenter: RtfListWrapper.Presenter? = null

    /**
     * Reset to System.currentTimeMillis() on each resume, but only while mChannel is set.
     */
    @JvmField
    var enterTime: Long = 0

    /**
     * Filled by ARouter injection in initData and also read from the "channel" bundle key in
     * initBundle; its id chooses the first channel to play and its name keys the stay-duration
     * statistic.
     */
    @Autowired(name = "channel")
    @JvmField
    var mChannel: ChannelBean? = null

    private lateinit var pageAdapter: ListenerRadioPageAdapter

    private var isCrossPagePlay = false

    override fun setPresenter(presenter: RtfListWrapper.Presenter) {
        this.presenter = presenter
    }

    /**
     * Other methods cast `adapter` to RtfRadioChannelListAdapter to read selectedChannel, so the
     * returned type must stay compatible with that cast.
     */
    override fun getRecyclerAdapter(): BaseQuickAdapter<RTFLiveBean, BaseViewHolder> {
        return RtfRadioChannelListAdapter()
    }

    /**
     * Transparent gaps of size dimen12 go before the first item, between items and after the last.
     */
    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration? {
        return VerticalDividerItemDecoration.Builder(context)
            .sizeResId(R.dimen.dimen12)
            .colorResId(R.color.trans)
            .showLastDivider()
            .showFirstDivider()
            .build()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        bundle?.let {
            // Overwrites mChannel only when a bundle exists; the ARouter injection in initData can
            // set it again afterwards.
            mChannel = it.getParcelable("channel")
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // The loading state stays until handleLiveListResult or handleError replaces it.
        emptyLoad.showLoading()
        ARouter.getInstance()
        ARouter.getInstance().inject(this)
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        // The player is built once with the application context so it can outlive this fragment;
        // its video manager comes from XYVideoManager.tmpInstance for that same player.
        if (XYRadioPlayerInstance.player == null) {
            XYRadioPlayerInstance.player = XYRadioPlayer(Utils.getAppContext())
            XYRadioPlayerInstance.player
                ?.setVideoManager(XYVideoManager.tmpInstance(XYRadioPlayerInstance.player))
        }
        audioPlayer = XYRadioPlayerInstance.player!!
        (audioPlayer.parent as? ViewGroup)?.removeView(audioPlayer)
        viewBinding.run {
            flPlayer.addView(audioPlayer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        // Any media still held by the manager is released before this screen starts its own
        // playback.
        XYVideoManager.releaseAllMedias()

        val appThemeColor = AppThemeInstance.getInstance().appThemeColor

        pageAdapter = ListenerRadioPageAdapter(this@RtfListenerRadioMASFragment)
        viewBinding.viewPager.run {
            // With view state saving off, the pager does not restore its own saved state when the
            // view is recreated.
            setSaveEnabled(false)
            adapter = pageAdapter
            offscreenPageLimit = 3
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Only selecting the page at index 2 posts RftStartTimeEvent(true) on the
                    // default EventBus; other pages post nothing.
                    if (position == 2) {
                        EventBus.getDefault()
                            .post(RftStartTimeEvent(true))
                    }
                }
            })
        }

        viewBinding.tlTabs.run {
            setTabTextColors(this@RtfListenerRadioMASFragment.context.getColor(R.color.black), appThemeColor)
            setSelectedTabIndicatorColor(appThemeColor)
        }
        // Both branches attach a mediator, so tabs and pages stay linked even when the tab bar is
        // hidden; only the title array differs.
        if (SiteUtil.isRadioTabHiddenSite() || SiteUtil.isRadioPlayListSite()) {
            viewBinding.tlTabs.setVisibility(View.GONE)
            TabLayoutMediator(
                viewBinding.tlTabs, viewBinding.viewPager
            ) { tab, position -> bindTabTitle(tab, position) }.attach()
        } else {
            viewBinding.tlTabs.setVisibility(View.VISIBLE)
            TabLayoutMediator(
                viewBinding.tlTabs, viewBinding.viewPager
            ) { tab, position -> bindAywTabTitle(tab, position) }.attach()
        }

        viewBinding.ivAllChannel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (DoubleClickUtils.isFastClick()) {
                    return
                }
                // The dialog offset is the container's screen Y minus the status bar height; a
                // container at y=300 with an 80 px status bar gives 220.
                val location = IntArray(2)
                viewBinding.llChannelContainer.getLocationOnScreen(location)
                val channelDialogFragment = RtfAllChannelDialogFragment.newInstance(
                    location[1] - SystemBarUtils.getStatusBarHeight(context),
                    (adapter as RtfRadioChannelListAdapter).selectedChannel,
                    adapter.data as ArrayList<RTFLiveBean>
                )
                // A channel picked in the dialog goes through selectChannel, just like a tap in
                // the strip.
                channelDialogFragment.channelSelectListener = RtfAllChannelDialogFragment.OnSelectChannelListener { channel -> selectChannel(channel) }
                channelDialogFragment.show(childFragmentManager, javaClass.simpleName)
            }
        })

        viewBinding.ivShare.setOnClickListener { v -> onShareClickBridge(v) }

        // The player reports a list position when it moves through its play list, and
        // onChannelItemSelected maps it back to a channel in the strip.
        audioPlayer.setRadioPlayListener { position -> onChannelItemSelected(position) }
    }


    private fun getChannelList() {
        if (presenter == null) {
            presenter = RtfListPresenter(getContext(), this)
        }
        // The request parameters carry type 2 and go to the presenter, which answers through
        // handleLiveListResult or handleError.
        LiveListParams().run {
            setType(2)
            presenter?.loadLiveList(this)
        }
    }

    private fun playAudio(channel: RTFLiveBean) {
        audioPlayer.run {
            val url = channel.url
            // An isBroadcastImg of 0 puts the player in audio mode; any other value does not.
            setAudio(channel.isBroadcastImg == 0)
            hideFullUi()
            // The stream is only prepared here; startButton.performClick at the end starts it once
            // every option below has been applied.
            setUpLazy(url, false, null, null, channel.channelName)
            loadCoverImage(channel.coverImg, R.drawable.vc_default_image_16_9)
            setLive(true)
            setLiveBean(channel)
            setThumbPlay(true)
            // Touches on the cover image are forwarded to the player's surface container by
            // onThumbTouch.
            thumbImageViewLayout.setOnTouchListener { v, event -> onThumbTouch(v, event) }
            // 封面点击不做处理
            thumbImageViewLayout.setOnClickListener { }
            setShowSmall(false)
            hideProgressView()
            setPlayButtonPosition(1)
            backButton.visibility = View.INVISIBLE
            titleTextView.visibility = View.VISIBLE
            setTvTitleStyle()
            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    // On completion the player leaves fullscreen first, then every video is
                    // released.
                    if (audioPlayer.isIfCurrentIsFullscreen) {
                        audioPlayer.onBackFullscreen()
                    }
                    XYVideoManager.releaseAllVideos()
                }
            })
            fullscreenButton.setOnClickListener { v -> onFullscreenClickBridge(v) }
            setAutoFullWithSize(true)
            setShowPauseCover(true)
            setReleaseWhenLossAudio(false)
            setShowFullAnimation(false)
            setIsTouchWiget(true)
            // Playback is started before the URL check, so an empty URL starts and is then
            // released.
            startButton.performClick()
            if (TextUtils.isEmpty(url)) {
                release()
            }
        }
    }

    override fun handleLiveListResult(result: LiveListResult) {
        // The refresh spinner and loading view are closed on both the filled and the empty branch.
        refreshLayout.finishRefresh()
        emptyLoad.showSuccess()
        val list = result.list
        if (list != null && list.isNotEmpty()) {
            adapter.setList(list)
            // The loop keeps the last match, so with duplicate ids the later one wins; with ids
            // [a, b, c] and mChannel id b, position is 1 and b is selected.
            var position = 0
            var selectedChannel = list[0]
            mChannel?.let {
                val channelId = it.id
                for (i in list.indices) {
                    if (TextUtils.equals(list[i].id, channelId)) {
                        selectedChannel = list[i]
                        position = i
                    }
                }
            }
            // On play-list sites the whole list and the start index go to the player so it can
            // step between channels itself.
            if (SiteUtil.isRadioPlayListSite()) {
                audioPlayer.setRadioPlayList(list)
                audioPlayer.setRadioPlayPosition(position)
            }
            selectChannel(selectedChannel)
            // The strip scrolls to the item before the selection so the chosen channel appears
            // after a neighbour; position 3 scrolls to 2, and position 0 stays at 0.
            recyclerView.scrollToPosition(
                if (position > 0) position - 1 else position
            )
        } else {
            adapter.setList(null)
        }
        // Runs on both branches, but showDataEmpty returns early while the adapter has items, so
        // the empty view shows only for a null or empty list.
        showDataEmpty(getString(R.string.error_no_live_data))
    }

    private fun showDataEmpty(text: String) {
        if (adapter != null && adapter.getItemCount() > 0) {
            return
        }
        emptyLoad.showEmptyDetail(R.drawable.ic_no_data, text)
    }


    override fun handleVodProgramList(result: VodProgramListResult?) {

    }

    override fun handleVodClassificationResult(result: VodProgramBaseResult?) {

    }

    override fun handleChoiceListResult(result: ChoiceListResult?) {

    }

    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse?) {

    }

    override fun handleVodIsClassification(result: VodIsClassificationResult) {
    }

    override fun handleEPGResult(result: EPGResult?) {

    }

    override fun handleChannelNewsList(map: MutableMap<*, *>?, list: MutableList<*>?) {
    }

    /**
     * Every error ends the refresh and may show the empty view; only an error whose requestName
     * equals the RequestRTFLiveListLogic class name, ignoring case, also releases the player.
     */
    override fun handleError(success: Boolean, requestName: String?, code: Int, msg: String?) {
        refreshLayout.finishRefresh()
        showDataEmpty(getString(R.string.error_nodata))
        if (RequestRTFLiveListLogic::class.java.name
                .equals(requestName, ignoreCase = true)
        ) {
            if (::audioPlayer.isInitialized) {
                audioPlayer.release()
            }
        }
    }

    /**
     * Pull-to-refresh reloads the whole channel list, which selects and plays a channel again.
     */
    override fun onRefresh(layout: RefreshLayout) {
        super.onRefresh(layout)
        getChannelList()
    }


    override fun onBackPressed(): Boolean {
        // When the player is in window fullscreen, back leaves fullscreen and the fragment
        // consumes the event.
        if (XYVideoManager.backFromWindowFull(context)) {
            return true
        }
        return super.onBackPressed()
    }

    override fun onDestroy() {
        // The player instance is shared, so the listeners that point into this fragment are
        // cleared and the view removed before super.onDestroy.
        if (::audioPlayer.isInitialized) {
            audioPlayer.run {
                setRadioPlayListener(null)
                setVideoAllCallBack(null)
                thumbImageViewLayout.setOnTouchListener(null)
                fullscreenButton.setOnClickListener(null)
                viewBinding.flPlayer.removeView(audioPlayer)
            }
        }
        super.onDestroy()
        presenter?.let {
            it.destroy()
            presenter = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(changeProgramEvent: ChangeProgramEvent) {
        // Events for any channel other than the selected one are ignored.
        val epgBean = changeProgramEvent.getEpgBean()
        val selectedChannel = (adapter as RtfRadioChannelListAdapter).selectedChannel
        if (selectedChannel != null && TextUtils.equals(selectedChannel.id, changeProgramEvent.getBelongToChannelId())) {
            val isLive = changeProgramEvent.isLive
            if (isLive) {
                val url: String?
                if (epgBean.isShield) {
                    url = epgBean.playUrl
                } else {
                    url = selectedChannel.url
                }
                if (!TextUtils.isEmpty(url) && TextUtils.equals(url, audioPlayer.getPlayUrl())) {
                    return
                }
            }
            // Anything else, including every non-live program, is replayed through playProgram and
            // reported with isEpgProgram true.
            playProgram(2, isLive, audioPlayer, selectedChannel, epgBean, true)
            statistics(true, selectedChannel, epgBean)
        }
    }


    fun onChannelItemSelected(position: Int) {
        val data = adapter.data
        // Positions outside the list, such as -1 or data.size, are ignored.
        if (data != null && data.isNotEmpty() && position >= 0 && position < data.size) {
            selectChannel(data[position] as RTFLiveBean)
        }
    }

    fun onShareClickBridge(view: View?) {
        // The share sheet is built from the currently selected channel, not from mChannel.
        val shareInfo = ShareInfo.getShareInfo(
            (adapter as RtfRadioChannelListAdapter).selectedChannel
        )
        val share = ShareUtil.getInstance()
        share.showPosterShareSheet(activity, shareInfo, false, true)
    }

    fun onFullscreenClickBridge(view: View?) {
        audioPlayer.startWindowFullscreen(context, false, true)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        val channel = adapter.getItem(position) as RTFLiveBean
        // Tapping the channel that is already selected does nothing.
        if (!TextUtils.equals(
                channel.id,
                (adapter as RtfRadioChannelListAdapter).selectedChannel.id
            )
        ) {
            // A channel with linkType 1 opens its otherUrl in the "/main/url" web route and leaves
            // playback and selection unchanged; any other channel becomes selected.
            if (channel.linkType == 1) {
                ARouter.getInstance().build("/main/url")
                    .withParcelable(
                        "web_bean",
                        WebBean(
                            4,
                            channel.title,
                            channel.otherUrl
                        )
                    )
                    .withBoolean("getHtmlTitle", true)
                    .navigation()
            } else {
                selectChannel(channel)
            }
        }
    }

    /**
     * The channel must be non-null, which the !! in playAudio enforces. It is stored as the
     * strip's selection and pushed to the page adapter so the pages reflect it, then played and
     * reported.
     */
    fun selectChannel(channel: RTFLiveBean?) {
        val adapter: RtfRadioChannelListAdapter =
            this@RtfListenerRadioMASFragment.adapter as RtfRadioChannelListAdapter
        adapter.selectedChannel = channel
        adapter.notifyDataSetChanged()
        pageAdapter?.run {
            this.channelBean = channel
            notifyDataSetChanged()
        }
        playAudio(channel!!)
        statistics(false, channel, null)
    }

    /**
     * For an EPG program with a non-null epgBean, its fields are sent with contentType 27; for a
     * channel, the channel's fields are sent with contentType 23. With neither, an empty
     * PageInfoBean is still reported.
     */
    private fun statistics(
        isEpgProgram: Boolean,
        parentChannelBean: RTFLiveBean?,
        epgBean: EPGBean?
    ) {
        val pageInfo = PageInfoBean()
        if (isEpgProgram) {
            epgBean?.run {
                pageInfo.id = id
                pageInfo.title = title
                pageInfo.url = playBackUrl
                pageInfo.createtime = createtime
                pageInfo.contentType = 27
            }
        } else if (parentChannelBean != null) {
            pageInfo.id = parentChannelBean.id
            pageInfo.title = parentChannelBean.channelName
            pageInfo.url = parentChannelBean.url
            pageInfo.createtime = parentChannelBean.createtime
            pageInfo.contentType = 23
        }
        UarStatisticsUtils.reportPageEvent(pageInfo)
    }

    override fun onResume() {
        super.onResume()
        // Resume and pause call channelStayDuration with true and false for the same mChannel
        // name; nothing is recorded without mChannel.
        statisticTMStart()
    }

    private fun statisticTMStart() {
        if (mChannel != null) {
            enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().channelStayDuration(true, mChannel!!.name)
        }
    }

    override fun onPause() {
        super.onPause()
        statisticTMEnd()
    }

    private fun statisticTMEnd() {
        if (mChannel != null) {
            AppStatisticUtils.getInstance().channelStayDuration(false, mChannel!!.name)
        }
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        // The first channel-list request is made here, on lazy resume, rather than in initData.
        getChannelList()
    }


    override fun onStart() {
        super.onStart()
        // 页面重新可见时刷新当前页
        if (::pageAdapter.isInitialized) {
            pageAdapter.notifyItemChanged(viewBinding.viewPager.currentItem)
        }
    }

    fun bindTabTitle(
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Titles are indexed by page position, so the string array needs at least as many entries
        // as the pager has pages or the lookup throws.
        val ayw_tab = context.resources.getStringArray(R.array.rtf_radio_channels)[position]
        tab.setText(ayw_tab)
    }

    fun bindAywTabTitle(
        tab: TabLayout.Tab,
        position: Int
    ) {
        val ayw_tab = context.resources.getStringArray(R.array.ayw_rtf_radio_channels)[position]
        tab.setText(ayw_tab)
    }

    fun onThumbTouch(v: View, event: MotionEvent): Boolean {
        // Returning true consumes the touch, so the cover's own click listener never handles it
        // and the player surface gets the event instead.
        audioPlayer.surface_container.dispatchTouchEvent(event)
        return true
    }
}
