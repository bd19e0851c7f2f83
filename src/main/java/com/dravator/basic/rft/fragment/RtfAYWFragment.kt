/*
 * Shows a live-channel screen: a carousel of channel covers with one inline player, a horizontal
 * channel strip kept in step with the carousel, and a two-column grid of programs or channels
 * below. onLazyLoadResume and onRefresh request the live list through the presenter and the grid
 * data through getProgramList. handleLiveListResult builds the carousel and strip, selects the
 * first channel and requests today's EPG. handleEPGResult fills epgBeanList, and startTimerTask
 * plays the entry airing now and schedules a one-shot timer for the next start. currentTVPlayer,
 * selectRtfLiveBean, epgBeanList and the timer are shared by these steps; onPause and onResume
 * save and restore playback, and onDestroy cancels the timer and releases a player this instance
 * owns.
 */
package com.dravator.basic.rft.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.utils.DoubleClickUtils
import com.dravator.basic.common.utils.Utils
import com.dravator.basic.common.widget.divider.GridItemDecoration
import com.dravator.basic.core.base.BaseRecyclerViewFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.DateUtil
import com.dravator.basic.core.utils.PermissionsUtils
import com.dravator.basic.core.widget.floatUtil.FloatWindow
import com.dravator.basic.core.widget.media.FloatPlayerView
import com.dravator.basic.core.widget.media.XYTVPlayer
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.launch.BusinessStateManager
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.rft.ChoiceListParams
import com.dravator.basic.dao.model.params.rft.EPGParams
import com.dravator.basic.dao.model.params.rft.LiveListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult
import com.dravator.basic.dao.model.response.rtf.EPGBean
import com.dravator.basic.dao.model.response.rtf.EPGResult
import com.dravator.basic.dao.model.response.rtf.LiveListResult
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter
import com.dravator.basic.dao.utils.ChannelUtil
import com.dravator.basic.dao.utils.DateUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper
import com.dravator.basic.rft.R
import com.dravator.basic.rft.adapter.EEDSChannelListAdapter
import com.dravator.basic.rft.adapter.RftChoiceChannelAdapter
import com.dravator.basic.rft.adapter.RftWLCBChannelAdapter
import com.dravator.basic.rft.databinding.FragmentRftAywBinding
import com.dravator.basic.rft.utils.playProgram
import com.dravator.basic.rft.widget.CenterLayoutManger
import com.dravator.carousel.CarouselViewCreator
import com.dravator.carousel.OnPageChangeListener
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader
import com.dravator.xinhuasdk.utils.DeviceUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

/**
 * @description: 直播首页的直播列表
 */
@Route(path = "/rft/rftAYWFragment")
class RtfAYWFragment : BaseRecyclerViewFragment<FragmentRftAywBinding>(), RtfListWrapper.View {
    /**
     * Drives most branching. 2 turns on player notifications, an audio mode and cover visibility
     * on resume. 1 on site O enables the small-window button. The value is also sent with every
     * list request and every detail navigation.
     */
    @Autowired
    @JvmField
    var type = 0

    /**
     * Used only for stay-duration statistics; while it is null, onResume and onPause record
     * nothing.
     */
    @JvmField
    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null
    /**
     * Set by setPresenter or created lazily in initLiveList. getProgramList and requestEPG
     * dereference it with !!, so initLiveList must run before them, as onLazyLoadResume and
     * onRefresh do.
     */
    private var presenter: RtfListWrapper.Presenter? = null
    /**
     * Created on the first non-empty live list and reused afterwards. It receives the same list as
     * the carousel, so a carousel page index is also a valid adapter position. Its
     * selectedChannelId drives the strip highlight and every EPG request.
     */
    private var channelListAdapter: EEDSChannelListAdapter? = null
    /**
     * Inner RecyclerView of the carousel's ViewPager2, used to find page views that hold the video
     * container.
     */
    private var rvCarousel: RecyclerView? = null
    /**
     * Today's schedule for the selected channel. startTimerTask stops at the first matching entry,
     * so it finds the right one only if entries are in start-time order.
     */
    private var epgBeanList: MutableList<EPGBean> = mutableListOf()
    /**
     * At most one player exists at a time; addVideoView releases the previous player before
     * creating the next one.
     */
    var currentTVPlayer: XYTVPlayer? = null
    /**
     * One-shot timer, replaced each time startTimerTask schedules a new start.
     */
    private var mTimer: Timer? = null
    /**
     * Initial task. The fallback branch of startTimerTask schedules a new task with the same
     * callback.
     */
    private var mTask: TimerTask? = object : TimerTask() {
        override fun run() {
            activity.runOnUiThread(CallbackDispatcher(4, this@RtfAYWFragment))
        }
    }
    private var enterTime: Long = 0
    /**
     * Set in onPause when something was playing, then consumed and cleared in onResume so the
     * player restarts once.
     */
    private var isPlaying = false

    /**
     * Channel bound to the inline player. onPause compares it with
     * BusinessStateManager.rtfLiveBean to tell whether the floating window plays the same channel.
     */
    var selectRtfLiveBean: RTFLiveBean? = null

    /**
     * Requires arguments; a missing bundle throws. The loading state stays until a list result or
     * an error replaces it.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        type = arguments!!.getInt("type")
        emptyLoad.showLoading()
        ARouter.getInstance().inject(this)
    }

    /**
     * Both the current-program label and the guide label open the detail page of the channel
     * selected in the strip.
     */
    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        viewBinding.tvCurrentProgramName.setOnClickListener {
            skipCurrentChannel()
        }
        viewBinding.tvProgramGuides.setOnClickListener {
            skipCurrentChannel()
        }
        if (SiteUtil.isSiteU()) {
            // 不可上拉加载
            refreshLayout.setEnableLoadMore(false)
        }
    }

    /**
     * Class name plus hashCode identifies this instance's player in the shared XYVideoManager.
     * onRefresh and onDestroy release shared videos only when the tag matches, so another screen's
     * playback is left alone.
     */
    fun getVideoPlayerTag(): String {
        return javaClass.simpleName + hashCode()
    }

    /**
     * Lets a window-fullscreen player leave fullscreen before the back press reaches the base
     * class.
     */
    override fun onBackPressed(): Boolean {
        if (XYVideoManager.backFromWindowFull(context)) {
            return true
        }
        return super.onBackPressed()
    }

    /**
     * The timer and task are cancelled so no scheduled callback posts to a destroyed fragment.
     * Shared videos are released only when this instance owns the current play tag.
     */
    override fun onDestroy() {
        if (type == 2) {
            currentTVPlayer?.removeNotification()
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        presenter?.destroy()
        presenter = null
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
        if (mTask != null) {
            mTask?.cancel()
            mTask = null
        }
        if (XYVideoManager.instance().playTag == getVideoPlayerTag()) {
            XYVideoManager.releaseAllVideos()
        }
    }

    /**
     * Keeps an existing presenter. Only the type is sent, so the whole live list is reloaded each
     * time.
     */
    private fun initLiveList() {
        if (presenter == null) {
            presenter = RtfListPresenter(getContext(), this)
        }
        val params = LiveListParams()
        params.type = type
        presenter?.loadLiveList(params)
    }

    /**
     * Each lazy resume reloads both the carousel channels and the grid.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        initLiveList()
        getProgramList()
    }

    /**
     * Only the grid pages; the live list and the EPG are not requested again.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        getProgramList()
    }

    /**
     * Stops playback only when it is running and owned by this instance, then reloads both lists.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        val manager: XYVideoManager = XYVideoManager.instance()
        if (manager.isPlaying && manager.playTag == getVideoPlayerTag()) {
            XYVideoManager.releaseAllVideos()
        }
        initLiveList()
        getProgramList()
    }

    /**
     * The adapter type chosen here decides the casts in onItemClick: RftWLCBChannelAdapter holds
     * ChannelBean items, RftChoiceChannelAdapter holds ProgramBean items.
     */
    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return if (SiteUtil.isSiteU()) {
            RftWLCBChannelAdapter()
        } else {
            RftChoiceChannelAdapter(context)
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2)
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration? {
        // 6dp gaps between the two grid columns.
        return GridItemDecoration(DeviceUtils.dp2px(context, 6f).toInt(), 0)
    }

    /**
     * Site U loads a fixed channel list by code and replaces the grid with it; that result goes
     * straight to the adapter, not through handleChoiceListResult. Other sites request a page of
     * 20 through the presenter, and the reply arrives in handleChoiceListResult.
     */
    private fun getProgramList() {
        if (SiteUtil.isSiteU()) {
            val params = ChannelListParams()
            params.code = "DianShiJingPin"
            ChannelUtil.requestChannelList(context, params, object : ChannelUtil.OnChannelLoadedListener {
                override fun onChannelLoaded(channelListResult: ChannelListResult) {
                    adapter.setList(channelListResult.list)
                }
            })
        } else {
            val params = ChoiceListParams()
            params.pageNum = pageNum
            params.pageSize = 20
            params.type = type
            presenter!!.loadChoiceList(params)
        }
    }

    /**
     * Restarts only if onPause recorded playback. A visible floating window blocks the restart
     * except for type 2. The start button is clicked only when currentState is not 2, after the
     * play tag is set back to this instance.
     */
    override fun onResume() {
        super.onResume()
        statisticTMStart()
        if (currentTVPlayer != null && isPlaying) {
            if (!FloatWindow.isShowing() || type == 2) {
                isPlaying = false
                if (currentTVPlayer!!.currentState != 2) {
                    currentTVPlayer!!.playTag = getVideoPlayerTag()
                    currentTVPlayer!!.startButton.performClick()
                }
            }
            if (type == 2) {
                currentTVPlayer!!.getmCoverImage().visibility = View.VISIBLE
            }

        }
    }

    /**
     * The player is paused in every case. The two flags decide only whether onResume restarts it.
     */
    override fun onPause() {
        super.onPause()
        statisticTMEnd()
        if (currentTVPlayer != null) {
            // 此处逻辑为直播点播界面的视频播放状态
            var isRtf = false
            // Inline playback counts when the player is in a playing state and currentState is not
            // 5.
            if (currentTVPlayer!!.isInPlayingState && currentTVPlayer!!.currentState != 5) {
                isRtf = true
            }
            // 此处逻辑为悬浮窗的视频播放状态
            var isWindow = false
            // Floating playback counts when the window is showing the same channel id as
            // selectRtfLiveBean and the shared GSY manager reports playing.
            if (FloatWindow.isShowing() && selectRtfLiveBean != null && BusinessStateManager.rtfLiveBean != null && TextUtils.equals(selectRtfLiveBean!!.id, BusinessStateManager.rtfLiveBean!!.id) && GSYVideoManager.instance().isPlaying) {
                isWindow = true
            }
            if (isRtf || isWindow) {
                isPlaying = true
            }
            currentTVPlayer!!.onVideoPause()
        }
    }

    /**
     * Required by RtfListWrapper.View; this screen ignores the result.
     */
    override fun handleNewsLiveProgramList(result: NewsLiveProgramResponse) {

    }


    /**
     * A refresh replaces the grid and a load-more appends to it. An empty page on refresh hides
     * the featured section and shows the empty state only if the strip is empty too. An empty page
     * on load-more leaves the grid unchanged.
     */
    override fun handleChoiceListResult(result: ChoiceListResult) {
        finishRefreshLayout()
        emptyLoad.showSuccess()
        val programList: List<ProgramBean?>? = result.list
        if (programList != null && programList.size > 0) {
            viewBinding.rlFeaturedPrograms.visibility = View.VISIBLE
            if (isRefresh) {
                adapter.setList(programList)
            } else {
                adapter.addData(programList)
            }
        } else if (isRefresh) {
            viewBinding.rlFeaturedPrograms.visibility = View.GONE
            showDataEmpty(getString(R.string.error_nodata))
        }
    }

    /**
     * The list is cleared before the status check. On a status other than 200 it stays empty and
     * no new timer is scheduled, while any existing timer keeps running.
     */
    override fun handleEPGResult(result: EPGResult) {
        epgBeanList.clear()
        refreshLayout.finishRefresh()
        if (result.status == 200) {
            epgBeanList.addAll(result.list)
            val viewPager: ViewPager2? = viewBinding.carousel.findViewById(R.id.viewPager2_carousel) as ViewPager2?
            var rtfLiveBean: RTFLiveBean? = null
            if (viewPager != null) {
                val pos = viewPager.currentItem
                // The carousel's current page index is used as the strip adapter position, which
                // holds because both were filled from the same list.
                rtfLiveBean = channelListAdapter?.getItem(pos) as RTFLiveBean
            }
            if (epgBeanList == null || epgBeanList.isEmpty()) {
                // With no schedule, a recording channel gets 24 placeholder hours on the result's
                // day. For example, hour 9 gives start 09:00:00 and end 09:59:59, and its id is
                // the start time in milliseconds as a string.
                if (rtfLiveBean != null && rtfLiveBean.isOpenRecord) {
                    epgBeanList = ArrayList()
                    val ca: Calendar = Calendar.getInstance()
                    ca.setTime(DateUtil.parseDay(result.dateTime))
                    for (i in 0 until 24) {
                        ca.set(Calendar.HOUR_OF_DAY, i)
                        ca.set(Calendar.MINUTE, 0)
                        ca.set(Calendar.SECOND, 0)
                        val startTime: Long = ca.getTimeInMillis()
                        val bean = EPGBean()
                        bean.id = startTime.toString()
                        bean.title = context.getString(R.string.highlight)
                        bean.channelId = rtfLiveBean.id
                        bean.startTime = startTime
                        bean.isBroadcastImg = rtfLiveBean.isBroadcastImg
                        ca.set(Calendar.MINUTE, 59)
                        ca.set(Calendar.SECOND, 59)
                        bean.endTime = ca.getTimeInMillis()
                        epgBeanList.add(bean)

                    }
                }
            }
            // Runs even when the list stays empty; the scan then finds nothing, and nothing is
            // played or scheduled.
            startTimerTask()
        }
    }



    /**
     * Site U items open a channel page. Program items with isLiving == 1 open the live detail with
     * chat-room data. Any other program opens the VOD detail path for this type, with cover, name
     * and share URL.
     */
    public override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        super.onItemClick(adapter, view, pos)
        if (adapter is RftWLCBChannelAdapter) {
            // 点播频道列表
            val channelBean = adapter.getItem(pos) as ChannelBean
            ARouterUtils.openChannel(context, channelBean)
        } else {
            val programBean = adapter.getItem(pos) as ProgramBean
            if (1 == programBean.isLiving) {
                val bundle = Bundle()
                bundle.putString("channelId", programBean.channelId)
                bundle.putString("roomId", programBean.roomId)
                bundle.putInt("chatRoomType", programBean.chatRoomType)
                bundle.putInt("chatType", programBean.chatType)
                bundle.putInt("RTFType", type)
                ARouterUtils.navigate(null, bundle, "/rft/RftLiveDetailActivity")
            } else {
                val bundle = Bundle()
                bundle.putString("channelId", programBean.channelId)
                bundle.putString("programId", programBean.id)
                bundle.putString("programCover", programBean.cover)
                bundle.putInt("RTFType", type)
                bundle.putString("programName", programBean.programName)
                bundle.putString("share_url", programBean.shareUrl)
                bundle.putString("roomId", programBean.roomId)
                bundle.putInt("chatRoomType", programBean.chatRoomType)
                bundle.putInt("chatType", programBean.chatType)
                ARouterUtils.navigate(null, bundle, SiteUtil.getVodDetailPath(type))
            }
        }
    }

    /**
     * Always asks for today's date as yyyy-MM-dd by the device clock; the reply arrives in
     * handleEPGResult.
     */
    private fun requestEPG(channelId: String?) {
        val params = EPGParams()
        params.channelId = channelId
        params.dateTime = DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")
        presenter!!.loadEPG(params)
    }

    /**
     * The empty state appears only if both the grid and the strip are empty. The player is
     * released only when the failed request is the live-list logic, matched by class name ignoring
     * case.
     */
    override fun handleError(
        cancelled: Boolean,
        request: String?,
        code: Int,
        error: String?
    ) {
        refreshLayout.finishRefresh()
        showDataEmpty(error)
        if (RequestRTFLiveListLogic::class.java.name.equals(request, ignoreCase = true)) {
            if (currentTVPlayer != null) {
                currentTVPlayer!!.release()
            }
        }
    }

    /**
     * The carousel is rebuilt first, even for an empty list. An empty list also clears the strip,
     * hides its container and may show the empty state.
     */
    override fun handleLiveListResult(result: LiveListResult) {
        refreshLayout.finishRefresh()
        emptyLoad.showSuccess()
        val liveList: List<RTFLiveBean>? = result.list
        handleCarouselData(liveList)
        if (liveList == null || liveList.isEmpty()) {
            if (channelListAdapter != null) {
                channelListAdapter!!.setList(null)
            }
            viewBinding.rlChannelContainer.visibility = View.GONE
            showDataEmpty(getString(R.string.error_nodata))
            return
        }
        viewBinding.rlChannelContainer.visibility = View.VISIBLE
        if (channelListAdapter == null) {
            // Tapping a strip item moves the carousel to the same position. The carousel
            // page-change listener then does the player switch and the EPG request.
            channelListAdapter = EEDSChannelListAdapter().apply {
                setOnItemClickListener(
                    object : OnItemClickListener {
                        override fun onItemClick(
                            adapter: BaseQuickAdapter<*, *>,
                            view: View,
                            position: Int
                        ) {
                            val viewPager: ViewPager2? = viewBinding.carousel.findViewById(R.id.viewPager2_carousel) as ViewPager2?
                            if (viewPager != null) {
                                viewPager.currentItem = position
                            }
                        }
                    })
            }

            // Snapping plus CenterLayoutManger keeps one strip item settled at a time.
            val linearSnapHelper = LinearSnapHelper()
            linearSnapHelper.attachToRecyclerView(viewBinding.channelRecyclerview)

            viewBinding.channelRecyclerview.layoutManager = CenterLayoutManger(context, LinearLayoutManager.HORIZONTAL, false)
            viewBinding.channelRecyclerview.adapter = channelListAdapter
        }
        // The first channel is selected on every load and its EPG is requested. No player is added
        // here; one appears through playEPGBean once a current entry exists, or through a page
        // change.
        channelListAdapter!!.setList(liveList)
        channelListAdapter!!.selectedChannelId = liveList[0].id
        channelListAdapter!!.notifyDataSetChanged()
        requestEPG(channelListAdapter!!.selectedChannelId)
    }

    /**
     * Binds each carousel page to a cover image and a share/play listener for that channel. It
     * also registers the page-change handler that switches the strip selection, the player and the
     * EPG.
     */
    private fun handleCarouselData(liveList: List<RTFLiveBean>?) {

        viewBinding.carousel.setVisibility(View.VISIBLE)
        viewBinding.carousel.setMarginToParent(if (SiteUtil.isSiteLowerE()) 8f else 16F)
        viewBinding.carousel.setPages(object : CarouselViewCreator<RTFLiveBean?> {
            override fun getLayoutId(): Int {
                return R.layout.layout_item_rtf_cover
            }

            override fun bindView(itemView: View, itemData: RTFLiveBean?) {
                val cover = itemData!!
                val imageCoverTv = itemView.findViewById<ImageView>(R.id.iv_img)
                val shareTv = itemView.findViewById<ImageView>(R.id.iv_share)
                ImageLoader.with(context).apply { placeholderId = R.drawable.vc_default_image_16_9; model = cover.coverImg }
                    .load(imageCoverTv)
                shareTv.setOnClickListener(
                    RtfShareAndPlayClickListener(
                        0,
                        this@RtfAYWFragment,
                        cover
                    )
                )

            }
        }, liveList)

        val viewPager = viewBinding.carousel.findViewById(R.id.viewPager2_carousel) as ViewPager2?
        viewPager?.apply {
            // ViewPager2 keeps its pages in a RecyclerView as its first child; the page views are
            // found through it.
            if (this.getChildAt(0) is RecyclerView) {
                rvCarousel = this.getChildAt(0) as RecyclerView
            }
        }

        viewBinding.carousel.setOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(index: Int) {
                // Posts a strip update for the new index after 500ms; the selection and label
                // update right away.
                viewBinding.channelRecyclerview.postDelayed(FragmentPostRunnable(index, 1, this@RtfAYWFragment), 500L)
                channelListAdapter!!.selectedChannelId = liveList!![index].id
                channelListAdapter!!.notifyDataSetChanged()
                // Caches the selected channel id with the key "LastRtfChannelId".
                LocalDataManager(context).cache.put(channelListAdapter!!.selectedChannelId, "LastRtfChannelId")
                viewBinding.tvCurrentProgramName.text = liveList[index].channelName
                // 切换前的清理逻辑
                rvCarousel?.let {
                    val count = it.childCount
                    currentTVPlayer?.let { player ->
                        player.release()
                        currentTVPlayer = null
                    }
                    // Empties the video container of every page view currently attached, so no
                    // stale player view stays on a neighboring page.
                    for (i in 0 until count) {
                        val videoContainer: ViewGroup? = it.getChildAt(i)?.findViewById(R.id.video_player_container)
                        videoContainer?.apply {
                            removeAllViews()
                        }
                    }
                    XYVideoManager.instance().releaseMediaPlayer()
                    XYVideoManager.instance().listener()?.let { listener ->
                        listener.onCompletion()
                    }
                    // A new player is added only when the channel has a URL; the EPG is requested
                    // either way.
                    if (!TextUtils.isEmpty(liveList[index].url)) {
                        addVideoView(it, index, null)
                    }
                    requestEPG(channelListAdapter!!.selectedChannelId)
                }

            }

            override fun onPageScrolled(index: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(index: Int) {

            }
        })
    }

    override fun handleVodIsClassification(result: VodIsClassificationResult) {
    }



    override fun setPresenter(presenter: RtfListWrapper.Presenter?) {
        this.presenter = presenter
    }

    override fun handleVodClassificationResult(result: VodProgramBaseResult) {

    }

    override fun handleVodProgramList(result: VodProgramListResult) {

    }


    /**
     * Shows the empty view only when both the grid and the strip have no items. For example, an
     * error after channels have loaded keeps the existing content on screen.
     */
    private fun showDataEmpty(msg: String?) {
        if ((adapter == null || adapter.itemCount <= 0)
            && ((channelListAdapter == null
                    ) || channelListAdapter!!.itemCount <= 0)
        ) {
            emptyLoad.showEmptyDetail(R.drawable.ic_no_data, msg)
        }
    }

    /**
     * 通过EPG列表，播放视频
     *
     */
    fun playEPGBean(epgBean: EPGBean) {
        if (channelListAdapter != null) {
            val viewPager: ViewPager2? = viewBinding.carousel.findViewById(R.id.viewPager2_carousel) as ViewPager2?
            if (viewPager != null) {
                val pos = viewPager.currentItem
                val rtfLiveBean = channelListAdapter?.getItem(pos) as RTFLiveBean

                if (currentTVPlayer != null) {
                    // An existing player that is not in a playing state is left alone, and the
                    // entry is not switched in.
                    if (!currentTVPlayer!!.isInPlayingState) {
                        return
                    }
                    playProgram(
                        type,
                        true,
                        currentTVPlayer!!,
                        rtfLiveBean,
                        epgBean,
                        false
                    )
                } else {
                    // With no player yet, one is created on the current page and starts this entry
                    // instead of the live URL.
                    addVideoView(rvCarousel!!, pos, epgBean)
                }

                if (epgBean.isShield || rtfLiveBean.isOpenRecord) {
                    viewBinding.tvCurrentProgramName.text = epgBean.title
                } else {
                    viewBinding.tvCurrentProgramName.text = epgBean.title
                }
            }

        }
    }

    /**
     * Posted 200ms later so the page at pos has been laid out. It returns quietly if the fragment
     * has no context or the page view is not attached, and no player is created in that case.
     */
    private fun addVideoView(recyclerView: RecyclerView, pos: Int, epgBean: EPGBean?) {
       recyclerView.postDelayed({
            val layoutManager: LinearLayoutManager? =
                recyclerView.layoutManager as LinearLayoutManager?
            if (context == null || layoutManager == null) {
                return@postDelayed
            }
            layoutManager.let {
                val view : View? = it.findViewByPosition(pos)
                if (view == null) {
                    return@postDelayed
                }
               view.let {
                    val videoContainer: ViewGroup? = view.findViewById(R.id.video_player_container)
                    // Releases the previous player so only one is bound to this screen.
                    currentTVPlayer?.release()
                    currentTVPlayer = XYTVPlayer(context)
                    // Player notifications are enabled only for type 2.
                    currentTVPlayer!!.setNotify(type == 2)
                    currentTVPlayer!!.setVideoAllCallBack(object : GSYSampleCallBack() {
                        override fun onAutoComplete(url: String?, vararg objects: Any?) {
                            super.onAutoComplete(url, *objects)
                            if (currentTVPlayer!!.isIfCurrentIsFullscreen) {
                                currentTVPlayer!!.onBackFullscreen()
                            }
                            XYVideoManager.releaseAllVideos()
                        }
                    })
                    currentTVPlayer?.fullscreenButton?.setOnClickListener {
                        currentTVPlayer?.startWindowFullscreen(context, false, true)
                    }
                    currentTVPlayer!!.isAutoFullWithSize = true
                    currentTVPlayer!!.setShowPauseCover(true)
                    currentTVPlayer!!.setReleaseWhenLossAudio(true)
                    currentTVPlayer!!.setShowFullAnimation(false)
                    currentTVPlayer!!.setIsTouchWiget(false)
                    currentTVPlayer!!.setThumbPlay(true)
                    currentTVPlayer!!.getBackButton().setVisibility(View.INVISIBLE)
                    videoContainer!!.addView(currentTVPlayer)

                    // Binds the player to the channel at pos; onPause, playVideo and the
                    // small-window handler read this field.
                    selectRtfLiveBean = channelListAdapter!!.getItem(pos) as RTFLiveBean
                    currentTVPlayer!!.setShowSmall(SiteUtil.isSiteLowerO() && type == 1)
                    currentTVPlayer!!.getmIvShowSmall().setOnClickListener {
                        // Without floating-video permission the tap does nothing.
                        if (!PermissionsUtils.checkFloatVideoPermission(currentTVPlayer!!.context)) {
                            return@setOnClickListener
                        }
                        // Takes the position before releasing all videos, so the floating player
                        // can resume from it.
                        val currentPosition = currentTVPlayer!!.gsyVideoManager.currentPosition
                        XYVideoManager.releaseAllVideos()
                        // Records the floating channel globally; onPause compares it with
                        // selectRtfLiveBean to detect same-channel floating playback.
                        BusinessStateManager.rtfLiveBean = selectRtfLiveBean
                        val floatPlayerView =
                            FloatPlayerView(Utils.getApp())
                        floatPlayerView.setUrl(
                            selectRtfLiveBean!!.url,
                            selectRtfLiveBean!!.id, 1001,
                            selectRtfLiveBean!!.title, currentPosition,
                            true
                        )
                        // The window is 224x126dp at the right edge. Its y is screen height minus
                        // 226dp, so its bottom edge sits 100dp above the screen bottom.
                        FloatWindow.with(Utils.getApp())
                            .setView(floatPlayerView)
                            .setWidth(DisplayUtil.dp2px(224f)) //设置浮动view的宽度
                            .setHeight(DisplayUtil.dp2px(126f)) //设置浮动view的高度
                            .setX(
                                DisplayUtil.getScreenWidth(Utils.getApp())
                                        - DisplayUtil.dp2px(224f)
                            ) //设置浮动view初始x坐标
                            .setY(
                                DisplayUtil.getScreenHeight(Utils.getApp())
                                        - DisplayUtil.dp2px(226f)
                            )
                            .setMoveType(2)
                            .setFilter(false) //设置过滤不显示浮动的页面
                            .setMoveType(0) //设置为不允许拖动
                            .build()
                        FloatWindow.get().hide()
                    }
                    // Without an EPG entry the channel's live URL is played; with one, playProgram
                    // plays that entry.
                    if (epgBean == null) {
                        playVideo(
                            currentTVPlayer!!,
                            selectRtfLiveBean!!.isBroadcastImg,
                            selectRtfLiveBean!!.coverImg,
                            selectRtfLiveBean!!.url
                        )
                    } else {
                        playProgram(
                            type,
                            true,
                            currentTVPlayer!!,
                            selectRtfLiveBean!!,
                            epgBean,
                            false
                        )
                    }
                }

            }
        }, 200)

    }

    /**
     * Type 2 uses audio mode when isA is 0 and loads the cover with loadCoverImage. Other types
     * never use audio mode and load the cover with loadRftCoverImage.
     */
    private fun playVideo(videoPlayer: XYTVPlayer, isA: Int, coverUrl: String?, url: String?) {
        if (type == 2) {
            videoPlayer.setAudio(isA == 0)
            videoPlayer.loadCoverImage(coverUrl, R.drawable.vc_default_image_16_9)
        } else {
            videoPlayer.setAudio(false)
            videoPlayer.loadRftCoverImage(coverUrl, R.drawable.vc_default_image_16_9)
        }
        videoPlayer.setLive(true)
        videoPlayer.setLiveBean(selectRtfLiveBean)
        videoPlayer.setShowSmall(SiteUtil.isSiteLowerO() && type == 1)
        videoPlayer.hideProgressView()
        videoPlayer.setPlayButtonPosition(1)
        // setUpLazy only prepares the source; playback starts when the start button is clicked.
        videoPlayer.setUpLazy(url, false, null, null, "")

        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE)
        videoPlayer.setTvTitleStyle()
        videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onAutoComplete(url: String, vararg objects: Any) {
                super.onAutoComplete(url, *objects)
                if (videoPlayer.isIfCurrentIsFullscreen) {
                    videoPlayer.onBackFullscreen()
                }
                XYVideoManager.releaseAllVideos()
            }
        })
        videoPlayer.fullscreenButton.setOnClickListener {
            videoPlayer.startWindowFullscreen(
                context,
                false,
                true
            )
        }

        videoPlayer.setAutoFullWithSize(true)
        videoPlayer.setShowPauseCover(true)
        videoPlayer.setReleaseWhenLossAudio(true)
        videoPlayer.setShowFullAnimation(false)
        videoPlayer.setIsTouchWiget(false)
        videoPlayer.setThumbPlay(true)
        // Autoplays only while the fragment is resumed and visible to the user. Otherwise the user
        // starts playback, or onResume restarts it if onPause had saved playback.
        if (isResumed && userVisibleHint) {
            videoPlayer.startButton.performClick()
        }
    }
    /**
     * 开启定时任务，定时获取当前节目并且开始播放
     */
    private fun startTimerTask() {
        // Scans in list order. An entry starting after now becomes the next one and ends the scan.
        // An entry that has started and ends at or after now becomes the current one, and the
        // entry after it becomes next. For example, with 08:00–08:59 and 09:00–09:59 at 08:30,
        // index 0 plays and a timer is set 30 minutes ahead. At 07:30 nothing plays and the timer
        // targets 08:00. After the last end, neither index is set.
        val currentTime = System.currentTimeMillis()
        var currentProgramPosition = -1
        var nextProgramPosition = -1
        for (i in epgBeanList.indices) {
            if (epgBeanList[i].startTime > currentTime) {
                nextProgramPosition = i
                break
            } else if (epgBeanList[i].endTime >= currentTime) {
                currentProgramPosition = i
                nextProgramPosition = i + 1
                break
            }
        }
        // 当播放位置有效时候，播放当前节目
        if (currentProgramPosition > -1) {
            playEPGBean(epgBeanList[currentProgramPosition])
        }
        // 说明还在有效时间之内
        if (nextProgramPosition < epgBeanList.size && nextProgramPosition >= 0 && epgBeanList[nextProgramPosition] != null) {
            val delayStart = epgBeanList[nextProgramPosition].startTime - currentTime
            if (delayStart > 0) {
                if (mTimer != null) {
                    mTimer?.cancel()
                    mTask!!.cancel()
                }
                // Timer callbacks run on a background thread, so the task posts its callback onto
                // the UI thread.
                mTimer = Timer()
                mTask = object : TimerTask() {
                    override fun run() {
                        activity.runOnUiThread(CallbackDispatcher(3, this@RtfAYWFragment))
                    }
                }
                mTimer?.schedule(mTask, delayStart)
            } else {
                // If the next start is not in the future, later entries are searched for the first
                // one that is. That entry is scheduled with a new task carrying the initial
                // task's callback.
                for (i in nextProgramPosition + 1 until epgBeanList.size) {
                    if (epgBeanList[i].startTime - currentTime > 0) {
                        if (mTimer != null) {
                            mTimer?.cancel()
                        }
                        mTask?.cancel()
                        mTask = object : TimerTask() {
                            override fun run() {
                                activity.runOnUiThread(CallbackDispatcher(4, this@RtfAYWFragment))
                            }
                        }
                        mTimer = Timer()
                        mTimer?.schedule(mTask, epgBeanList[i].startTime - currentTime)
                        break
                    }
                }
            }
        }
    }

    /**
     * 更新下一个节目开始的定时
     *
     */
    fun updateProgramView() {
        // Recomputes the current entry and reschedules the timer from the existing epgBeanList,
        // without requesting a new EPG.
        startTimerTask()
    }


    /**
     * Required by RtfListWrapper.View; this screen ignores it.
     */
    override fun handleChannelNewsList(
        google: MutableMap<*, *>?,
        channelList: MutableList<*>?
    ) {

    }

    /**
     * Paired with statisticTMEnd in onResume and onPause to report how long the channel stays on
     * screen.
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


    /**
     * Ignores fast repeat taps and does nothing while no channel is selected. Otherwise it finds
     * the selected bean in the strip's data by id and opens its detail page with this type.
     */
    fun skipCurrentChannel() {
        if (DoubleClickUtils.isFastClick()) {
            return
        }
        val selectedId: String? = channelListAdapter?.selectedChannelId
        if (TextUtils.isEmpty(selectedId)) {
            return
        }
        for (liveBean in channelListAdapter!!.data) {
            if (TextUtils.equals(liveBean.id, selectedId)) {
                RFTFragment.skipChannelDetail(liveBean, type)
                return
            }
        }
    }

    /**
     * EventBus 接受到其他页面的刷新通知
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun refreshEvent(event: RefreshEvent) {
        // Reacts only while this fragment is shown and visible to the user, and also requires the
        // parent fragment to be visible when one exists. autoRefresh leads into onRefresh, which
        // reloads both lists.
        if (isVisible && userVisibleHint) {
            val parentFragment = parentFragment
            if (parentFragment != null && parentFragment.userVisibleHint) {
                recyclerView.scrollToPosition(0)
                refreshLayout.autoRefresh()
            } else if (parentFragment == null) {
                recyclerView.scrollToPosition(0)
                refreshLayout.autoRefresh()
            }
        }
    }
}
