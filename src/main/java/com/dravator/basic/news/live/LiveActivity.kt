/*
 * Shows the detail screen of one live broadcast, opened by route with a content id, and lays it
 * out by the broadcast's type and state. The activity asks its presenter for the detail. It loads
 * it from a versioned JSON path when one is given, otherwise through the API.
 * handleNewsDetailResult then picks one layout: a web page, a preview with an appointment button,
 * a single head with a chat tab, or a report list whose scenes drive the video head above a room
 * tab and a chat tab. Presenter callbacks named handle* return ads, reports, activities, slow-live
 * URLs and collect, praise, comment and appointment outcomes. Shared fields such as liveBean,
 * currentLiveId, currentReportBean and isLive tie the head, the player's address fallback and the
 * floating window together, and two java.util.Timer instances drive periodic work until onDestroy
 * cancels them.
 */
package com.dravator.basic.news.live

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.utils.DoubleClickUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.utils.ResourceUtil
import com.dravator.basic.common.utils.Utils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.ExpandableTextView
import com.dravator.basic.common.widget.heart.HeartLayout
import com.dravator.basic.core.RouteUtils
import com.dravator.basic.core.adapter.BaseFragmentAdapter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.ImageDisplayUtil
import com.dravator.basic.core.utils.NewsPropertiesUtil
import com.dravator.basic.core.utils.PermissionsUtils
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.utils.UarStatisticsUtils
import com.dravator.basic.core.widget.CommentView
import com.dravator.basic.core.widget.CommentView2
import com.dravator.basic.core.widget.CustomLinePageIndicator
import com.dravator.basic.core.widget.carousel.AdCarouselCreator
import com.dravator.basic.core.widget.floatUtil.FloatWindow
import com.dravator.basic.core.widget.media.FloatPlayerView
import com.dravator.basic.core.widget.media.XYVideoCallBack
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.constants.Constants
import com.dravator.basic.dao.launch.BusinessStateManager
import com.dravator.basic.dao.logic.live.CancelAdvanceLogic
import com.dravator.basic.dao.logic.live.DoAdvanceLogic
import com.dravator.basic.dao.logic.news.AddLiveCommentLogic
import com.dravator.basic.dao.logic.news.LiveAddPraiseLogic
import com.dravator.basic.dao.logic.news.LiveCancelPraiseLogic
import com.dravator.basic.dao.logic.news.RequestLiveReportListLogic
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.events.LiveChatRefreshEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams
import com.dravator.basic.dao.model.params.live.DoAdvanceParams
import com.dravator.basic.dao.model.params.live.LiveActivityParams
import com.dravator.basic.dao.model.params.live.LiveAdListParams
import com.dravator.basic.dao.model.params.live.LiveIdParam
import com.dravator.basic.dao.model.params.live.LiveReportParams
import com.dravator.basic.dao.model.params.live.SlowLiveParam
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.AddReadCountParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.response.allive.GiftListResponse
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse
import com.dravator.basic.dao.model.response.allive.SendGiftResponse
import com.dravator.basic.dao.model.response.live.ADDetailResponse
import com.dravator.basic.dao.model.response.live.ADListResponse
import com.dravator.basic.dao.model.response.live.DoAdvanceResult
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult
import com.dravator.basic.dao.model.response.live.LiveActivityListResult
import com.dravator.basic.dao.model.response.live.LiveReportBean
import com.dravator.basic.dao.model.response.live.LiveReportListResult
import com.dravator.basic.dao.model.response.live.NewsLiveBean
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean
import com.dravator.basic.dao.model.response.news.SlowLiveResponse
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import com.dravator.basic.dao.presenter.news.LiveActivityPresenter
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.DataConversionUtil
import com.dravator.basic.dao.utils.DateUtils
import com.dravator.basic.dao.utils.DynamicUtil
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.wrapper.news.LiveActivityWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.adapter.LiveSceneAdapter
import com.dravator.basic.news.widget.LiveBusinessDialog
import com.dravator.basic.news.widget.LiveOrderDialog
import com.dravator.carousel.CarouselView2
import com.dravator.module_uar.bean.param.NewsStatisticParam
import com.dravator.module_uar.bean.param.PageInfoBean
import com.dravator.sdk.statistics.StatisticsSdk
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration
import com.dravator.xinhuasdk.storage.mmkv.MMKVStorage

import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/liveDetail")
class LiveActivity : BaseActivity<LiveActivityPresenter>(), LiveActivityWrapper.View {
    /**
     * Created in initData only when the base class has not handed one in through setPresenter, and
     * set to null in onDestroy; every later use goes through ?. so calls after onDestroy become
     * no-ops.
     */
    private var presenter: LiveActivityWrapper.Presenter? = null
    /**
     * Built once in initData with the current contentId and reused for every heart tap, so each
     * tap sends the same parameters.
     */
    private var praiseParams: LiveAddPraiseParams? = null

    /**
     * 定时器
     */
    private var mTimer: Timer? = null
    /**
     * Non-null from the moment the password dialog is shown until it is closed. The head setup
     * methods only press the start button while it is null, so a locked stream waits until verify
     * accepts the password and starts playback itself.
     */
    private var liveOrderDialog: LiveOrderDialog? = null

    /**
     * Id of the broadcast; used for the detail request, the praise parameters, the local
     * appointment record and the key of the stored password flag.
     */
    @JvmField
    @Autowired
    var contentId: String? = null

    @JvmField
    @Autowired
    var channelName: String? = null

    @JvmField
    @Autowired
    var channelId: String? = null

    /**
     * Optional static JSON location for the detail. getLiveDetail appends a version query unless
     * liveState is 3, and handleError clears it after a failed JSON load so the retry goes through
     * the API.
     */
    @JvmField
    @Autowired(required = false)
    var detailJsonPath: String? = null

    /**
     * Only compared with 3 (replay, per the comment in getLiveDetail) to decide whether the JSON
     * path gets a version suffix; the default 0 means the suffix is added.
     */
    @JvmField
    @Autowired(required = false)
    var liveState: Int = 0

    private lateinit var localDataManager: LocalDataManager
    private lateinit var tvLiveTimeBottom: TextView
    private lateinit var bannerTop: View
    private lateinit var carouselView2: CarouselView2<ADDetailResponse>
    private lateinit var tvClose: TextView
    private lateinit var tvAd: TextView
    private lateinit var contentFrame: FrameLayout
    private lateinit var clMagicRootView: ConstraintLayout
    private lateinit var back: ImageView
    internal lateinit var viewPager: ViewPager
    private lateinit var rlTextLive: RelativeLayout
    private lateinit var ivImg: ImageView
    private lateinit var rlVideoImg: RelativeLayout
    private lateinit var tvLiveContent: TextView
    private lateinit var tvVideoTitle: TextView
    private lateinit var leftBtn: ImageButton
    private lateinit var rightBtn: ImageButton
    private lateinit var iv_video_share: ImageView
    private lateinit var tvShare: TextView
    private lateinit var tvTitle: TextView
    /**
     * Created on the first tab setup only; later setups refill fragmentList and assign this same
     * adapter to viewPager again.
     */
    private var viewPagerAdapter: BaseFragmentAdapter? = null
    private lateinit var magicIndicator: MagicIndicator
    /**
     * Id of what the head currently shows: the broadcast's own id for the single-stream and
     * preview layouts, or a report id for the report layout. initReportLiveHead does nothing when
     * the id is unchanged, and the player's error callback compares it with liveBean.id to choose
     * which set of addresses to fall back through.
     */
    private var currentLiveId: String? = null

    private lateinit var emptyLayout: EmptyLayout

    /**
     * Room tab of the report layout, replaced on each initFragment run. While it is null,
     * switchReportType returns at once and initFragment adds no page listener.
     */
    @JvmField internal var liveRoomFragment: LiveRoomFragment? = null
    private var webLiveDetailFragment: BaseWebViewFragment? = null

    /**
     * 当前报道bean
     */
    private var currentReportBean: LiveReportBean? = null
    /**
     * Text shown under the head: the broadcast's description for the single and preview layouts,
     * or the selected report's content, which initReportLiveHead replaces with the broadcast's
     * description when empty.
     */
    private var currentDesc: String? = null
    private lateinit var videoPlayer: XYVideoPlayer
    private lateinit var tvLiveTitle: TextView
    private lateinit var toolbar: AppBarLayout
    /**
     * Assigned only in handleNewsDetailResult. Clicks, lifecycle callbacks and statistics check
     * ::liveBean.isInitialized because they can run before the detail has arrived or after it
     * failed.
     */
    protected lateinit var liveBean: NewsLiveBean
    private lateinit var rlStartTime: LinearLayout
    private lateinit var rl_head: RelativeLayout
    private lateinit var ll_comment_heart: LinearLayout
    private lateinit var tv_comment: TextView
    private lateinit var iv_collect: ImageView
    private lateinit var iv_gift: ImageView
    private lateinit var ivBusiness: ImageView
    private lateinit var iv_heart: ImageView
    private lateinit var lottieAnimationView: LottieAnimationView
    private lateinit var layout_top: RelativeLayout
    private lateinit var mLine: View
    private lateinit var mTvDescription: ExpandableTextView
    private lateinit var mTvAppointment: TextView
    /**
     * Kept parallel to mDataList: fragment i sits under tab title i, so every setup clears and
     * fills both lists together.
     */
    private var fragmentList: MutableList<Fragment> = ArrayList()
    private lateinit var llDescription: LinearLayout
    private var slowLiveId: String? = null
    private var slowLiveCover: String? = null
    /**
     * Timer and task for slow-live URL polling. cancelUpdateSlowLiveTask nulls both so
     * initSlowLiveTime builds fresh ones, since a cancelled Timer or TimerTask cannot be scheduled
     * again.
     */
    private var mUpdateSlowLiveTimer: Timer? = null
    private var mUpdateSlowLiveTask: TimerTask? = null

    //互动
    internal lateinit var heartLayout: HeartLayout
    /**
     * Number of 100 ms ticks counted by mTask since initTimer; every schedule in mTask is derived
     * from it, e.g. tick 350 falls 35 s after the start.
     */
    private var timeCount: Int = 0
    private lateinit var tv_activity: TextView
    /**
     * Tab titles for the magic indicator; its size is the tab count and picks the indicator
     * colour.
     */
    private val mDataList: MutableList<String> = ArrayList()
    private var activityFragment: NewsLiveActivityFragment? = null

    private lateinit var recyclerScene: RecyclerView
    private lateinit var ivReportType: ImageView
    private lateinit var tvWatchNum: TextView
    private lateinit var viewDividerScene: View

    /**
     * Created on the first initActivityParams call and reused, so only liveId and the JSON URL
     * change between requests.
     */
    private var liveActivityParams: LiveActivityParams? = null

    /**
     * Reports from the last report-list result. Its size selects one of the three layouts in
     * initFragment, and its beans carry the isSelect flag that the scene list shows.
     */
    private var mLiveList = arrayListOf<LiveReportBean>()
    private var isPraise: Boolean = false
    /**
     * Ads whose start and end times bracket the moment they were loaded; its indices match the
     * carousel positions passed to skipAdDetail.
     */
    private var adList: MutableList<ADDetailResponse> = ArrayList()

    /**
     * Second references to the clickable views, used only in bindView to attach onViewClicked;
     * some point at the same views as the lateinit fields above.
     */
    private var mIvVideoShare: View? = null
    private var mRightBtn: View? = null
    private var mLeftBtn: View? = null
    private var mBack: View? = null
    private var mTvActivity: View? = null
    private var mTvShare: View? = null
    private var mIvHeart: View? = null
    private var mIvCollect: View? = null
    private var mTvComment: View? = null
    private var mIvGift: View? = null
    private var mIvReportType: View? = null
    private var mIvShare: View? = null
    private var mIvBusiness: View? = null
    private var clickedLikeBuryingPoints = false//点赞埋点只上报第一次点赞

    /**
     * Theme colour read once when the activity is constructed; tabs, indicator, share button,
     * start time and the description's expand hints all use this value.
     */
    private val appThemeColor = AppThemeInstance.getInstance().appThemeColor
    /**
     * Current room-tab display mode, false at start; switchReportType flips it and passes it to
     * the room fragment.
     */
    private var isReportGrid = false
    /**
     * Set from showType == 2 in handleNewsDetailResult; when true the grid/timeline toggle stays
     * hidden and the first tab takes the picture title.
     */
    private var isPictureReport = false// 图片报道
    /**
     * Lets the base class supply a presenter; initData only creates its own when this has not been
     * called.
     */
    override fun setPresenter(presenter: LiveActivityWrapper.Presenter?) {
        this.presenter = presenter
    }

    /**
     * Adds FLAG_KEEP_SCREEN_ON before returning the layout, so the screen stays on for as long as
     * this window is shown, not only during playback.
     */
    override fun getContentView(): Int {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return R.layout.activity_live
    }

    /**
     * Sets up the screen and starts the detail request; onNewIntent runs it again. bindView has to
     * come first because every lateinit view used below is assigned there, and ARouter.inject must
     * run before contentId is copied into praiseParams. The empty layout gets an error type before
     * the request that the result or error handlers later replace, and tapping it repeats the
     * request.
     */
    override fun initData() {
        bindView(rootView)
        ARouter.getInstance().inject(this)
        if (presenter == null) {
            presenter = LiveActivityPresenter(context, this)
        }
        val textView = findViewById<TextView>(R.id.tv_comment)
        textView?.text = ConfigUtils.getCommentHint(applicationContext)

        localDataManager = LocalDataManager(context)
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.visibility = View.VISIBLE
        emptyLayout.setErrorType(2)
        praiseParams = LiveAddPraiseParams().apply {
            liveId = contentId
        }
        emptyLayout.setOnLayoutClickListener {
            getLiveDetail()
        }
        videoPlayer.setShowSmall(true)
        // The ad close button stays disabled until MyCountDownTimer ends; a tap after that hides
        // the carousel, the ad label and the button itself.
        tvClose.isEnabled = false
        tvClose.setOnClickListener {
            handleBannerVisibility(true)
        }
        toolbar.visibility = View.GONE
        mTvDescription.setToExpandHintColor(appThemeColor)
        mTvDescription.setToShrinkHintColor(appThemeColor)
        getLiveDetail()

    }

    /**
     * Looks up every view the activity uses and routes all clickable ones to onViewClicked, so a
     * new button needs its id here and a branch there.
     */
    private fun bindView(view: View) {
        videoPlayer = view.findViewById(R.id.video_view)
        leftBtn = view.findViewById(R.id.left_btn)
        rightBtn = view.findViewById(R.id.right_btn)
        toolbar = view.findViewById(R.id.appbar_layout)
        ivImg = view.findViewById(R.id.iv_img)
        back = view.findViewById(R.id.iv_back)
        iv_video_share = view.findViewById(R.id.iv_video_share)
        tvShare = view.findViewById(R.id.tv_share)
        tvVideoTitle = view.findViewById(R.id.tvVideoTitle)
        rlTextLive = view.findViewById(R.id.rl_text_live)
        magicIndicator = view.findViewById(R.id.magic_indicator)
        viewPager = view.findViewById(R.id.view_pager)
        rlStartTime = view.findViewById(R.id.rl_live_start_time)
        rlVideoImg = view.findViewById(R.id.rl_video_img)
        emptyLayout = view.findViewById(R.id.empty_view)
        tvLiveTimeBottom = view.findViewById(R.id.tv_live_time_bottom)
        tvLiveContent = view.findViewById(R.id.tv_content)
        tvLiveTitle = view.findViewById(R.id.tv_live_title)
        contentFrame = view.findViewById(R.id.contentFrame)
        rl_head = view.findViewById(R.id.rl_head)
        layout_top = view.findViewById(R.id.layout_top_live)
        mTvDescription = view.findViewById(R.id.tv_description)
        mLine = view.findViewById(R.id.view_line_top)
        iv_heart = view.findViewById(R.id.iv_heart)
        iv_collect = view.findViewById(R.id.iv_collect)
        iv_gift = view.findViewById(R.id.iv_gift)
        ivBusiness = view.findViewById(R.id.ivBusiness)
        tv_comment = view.findViewById(R.id.tv_comment)
        lottieAnimationView = view.findViewById(R.id.lottie_view)
        mTvAppointment = view.findViewById(R.id.tv_appointment)
        clMagicRootView = view.findViewById(R.id.cl_magic_indicator)
        ll_comment_heart = view.findViewById(R.id.ll_comment_heart)
        heartLayout = view.findViewById(R.id.heart_layout)
        tv_activity = view.findViewById(R.id.tv_activity)
        bannerTop = view.findViewById(R.id.banner_top)
        tvAd = view.findViewById(R.id.tv_ad)
        tvClose = view.findViewById(R.id.tv_close)
        llDescription = view.findViewById(R.id.ll_description)
        tvTitle = view.findViewById(R.id.title_tv)
        carouselView2 = view.findViewById(R.id.carousel)
        recyclerScene = view.findViewById(R.id.recycler_scene)
        viewDividerScene = view.findViewById(R.id.view_divider_scene)
        ivReportType = view.findViewById(R.id.iv_report_type)
        tvWatchNum = view.findViewById(R.id.tv_watch_num)


        mIvVideoShare = view.findViewById(R.id.iv_video_share)
        mRightBtn = view.findViewById(R.id.right_btn)
        mLeftBtn = view.findViewById(R.id.left_btn)
        mBack = view.findViewById(R.id.back)
        mTvActivity = view.findViewById(R.id.tv_activity)
        mTvShare = view.findViewById(R.id.tv_share)
        mIvHeart = view.findViewById(R.id.iv_heart)
        mIvCollect = view.findViewById(R.id.iv_collect)
        mTvComment = view.findViewById(R.id.tv_comment)
        mIvGift = view.findViewById(R.id.iv_gift)
        mIvReportType = view.findViewById(R.id.iv_report_type)
        mIvShare = view.findViewById(R.id.iv_share)
        mIvBusiness = view.findViewById(R.id.ivBusiness)
        mIvVideoShare!!.setOnClickListener { v -> onViewClicked(v) }
        mRightBtn!!.setOnClickListener { v -> onViewClicked(v) }
        mLeftBtn!!.setOnClickListener { v -> onViewClicked(v) }
        mBack!!.setOnClickListener { v -> onViewClicked(v) }
        mTvAppointment.setOnClickListener { v -> onViewClicked(v) }
        mTvActivity!!.setOnClickListener { v -> onViewClicked(v) }
        mTvShare!!.setOnClickListener { v -> onViewClicked(v) }
        mIvHeart!!.setOnClickListener { v -> onViewClicked(v) }
        mIvCollect!!.setOnClickListener { v -> onViewClicked(v) }
        mTvComment!!.setOnClickListener { v -> onViewClicked(v) }
        mIvGift!!.setOnClickListener { v -> onViewClicked(v) }
        mIvReportType!!.setOnClickListener { v -> onViewClicked(v) }
        mIvShare!!.setOnClickListener { v -> onViewClicked(v) }
        mIvBusiness!!.setOnClickListener { v -> onViewClicked(v) }
    }

    /**
     * Wires the player's small-window button. With float permission it stops all playback, hands
     * the URL, id, title and start position to a floating player, and finishes this screen.
     * currentLiveId goes into BusinessStateManager.token, which the head setup methods later
     * compare with their id to close the window and resume. Live streams pass position 0;
     * recordings pass the player's current position.
     */
    private fun showSmallVideo(url: String?) {
        videoPlayer.getmIvShowSmall().setOnClickListener {
            if (PermissionsUtils.checkFloatVideoPermission(videoPlayer.context)) {
                XYVideoManager.releaseAllVideos()
                val floatPlayerView = FloatPlayerView(Utils.getApp())
                BusinessStateManager.token = currentLiveId
                floatPlayerView.setUrl(
                    url,
                    liveBean.id,
                    7,
                    liveBean.title,
                    if (isLive) 0L else videoPlayer.gsyVideoManager.currentPosition,
                    isLive
                )
                // The window is 224 by 126 dp, its right edge on the screen's right edge and its
                // top 226 dp above the bottom, which leaves 100 dp below it. Example: on a 1080 px
                // wide screen at density 3, 224 dp is 672 px, so x is 408.
                FloatWindow.with(Utils.getApp()).apply {
                    view = floatPlayerView
                    width = DisplayUtil.dp2px(224f)
                    height = DisplayUtil.dp2px(126f)
                    x = DisplayUtil.getScreenWidth(Utils.getApp()) - DisplayUtil.dp2px(224f)
                    y = DisplayUtil.getScreenHeight(Utils.getApp()) - DisplayUtil.dp2px(226f)
                    moveType = 2
                    filterShow = false
                    filterClasses = arrayOf<Class<*>>()
                }.build()
                FloatWindow.get().show()
                finish()
            }
        }

    }


    /**
     * Registers for EventBus events each time the activity becomes visible; the isRegistered check
     * keeps a second onStart from registering twice, and onDestroy unregisters.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    /**
     * Requests the activity list once the detail is loaded and does nothing before. Without an
     * activity JSON the activity button is hidden, but the request still goes out carrying only
     * the live id.
     */
    fun initActivityParams() {
        if (liveActivityParams == null) {
            liveActivityParams = LiveActivityParams()
        }
        if (::liveBean.isInitialized) {
            liveActivityParams!!.liveId = liveBean.id
            if (!TextUtils.isEmpty(liveBean.liveActivityJson)) {
                liveActivityParams!!.setJsonUrl(liveBean.liveActivityJson)
            } else {
                tv_activity.visibility = View.GONE
            }
            presenter?.loadLiveActivity(liveActivityParams)
        }
    }

    /**
     * Toggles the appointment from the local record for contentId, not from
     * liveBean.isAppointment: with no record it books, otherwise it cancels. handleDoAdvance and
     * handleCancelAdvance then update the record and the button.
     */
    private fun doAdvance() {

        if (presenter != null) {
            if (!localDataManager.hasAppointment(contentId)) {
                val advanceParams = DoAdvanceParams()
                advanceParams.liveId = liveBean.id
                advanceParams.userId = UserCache.getInstance().userId
                presenter!!.doLiveAdvance(advanceParams)
            } else {
                val advanceParams = DoAdvanceParams()
                advanceParams.liveId = liveBean.id
                advanceParams.userId = UserCache.getInstance().userId
                presenter!!.cancelLiveAdvance(advanceParams)
            }
        }
    }


    /**
     * setIntent must run before initData so that ARouter.inject reads the new intent's extras and
     * the screen is rebuilt for the new broadcast.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData()
    }

    /**
     * Shows the business button only when the site switch is on; the button's icon is loaded by
     * file name.
     */
    private fun initBusinessDialog() {
        if (SiteUtil.isLiveBusinessOpen()) {
            ivBusiness.visibility = View.VISIBLE
            DynamicUtil.setImageFromName(ivBusiness, "icon_sj_live_business.png")
        }
    }

    /**
     * Opens the poster pager sheet for the tv_share button, while share() below opens the poster
     * share sheet for the other share buttons. Both do nothing until the detail has loaded and
     * both tag the share info with the channel from the route.
     */
    private fun shareImg() {
        if (::liveBean.isInitialized) {
            var info = ShareInfo.getShareInfo(liveBean)
            info.channelId = channelId
            info.channelName = channelName
            ShareUtil.getInstance().showPosterPagerSheet(this, info)
        }
    }

    private fun share() {
        if (::liveBean.isInitialized) {
            val info = ShareInfo.getShareInfo(liveBean)
            info.channelId = channelId
            info.channelName = channelName
            ShareUtil.getInstance().showPosterShareSheet(
                this,
                info,
                false,
                true
            )
        }
    }

    /**
     * Without a JSON path the presenter loads the detail through its normal request. With one,
     * replays (liveState 3) use the path unchanged, while any other state appends a version made
     * of yyyyMMddHHmm plus the seconds rounded down to a multiple of 5. Calls within the same
     * five-second slot therefore build the same URL and calls in the next slot a new one.
     */
    private fun getLiveDetail() {
        val newsDetailParams = NewsDetailParams()
        newsDetailParams.id = contentId
        newsDetailParams.contentType = 7
        if (!TextUtils.isEmpty(detailJsonPath)) {
            if (liveState == 3) {//直播回放  只请求一次json

                newsDetailParams.setJsonPath(detailJsonPath)
            } else {

                val sfm = SimpleDateFormat("ss", Locale.CHINA)

                val sfmVersion: DateFormat =
                    SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA)
                val seconds = sfm.format(Date(System.currentTimeMillis()))
                val spv = sfmVersion.format(Date(System.currentTimeMillis()))
                val df: NumberFormat = DecimalFormat("00")
                // Integer division floors the seconds: 37 / 5 = 7 and 7 * 5 = 35, so the suffix
                // ends in the minute digits followed by 35; the "00" format pads 0 and 5 to 00 and
                // 05.
                val temp = Integer.parseInt(seconds)
                val second = temp / 5 * 5
                val currentVersion = spv + df.format(second.toLong())
                newsDetailParams.setJsonPath("$detailJsonPath?version=$currentVersion")
            }
            newsDetailParams.setRequestJson(true)
        }
        presenter?.loadLiveNewsDetail(newsDetailParams)

    }

    /**
     * Returns an empty bean before the detail has loaded, so page reports, such as the one in
     * onDestroy, can still be sent after a failed load.
     */
    private fun getPageInfo(): PageInfoBean {
        val pageInfo = PageInfoBean()
        if (::liveBean.isInitialized) {
            pageInfo.id = liveBean.id
            pageInfo.state = liveBean.state
            pageInfo.title = liveBean.title
            pageInfo.url = liveBean.url
            pageInfo.publishTime = liveBean.getPublishTime()
            pageInfo.type = 7
            pageInfo.baseUrl = Constants.baseUrl
        }
        return pageInfo
    }

    /**
     * Sends the page event on every call; the read and page-start statistics need the loaded bean
     * and are skipped without it.
     */
    private fun statistics() {
        UarStatisticsUtils.reportPageEvent(getPageInfo())
        if (::liveBean.isInitialized) {
            AppStatisticUtils.getInstance().readNews(
                this,
                this,
                DataConversionUtil.newsLiveBeanToMap(channelId, channelName, null, liveBean) as HashMap<String, String>
            )
            AppStatisticUtils.getInstance().pageStart(
                DataConversionUtil.newsLiveBeanToMap(channelId, channelName, null, liveBean)
            )
        }
    }

    /**
     * Shows the watch count only for a non-null bean with more than zero visits; a null bean or a
     * count of zero hides the label.
     */
    override fun handleLiveWatchNum(bean: NewsPropertiesBean?) {
        if (bean != null && bean.visitCount > 0) {
            tvWatchNum.visibility = View.VISIBLE
            tvWatchNum.text = getString(R.string.watch_num_format, bean.visitCount)
        } else {
            tvWatchNum.visibility = View.GONE
        }
    }


    /**
     * Central dispatch once the detail arrives. The password dialog is shown first so
     * liveOrderDialog is already set when the head code checks it before pressing start. Ads load
     * only when an ad JSON exists and the state is not 1 (preview). Then type 3 shows the web
     * page, state 1 the preview, type 1 a single head with chat, type 2 requests reports whose
     * result builds the tabs, and other types show an error layout. Statistics, activity list and
     * read count run in every case.
     */
    override fun handleNewsDetailResult(result: NewsDetailResult) {
        liveBean = result.liveDetailResult
        // A locked broadcast skips the dialog when this device already stored a flag for the
        // current contentId and password; isOrdered keys the flag by both.
        if (liveBean.hasPwd == 1 && !isOrdered(liveBean.pwd)) {
            showLiveOrderDialog()
        }
        val showType = liveBean.showType
        isPictureReport = showType == 2
        //增加到浏览记录内
        val addReadCountParams = AddReadCountParams()
        addReadCountParams.id = liveBean.id
        addReadCountParams.type = "7"
        presenter?.addReadCount(addReadCountParams)
        //判断是否有广告
        if (TextUtils.isEmpty(liveBean.liveAdJson) || liveBean.state == 1) {
            handleBannerVisibility(true)
        } else {
            val liveAdListParams = LiveAdListParams()
            liveAdListParams.jsonUrl = liveBean.liveAdJson
            presenter?.loadLiveAdList(liveAdListParams)
        }
        // Praise shows the floating hearts and the heart button only when openPraise is 1; any
        // other value hides both.
        heartLayout.visibility = if (liveBean.openPraise == 1) View.VISIBLE else View.GONE
        iv_heart.visibility = if (liveBean.openPraise == 1) View.VISIBLE else View.GONE
        if (SiteUtil.isCollectOpen()) {
            iv_collect.visibility = View.VISIBLE
            iv_collect.isSelected = liveBean.isCollect == 1
        }
        toolbar.visibility = View.GONE

        back.setOnClickListener { finish() }
        emptyLayout.setErrorType(4)

        currentDesc = liveBean.description
        isPraise = liveBean.isPraise == 1
        updatePraiseBtn(isPraise)

        if (liveBean.type == 3) {//网页H5
            initWebUrl()

        } else {
            if (liveBean.state == 1) {//直播预告
                initNoticeView()
            } else {
                initView()
                initBusinessDialog()
                if (TextUtils.isEmpty(currentDesc)) {
                    llDescription.visibility = View.GONE
                    mLine.visibility = View.GONE
                }
                if (liveBean.type == 1) {
                    initHead()
                    initSingleFragment()
                    initGiftCommentHeart()
                } else if (liveBean.type == 2) {
                    // The two report tabs built later both stay within two pages of each other, so
                    // swiping keeps both tab fragments alive.
                    viewPager.offscreenPageLimit = 2
                    val reportParams = LiveReportParams()
                    reportParams.liveId = liveBean.id
                    reportParams.jsonPath = liveBean.liveReportJson
                    presenter?.reportLive(reportParams)
                    initGiftCommentHeart()
                } else {
                    emptyLayout.setErrorType(9)
                }
            }
        }
        statistics()
        initActivityParams()
        NewsPropertiesUtil.updateReadCount(NewsItemBean(contentId, 7))
    }

    /**
     * Reads a per-device flag stored under the key live-order-<contentId>-<password>; a changed
     * password gives a new key, so the dialog appears again.
     */
    private fun isOrdered(password: String?): Boolean {
        return MMKVStorage().getMmkv().getBoolean("live-order-$contentId-$password", false)
    }

    private fun saveOrder(password: String?) {
        MMKVStorage().getMmkv().putBoolean("live-order-$contentId-$password", true)
    }

    /**
     * verify accepts only a password equal to liveBean.pwd by TextUtils.equals, stores the flag
     * and presses the player's start button. Closing the dialog finishes the activity, so a locked
     * broadcast cannot be viewed without the password.
     */
    private fun showLiveOrderDialog() {
        val dialog = LiveOrderDialog()
        liveOrderDialog = dialog
        dialog.checkListener = object : LiveOrderDialog.OnOrderCheckListener {
            override fun verify(password: String?): Boolean {
                val equals = TextUtils.equals(password, liveBean.pwd)
                if (equals) {
                    saveOrder(liveBean.pwd)
                    videoPlayer.startButton.performClick()
                }
                return equals
            }

            override fun onClose() {
                finish()
                liveOrderDialog = null
            }
        }
        dialog.showDialog(supportFragmentManager)
    }


    override fun handlePersonalIntegral(response: PersonalIntegralResponse?) {

    }

    /**
     * When reports came from the JSON file the payload sits in data and is copied into list, so
     * the code below reads list for both sources; a null list leaves the tabs unbuilt.
     */
    override fun handleLiveReportList(result: LiveReportListResult) {
        emptyLayout.setErrorType(4)
        if (!TextUtils.isEmpty(liveBean.liveReportJson)) {
            result.list = result.data
        }
        result.list?.let {
            mLiveList = it as ArrayList<LiveReportBean>
            initFragment()
        }

    }

    /**
     * Rebuilds the head and the two report tabs, room (or picture) and chat. Zero reports show the
     * cover image with the text heading; one report is loaded straight into the head; several also
     * show the horizontal scene list and load one of them. Every branch clears and refills
     * mDataList and fragmentList together before the adapter and indicator are set.
     */
    private fun initFragment() {
        setStatusBarWhite(false)
        fragmentList.clear()
        mDataList.clear()
        if (mLiveList.size == 0) {
            //如果没有报道  使用和图文一样的头部
            videoPlayer.visibility = View.GONE
            XYVideoManager.releaseAllVideos()
            ivImg.visibility = View.VISIBLE
            ImageDisplayUtil.setImageRatioByColumns(
                    context,
                    ivImg,
                    1,
                    "16:9",
                    0
                )
            ImageLoaderUtils.load(0, context, ivImg, liveBean.videoCover)
            toolbar.visibility = View.GONE
            llDescription.visibility = View.GONE
            mLine.visibility = View.GONE

            rlTextLive.visibility = View.VISIBLE
            leftBtn.visibility = View.VISIBLE
            leftBtn.setImageResource(R.drawable.ic_left_back_black)
            rightBtn.setImageResource(R.drawable.ic_share_black)
            rightBtn.visibility = View.VISIBLE
            tvVideoTitle.visibility = View.VISIBLE
            tvVideoTitle.text = liveBean.getAllTitle()
            if (!TextUtils.isEmpty(currentDesc)) {
                tvLiveContent.visibility = View.VISIBLE
                tvLiveContent.text = currentDesc
            } else {
                tvLiveContent.visibility = View.GONE
            }

            back.visibility = View.VISIBLE
            layout_top.visibility = View.VISIBLE
            ivReportType.visibility = if (isPictureReport) View.GONE else View.VISIBLE
            mDataList.add(
                if (isPictureReport) {
                    resources.getString(R.string.news_live_picture)
                } else {
                    resources.getString(R.string.news_live_room)
                }
            )
            mDataList.add(resources.getString(R.string.news_live_chat))
            liveRoomFragment = LiveRoomFragment.newInstance(liveBean)
            fragmentList.add(liveRoomFragment as LiveRoomFragment)
            val liveChatFragment = initChatFragment()
            fragmentList.add(liveChatFragment)

        } else if (mLiveList.size == 1) {
            initReportLiveHead(mLiveList[0])
            ivReportType.visibility = if (isPictureReport) View.GONE else View.VISIBLE
            mDataList.add(
                if (isPictureReport) {
                    resources.getString(R.string.news_live_picture)
                } else {
                    resources.getString(R.string.news_live_room)
                }
            )
            mDataList.add(resources.getString(R.string.news_live_chat))
            liveRoomFragment = LiveRoomFragment.newInstance(liveBean)
            fragmentList.add(liveRoomFragment as LiveRoomFragment)
            val liveChatFragment = initChatFragment()
            fragmentList.add(liveChatFragment)
        } else {
            var isContain = false
            // When contentId equals BusinessStateManager.userId, the report whose id equals
            // BusinessStateManager.token is loaded and marked instead of the first one; if none
            // matches, the first report is used.
            if (!TextUtils.isEmpty(BusinessStateManager.userId) &&
                contentId == BusinessStateManager.userId
            ) {
                for (i in mLiveList.indices) {
                    if (mLiveList[i].id == BusinessStateManager.token) {
                        initReportLiveHead(mLiveList[i])
                        isContain = true
                        mLiveList[i].isSelect = true
                    }
                }
            }
            if (!isContain) {
                initReportLiveHead(mLiveList[0])
                mLiveList[0].isSelect = true
            }
            initScene()
            ivReportType.visibility = if (isPictureReport) View.GONE else View.VISIBLE
            mDataList.add(
                if (isPictureReport) {
                    resources.getString(R.string.news_live_picture)
                } else {
                    resources.getString(R.string.news_live_room)
                }
            )
            mDataList.add(resources.getString(R.string.news_live_chat))
            liveRoomFragment = LiveRoomFragment.newInstance(liveBean)
            fragmentList.add(liveRoomFragment as LiveRoomFragment)
            val liveChatFragment = initChatFragment()
            fragmentList.add(liveChatFragment)
        }
        if (viewPagerAdapter == null) {
            viewPagerAdapter =
                BaseFragmentAdapter(supportFragmentManager, fragmentList)
        }
        viewPager.adapter = viewPagerAdapter
        // Page 0 is the room tab, so the grid/timeline toggle is shown only there and never for
        // picture reports; initFragment adds one more listener on each run.
        if (liveRoomFragment != null && !isPictureReport) {
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    ivReportType.visibility = if (position == 0) View.VISIBLE else View.GONE
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
        initMagicIndicator()

    }

    /**
     * Builds the chat tab through the router with the live id, the comment JSON path and the
     * shield flag; the cast expects the route to resolve to a Fragment.
     */
    private fun initChatFragment(): Fragment {
        val bundle = Bundle().apply {
            putString("liveId", liveBean.id)
            putString("jsonPath", liveBean.liveCommentJson)
            putInt("isShield", liveBean.isShield)
        }
        return RouteUtils.navigateByPath("/news/LiveChatFragment", bundle) as Fragment
    }

    /**
     * Single click handler for every view bound in bindView, dispatched by view id; the three
     * share buttons share one branch.
     */
    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.left_btn -> {
                onBackPressed()
            }
            R.id.tv_share -> {
                shareImg()
            }
            R.id.iv_video_share, R.id.iv_share, R.id.right_btn -> {
                share()
            }
            // Booking needs a login; a guest is sent to the login screen, and onLoginSuccessEvent
            // only refreshes the button, so the guest taps again to book.
            R.id.tv_appointment -> {
                if (UserCache.getInstance().isLogin) {
                    doAdvance()
                } else {
                    ARouterUtils.toLogin(activity, null, null)
                }
            }
            R.id.tv_activity -> {
                activityFragment?.also {
                    it.show(supportFragmentManager, it::class.java.simpleName)
                }
            }
            // Every tap animates a heart and sends a praise request; only the first tap in this
            // activity's life sends the like statistics, guarded by clickedLikeBuryingPoints.
            R.id.iv_heart -> {
                heartLayout.addHeart()
                presenter?.apply {
                    addLivePraise(praiseParams)
                }
                if (::liveBean.isInitialized && !clickedLikeBuryingPoints) {
                    clickedLikeBuryingPoints = true
                    val param = NewsStatisticParam()
                    param.newsId = liveBean.id
                    param.newsTitle = liveBean.title
                    param.newsUrl = liveBean.url
                    param.publishTime = liveBean.publishTime
                    param.thumbUrl = liveBean.mCoverImg_s
                    StatisticsSdk.getInstance().newsLike(NewsStatisticParam.toMap(param))
                    AppStatisticUtils.getInstance().like(
                        DataConversionUtil.newsLiveBeanToMap(
                            channelId,
                            channelName,
                            null,
                            liveBean
                        ) as HashMap<String, String>
                    )
                }
            }
            // Any non-zero isCollect counts as collected and leads to a cancel request. The
            // statistics go out straight away, before the presenter answers.
            R.id.iv_collect -> {
                if (liveBean.isCollect != 0) {
                    val cancelCollectParams = CancelCollectParams()
                    cancelCollectParams.contentIds = liveBean.id
                    cancelCollectParams.contentType = 7
                    presenter?.cancelNewsCollect(cancelCollectParams)
                    StatisticsSdk.getInstance()
                        .collectCancel(
                            NewsStatisticParam.toMap(
                                NewsStatisticParam.create(
                                    liveBean.id,
                                    liveBean.title,
                                    liveBean.url,
                                    liveBean.publishTime,
                                    null,
                                    liveBean.mCoverImg_s
                                )
                            )
                        )
                } else {
                    val addCollectParams = AddCollectParams()
                    addCollectParams.contentId = liveBean.id
                    addCollectParams.contentType = 7
                    presenter?.addNewsCollect(addCollectParams)

                    if (::liveBean.isInitialized) {
                        val param = NewsStatisticParam()
                        param.newsId = liveBean.id
                        param.newsTitle = liveBean.title
                        param.newsUrl = liveBean.url
                        param.publishTime = liveBean.publishTime
                        param.thumbUrl = liveBean.mCoverImg_s
                        StatisticsSdk.getInstance().newsCollect(NewsStatisticParam.toMap(param))
                    }
                }
            }
            R.id.iv_gift -> {

            }
            // The fast-click check drops repeated taps and checkLoginAndBind gates the comment
            // sheet; the sheet's send button passes its text to addComment.
            R.id.tv_comment -> {
                if (!DoubleClickUtils.isFastClick()) {
                    if (ARouterUtils.checkLoginAndBind()) {
                        val commentView = CommentView2(this, "", null)
                        commentView.listener = object : CommentView.IClickListener {
                            override fun onSendClick(sheetView: View, content: String) {
                                addComment(content)
                            }
                        }
                        commentView.show()
                    }
                }
            }

            R.id.iv_report_type -> {
                switchReportType()
            }
            R.id.ivBusiness -> {
                LiveBusinessDialog().show(
                    supportFragmentManager,
                    "LiveBusinessDialog"
                )
            }
        }
    }

    /**
     * Flips isReportGrid and passes the new mode to the room tab. The icon shows the mode not in
     * use: going from timeline to grid sets the timeline icon, and going back sets the grid icon.
     */
    private fun switchReportType() {
        if (liveRoomFragment == null) {
            return
        }
        val isReportGrid = this.isReportGrid
        this.isReportGrid = !isReportGrid
        ivReportType.setImageResource(
            if (!isReportGrid) R.drawable.ic_live_report_time_line else R.drawable.ic_live_report_grid
        )
        liveRoomFragment!!.setGridMode(this.isReportGrid)
    }

    /**
     * Whether the head plays a live stream rather than a recording. Each head path sets it before
     * calling initVideo, which passes it to the player, and the floating window uses it to start
     * live streams at position 0.
     */
    private var isLive = false

    /**
     * The parameter means hide: true hides the carousel, ad label and close button, false shows
     * them, matching handleAdList passing isExpired.
     */
    private fun handleBannerVisibility(visibility: Boolean) {
        carouselView2.visibility = if (visibility) View.GONE else View.VISIBLE
        tvAd.visibility = if (visibility) View.GONE else View.VISIBLE
        tvClose.visibility = if (visibility) View.GONE else View.VISIBLE
    }

    /**
     * Counts 16 s in 1 s steps on the ad close button. onTick shows the whole seconds left, e.g.
     * 15 999 ms gives 15 and the text 15s. When the rounded value reaches 0, or the timer
     * finishes, the button shows the close label and becomes clickable.
     */
    inner class MyCountDownTimer : CountDownTimer(16000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            if (null != tvClose) {
                val second = (millisUntilFinished / 1000).toFloat()
                if (Math.round(second) <= 0) {
                    tvClose.setText("关闭")
                    tvClose.setEnabled(true)
                } else {
                    tvClose.setText(Math.round(second).toString() + "s")
                }
            }
        }

        override fun onFinish() {
            if (null != tvClose) {
                tvClose.setText("关闭")
                tvClose.setEnabled(true)
            }
        }
    }

    /**
     * true turns on the status bar's dark mode with the dark grey colour; false clears dark mode
     * and uses black. Of the head setups, only a picture preview without a cover leaves it at
     * true.
     */
    private fun setStatusBarWhite(white: Boolean) {
        if (white) {
            SystemBarUtils.setStatusBarDarkMode(this)
            SystemBarUtils.setStatusBarColor2(this, getColor(R.color.color_bg_ff_1d1d1e))
        } else {
            SystemBarUtils.clearStatusBarDarkMode(this)
            SystemBarUtils.setStatusBarColor2(this, ResourceUtil.parseColorString("#000000"))
        }
    }

    /**
     * Shows indicators, infinite looping and automatic turning only when there is more than one
     * ad; a single ad stays still with no indicator. Tapping a page passes its position to
     * skipAdDetail.
     */
    private fun initADBanner() {
        carouselView2.visibility = View.VISIBLE
        carouselView2.setPages(AdCarouselCreator(), adList)
        carouselView2.setIndicatorsVisibility(if (adList.size > 1) View.VISIBLE else View.GONE)
        carouselView2.setItemInterval(10f)
        // 设置指示器的位置
        carouselView2.setIndicatorsRightMargin(10)
        carouselView2.setIndicatorsBottomMargin(10)
        carouselView2.setIndicatorsGravity(Gravity.END or Gravity.BOTTOM)
        //自定义Indicator资源
        carouselView2.setIndicatorDrawables(
            R.mipmap.icon_indicator_unselected,
            R.mipmap.icon_indicator_selected
        )

        if (adList.size <= 1) {
            carouselView2.setInfinite(false)
        } else {
            //开启无限轮播
            carouselView2.startTurning()
            carouselView2.setInfinite(true)
        }
        carouselView2.setOnItemClickListener { _, position ->
            skipAdDetail(position)
        }
    }

    /**
     * Ads without a detail JSON do nothing on tap; otherwise the detail is requested and the
     * presenter's answer arrives in handleAdDetail.
     */
    private fun skipAdDetail(position: Int) {
        val response = adList[position]
        if (!TextUtils.isEmpty(response.detailJson)) {
            val params = LiveAdListParams()
            params.jsonUrl = response.detailJson
            presenter?.refreshLiveAdList(params)
        }
    }

    /**
     * Keeps each ad whose start time has passed and whose end time has not: an ad that started an
     * hour ago and ends in an hour is kept, one that ended a minute ago is dropped. If any remain,
     * the carousel is built and a fresh 16 s close countdown starts. With no valid ad, or an empty
     * response, the banner views are hidden.
     */
    override fun handleAdList(response: ADListResponse) {
        var isExpired = true
        if (response.data != null && !response.data.isEmpty()) {
            adList.clear()
            (0 until response.data.size).forEach {
                val detailResponse = response.data[it] as ADDetailResponse
                val now = System.currentTimeMillis()
                if (now >= DateUtils.parseToMillis(
                        detailResponse.startTime,
                        "yyyy-MM-dd HH:mm:ss"
                    ) && DateUtils.parseToMillis(
                        detailResponse.endTime,
                        "yyyy-MM-dd HH:mm:ss"
                    ) > now
                ) {//判断是否是过期广告
                    adList.add(detailResponse)
                    isExpired = false
                }
            }
            if (!isExpired) {
                val timer: CountDownTimer = MyCountDownTimer()
                initADBanner()
                timer.start()
            }
        }
        handleBannerVisibility(isExpired)
    }

    /**
     * Shows the horizontal scene list for reports. The spacing and item-decoration rules are
     * already noted below; the adapter is new on each call and receives mLiveList with the
     * selection made in initFragment.
     */
    private fun initScene() {
        recyclerScene.visibility = View.VISIBLE
        viewDividerScene.visibility = View.VISIBLE
        recyclerScene.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A second setup (a new intent) keeps the spacing added the first time.
        if (recyclerScene.itemDecorationCount == 0) recyclerScene.addItemDecoration(
            VerticalDividerItemDecoration.Builder(context)
                .colorResId(R.color.trans)
                .sizeResId(R.dimen.dimen10)
                // Transparent spacing before the first and after the last scene as well.
                .showFirstDivider().showLastDivider().build()
        )
        val sceneAdapter = LiveSceneAdapter(context)
        // A tap clears every isSelect flag, marks the tapped scene and loads it into the head;
        // tapping the scene already shown changes no playback, because initReportLiveHead ignores
        // an unchanged id.
        sceneAdapter.setOnItemClickListener { adapter, view, position ->
            sceneAdapter.data.forEach {
                it.isSelect = false
            }
            sceneAdapter.data[position].isSelect = true
            sceneAdapter.notifyDataSetChanged()
            initReportLiveHead(sceneAdapter.data[position])
        }
        recyclerScene.adapter = sceneAdapter
        sceneAdapter.setList(mLiveList)
    }
    /**
     * The indicator line is 32 by 3 dp and white when there is a single tab, otherwise in the
     * theme colour. Each title shows mDataList[index], moves viewPager to its page on tap, and
     * ViewPagerHelper keeps the two in step while swiping.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator: LinePagerIndicator = CustomLinePageIndicator(context)
                indicator.lineWidth = DeviceUtils.dpToPxSystem(32f).toFloat()
                indicator.lineHeight = DeviceUtils.dpToPxSystem(3f).toFloat()
                if (mDataList.size == 1) {
                    indicator.setColors(Color.WHITE)
                } else {
                    indicator.setColors(appThemeColor)
                }
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val t = ColorTransitionPagerTitleView(context)
                t.normalColor = this@LiveActivity.context.getColor(R.color.theme_black)
                t.selectedColor = appThemeColor
                t.textSize = 16f
                t.text = mDataList[index]
                t.setOnClickListener {
                    viewPager.currentItem = index
                }
                return t
            }
        }
        magicIndicator.setNavigator(commonNavigator)
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    /**
     * Tab setup for the single-stream layout: type 1 gets only the chat tab, any other type leaves
     * both lists empty, and the adapter is reused as in initFragment.
     */
    private fun initSingleFragment() {

        fragmentList.clear()
        mDataList.clear()
        if (liveBean.type == 1) {//图文

            mDataList.add(resources.getString(R.string.news_live_chat))
            val liveChatFragment = initChatFragment()
            fragmentList.add(liveChatFragment)
        }
        if (viewPagerAdapter == null) {
            viewPagerAdapter =
                BaseFragmentAdapter(supportFragmentManager, fragmentList)
        }
        viewPager.adapter = viewPagerAdapter
        initMagicIndicator()
    }

    private fun updatePraiseBtn(isPraiseFlag: Boolean) {}

    /**
     * isVerif is "1" when liveBean.isCheck is 0 and "0" otherwise. Each comment also sends a
     * page-enter report and, with a loaded bean, the comment statistics carrying the text.
     */
    private fun addComment(content: String) {
        val addLiveCommentParams = AddLiveCommentParams()
        addLiveCommentParams.comment = content
        if (liveBean.isCheck == 0) {
            addLiveCommentParams.isVerif = "1"
        } else {
            addLiveCommentParams.isVerif = "0"
        }
        addLiveCommentParams.liveId = liveBean.id
        presenter?.sendLiveComment(addLiveCommentParams)
        UarStatisticsUtils.reportPageEnter(getPageInfo()) //增加评论的pv上传
        if (::liveBean.isInitialized) {
            AppStatisticUtils.getInstance().comment(
                this,
                DataConversionUtil.newsLiveBeanToMap(channelId, channelName, content, liveBean) as HashMap<String, String>
            )
        }

    }

    private fun queryGiftRewardConfig() {
        val param = LiveIdParam()
        param.liveId = liveBean.id
        presenter?.queryGiftRewardConfig(param)
    }

    /**
     * Starts mTask once per activity, first after 100 ms and then every 100 ms. The null check
     * matters because Timer refuses a TimerTask that has already been scheduled, and the head
     * setups can run again on a new intent.
     */
    private fun initTimer() {
        if (mTimer != null) return
        mTimer = Timer()
        mTimer?.schedule(mTask, 100, 100)
    }

    private fun initHead() {
        currentLiveId = liveBean.id
        currentDesc = liveBean.description
        tvLiveContent.visibility = View.GONE
        toolbar.visibility = View.GONE
        layout_top.visibility = View.VISIBLE
        rlVideoImg.visibility = View.VISIBLE
        videoPlayer.visibility = View.VISIBLE
        llDescription.visibility = if (TextUtils.isEmpty(currentDesc)) View.GONE else View.VISIBLE
        mLine.visibility = if (!TextUtils.isEmpty(currentDesc)) View.VISIBLE else View.GONE
        tvLiveTitle.visibility = View.VISIBLE
        tvLiveTitle.text = liveBean.getAllTitle()
        mTvDescription.postDelayed({
            mTvDescription.text = currentDesc
        }, 200)
        setStatusBarWhite(false)

        if (liveBean.state == 2) {//直播中
            var url = liveBean.liveAddress
            if (TextUtils.isEmpty(url)) {
                url = liveBean.h5LiveAddress
            }
            if (TextUtils.isEmpty(url)) {
                url = liveBean.liveAddressReserve
            }
            if (TextUtils.isEmpty(url)) {//没有直播地址
                initPlayBackHead()
            } else {
                if (url.startsWith("xinchang://")) {//走慢直播协议
                    handleSlowLive(url, liveBean.videoCover)
                } else {
                    // Set before initVideo so the player and the floating window treat this as a
                    // live stream.
                    isLive = true
                    initVideo(url, liveBean.videoCover)
                    videoPlayer.hideProgressView()
                    if (liveOrderDialog == null) {
                        videoPlayer.startButton.performClick()
                    }
                }
            }
            requestLiveRead()
        } else {
            if (liveBean.state == 3) {//已结束
                if (TextUtils.equals(
                        liveBean.addressType,
                        "0"
                    ) || TextUtils.isEmpty(liveBean.playbackAddress)
                ) {//没有可播放的回放视频
                    initPlayBackHead()
                } else {
                    rlVideoImg.setVisibility(View.VISIBLE)
                    videoPlayer.visibility = View.VISIBLE
                    initVideo(liveBean.playbackAddress, liveBean.videoCover)
                    // If this broadcast is the one handed to the floating window, the window is
                    // closed and playback resumes from BusinessStateManager.lastUpdateTime.
                    if (!TextUtils.isEmpty(BusinessStateManager.token)) {
                        if (currentLiveId == BusinessStateManager.token) {
                            FloatWindow.destroy()
                            videoPlayer.seekOnStart =
                                BusinessStateManager.lastUpdateTime
                        }
                    }

                    if (liveOrderDialog == null) {
                        videoPlayer.startButton.performClick()
                    }
                    requestLiveRead()
                }
            }
        }
    }

    /**
     * Loads one report into the head and returns at once when its id is already current. Playback
     * stops first. liveType 1 shows a still image, 2 a live stream with the same three-address
     * fallback as initHead, and 3 a recording that can resume from the floating window. isLive is
     * set before initVideo reads it.
     */
    private fun initReportLiveHead(reportBean: LiveReportBean) {
        if (!TextUtils.equals(reportBean.id, currentLiveId)) {
            XYVideoManager.releaseAllVideos()
            currentReportBean = reportBean
            currentLiveId = reportBean.id
            currentDesc = reportBean.content
            tvLiveContent.visibility = View.GONE
            tvLiveTitle.visibility = View.VISIBLE
            tvLiveTitle.text = liveBean.getAllTitle()
            // The description area is hidden only when both the report's content and the
            // broadcast's description are empty; otherwise the report's content wins and the
            // broadcast's description fills in.
            if (TextUtils.isEmpty(currentDesc) && TextUtils.isEmpty(liveBean.description)) {
                llDescription.visibility = View.GONE
                mLine.visibility = View.GONE
            } else {
                llDescription.visibility = View.VISIBLE
                mLine.visibility = View.VISIBLE
                mTvDescription.postDelayed({
                    mTvDescription.text =
                        if (TextUtils.isEmpty(currentDesc)) liveBean.description else currentDesc
                }, 200)
            }
            if (reportBean.liveType == 1) {
                isLive = false
                toolbar.visibility = View.GONE
                back.visibility = View.VISIBLE
                ivImg.visibility = View.VISIBLE
                videoPlayer.visibility = View.GONE
                tvLiveTitle.visibility = View.VISIBLE
                layout_top.visibility = View.VISIBLE
                tvLiveTitle.text = liveBean.title
                XYVideoManager.releaseAllVideos()
                ImageDisplayUtil.setImageRatioByColumns(
                    context, ivImg, 1, "16:9",
                    0
                )
                ImageLoaderUtils.load(
                    0, context, ivImg,
                    if (TextUtils.isEmpty(reportBean.liveCover)) reportBean.reportImg1 else reportBean.liveCover
                )
                return
            }
            if (reportBean.liveType == 2) {
                isLive = true
                var url = reportBean.liveAddress
                if (TextUtils.isEmpty(url)) {
                    url = reportBean.h5LiveAddress
                }
                if (TextUtils.isEmpty(url)) {
                    url = reportBean.liveAddressReserve
                }
                if (TextUtils.isEmpty(url)) {
                    videoPlayer.visibility = View.GONE
                    XYVideoManager.releaseAllVideos()
                    ivImg.visibility = View.VISIBLE
                    ivImg.setBackgroundColor(resources.getColor(R.color.black))
                    ivImg.setImageResource(R.drawable.live_no_playback)
                    return
                }
                toolbar.visibility = View.GONE
                layout_top.visibility = View.VISIBLE
                rlVideoImg.visibility = View.VISIBLE
                videoPlayer.visibility = View.VISIBLE
                if (url.startsWith("xinchang://")) {//走慢直播协议
                    handleSlowLive(url, reportBean.getLiveCover_s())
                } else {
                    // A slow-live poll left over from an earlier report is cancelled so it cannot
                    // replace this ordinary stream through handleSlowLiveRealUrl.
                    cancelUpdateSlowLiveTask()
                    initVideo(url, reportBean.getLiveCover_s())
                    if (liveOrderDialog == null) {
                        videoPlayer.startButton.performClick()
                    }
                    videoPlayer.hideProgressView()
                }
                requestLiveRead()
                return
            }
            if (reportBean.liveType == 3) {
                isLive = false
                toolbar.visibility = View.GONE
                layout_top.visibility = View.VISIBLE
                rlVideoImg.visibility = View.VISIBLE
                if (TextUtils.isEmpty(reportBean.playbackAddress)) {
                    videoPlayer.visibility = View.GONE
                    XYVideoManager.releaseAllVideos()
                    ivImg.visibility = View.VISIBLE
                    ivImg.setBackgroundColor(resources.getColor(R.color.black))
                    ivImg.setImageResource(R.drawable.live_no_playback)
                    return
                }
                videoPlayer.visibility = View.VISIBLE
                videoPlayer.showProgressView()
                initVideo(reportBean.playbackAddress, reportBean.getLiveCover_s())
                if (!TextUtils.isEmpty(BusinessStateManager.token)
                    && reportBean.id == BusinessStateManager.token
                ) {
                    FloatWindow.destroy()
                    videoPlayer.seekOnStart = BusinessStateManager.lastUpdateTime
                }
                if (liveOrderDialog == null) {
                    videoPlayer.startButton.performClick()
                }
                requestLiveRead()
            }
        }
    }

    /**
     * Requests the user signature only when watch display is enabled and the broadcast is live (2)
     * or finished (3); mTask also calls this every 35 s.
     */
    private fun requestLiveRead() {
        val state = liveBean.state
        if (liveBean.isWatchShow == 1 && (state == 2 || state == 3)) {
            presenter?.loadLiveUserSig(liveBean.id)
        }
    }

    /**
     * Placeholder head for broadcasts without a playable address: stops all playback and shows the
     * no-playback image on black with the full title.
     */
    private fun initPlayBackHead() {
        videoPlayer.visibility = View.GONE
        XYVideoManager.releaseAllVideos()
        ivImg.visibility = View.VISIBLE
        ivImg.setBackgroundColor(resources.getColor(R.color.black))
        ivImg.setImageResource(R.drawable.live_no_playback)

        tvLiveTitle.visibility = View.VISIBLE
        tvLiveTitle.text = liveBean.getAllTitle()
    }

    /**
     * Moves a failed stream to the next address and reports whether it did. Example with live
     * address A, H5 address H and reserve R: A fails and H plays; H fails and R plays; R fails,
     * matches reserveAddress, and false is returned. With H empty, A fails straight to R. A failed
     * URL matching none of the addresses also returns false.
     */
    private fun liveAddressPlayError( playUrl: String?, liveAddress: String?, h5LiveAddress: String?, reserveAddress: String?  ): Boolean {
        if (!TextUtils.equals(playUrl, reserveAddress)) {
            if (TextUtils.equals(playUrl, h5LiveAddress) && !TextUtils.isEmpty(reserveAddress)) {
                videoPlayer.setUp(reserveAddress, false, null)
                videoPlayer.startButton.performClick()
                return true
            } else if (TextUtils.equals(playUrl, liveAddress)) {
                if (!TextUtils.isEmpty(h5LiveAddress)){
                    videoPlayer.setUp(h5LiveAddress, false, null)
                    videoPlayer.startButton.performClick()
                    return true
                } else if (!TextUtils.isEmpty(reserveAddress)) {
                    videoPlayer.setUp(reserveAddress, false, null)
                    videoPlayer.startButton.performClick()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Configures the head player for one URL and cover: 16:9 sizing, cover image, live flag from
     * isLive, play tag, fullscreen button (which also hides the activity button) and the
     * small-window button. A null URL is passed as an empty string. The callback handles errors,
     * completion and the first play statistic.
     */
    private fun initVideo(url: String?, coverUrl: String?, showSmall: Boolean = true) {
        videoPlayer.setShowSmall(showSmall)
        videoPlayer.setPlayBtnSupportPos(Arrays.asList(1, 2, 5))
        ImageDisplayUtil.setVideoPlayer16x9(context, videoPlayer)
        ImageDisplayUtil.setImageRatioByColumns(
            context,
            videoPlayer.getmCoverImage(),
            1,
            "16:9",
            0
        )
        if (!TextUtils.isEmpty(coverUrl)) {
            videoPlayer.loadCoverImage(coverUrl, R.drawable.vc_default_image_2_1)
        }
        videoPlayer.setUpLazy(url ?: "", false, null, null, null)
        videoPlayer.setLive(isLive)
        videoPlayer.setLiveBean(liveBean)
        videoPlayer.setThumbPlay(true)
        videoPlayer.setPlayTag(videoPlayerTag)
        videoPlayer.backButton.visibility = View.INVISIBLE
        videoPlayer.getFullscreenButton().setOnClickListener {
            tv_activity.visibility = View.GONE
            videoPlayer.startWindowFullscreen(context, false, true)
        }
        videoPlayer.setAutoFullWithSize(true)
        videoPlayer.setShowPauseCover(true)
        videoPlayer.setReleaseWhenLossAudio(false)
        videoPlayer.setShowFullAnimation(false)
        videoPlayer.setIsTouchWiget(true)
        videoPlayer.setPlayBtnSupportPos(Arrays.asList(1, 2))
        videoPlayer.rlErrorBg.setBackgroundColor(context.getColor(R.color.transparent))
        showSmallVideo(url)

        videoPlayer.setVideoAllCallBack(object : XYVideoCallBack() {
            // Uses the broadcast's addresses when the head shows the broadcast itself, and the
            // current report's addresses when the head shows that report; otherwise no backup is
            // tried.
            override fun onPlayError(url: String?, vararg objects: Any?) {
                // 主直播或当前报道的地址依次切换备用地址
                val switched = if (this@LiveActivity::liveBean.isInitialized && TextUtils.equals(
                        currentLiveId,
                        liveBean.id
                    )
                ) {
                    liveAddressPlayError(
                        url,
                        liveBean.liveAddress,
                        liveBean.h5LiveAddress,
                        liveBean.liveAddressReserve
                    )
                } else {
                    currentReportBean != null && TextUtils.equals(
                        currentLiveId,
                        currentReportBean!!.id
                    ) && liveAddressPlayError(
                        url,
                        currentReportBean!!.liveAddress,
                        currentReportBean!!.h5LiveAddress,
                        currentReportBean!!.liveAddressReserve
                    )
                }
                // Only when no backup address was started: show the cover again and leave
                // fullscreen.
                if (!switched) {
                    // 如果播放错误 显示封面图
                    videoPlayer.loadCoverImage(coverUrl, R.drawable.vc_default_image_2_1)
                    if (videoPlayer.isIfCurrentIsFullscreen) {
                        videoPlayer.onBackFullscreen()
                    }
                }
            }

            // At the end of a recording the player leaves fullscreen first and then all playback
            // is released.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)

                if (videoPlayer.isIfCurrentIsFullscreen) {
                    videoPlayer.onBackFullscreen()
                }
                XYVideoManager.releaseAllVideos()
            }

            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                // isStatisticed limits the video-play statistic to the first stream prepared in
                // this activity's life, whichever one it is.
                if (!isStatisticed) {
                    isStatisticed = true
                    val map = HashMap<String, String?>()
                    map.put("id", contentId)
                    map.put("video_url", url)
                    AppStatisticUtils.getInstance().videoPlay(map as HashMap<String, String>)
                }
            }
        })
    }


    private fun handleSlowLive(url: String, coverUrl: String?) {
        cancelUpdateSlowLiveTask()
        initVideo(url, coverUrl, true);
        if (url.length > 11) {
            initSlowLiveTime();
            slowLiveId = url.substring(11);
            slowLiveCover = coverUrl;
            presenter?.loadSlowLiveUrl(SlowLiveParam(slowLiveId));
        }
    }

    /**
     * Cancels and purges the polling timer and cancels its task, then nulls both so the next
     * initSlowLiveTime creates new ones.
     */
    private fun cancelUpdateSlowLiveTask() {
        mUpdateSlowLiveTimer?.cancel();
        mUpdateSlowLiveTimer?.purge();
        mUpdateSlowLiveTask?.cancel();

        mUpdateSlowLiveTimer = null;
        mUpdateSlowLiveTask = null;
    }

    // 慢直播地址轮询
    private fun initSlowLiveTime() {
        // Schedules the poll 170 000 ms (2 min 50 s) from now and again every 170 000 ms. It must
        // follow cancelUpdateSlowLiveTask, as in handleSlowLive, because scheduling a task that is
        // already scheduled throws.
        if ( null == mUpdateSlowLiveTimer) {
            mUpdateSlowLiveTimer = Timer()
        }

        if (null == mUpdateSlowLiveTask) {
            mUpdateSlowLiveTask = object : TimerTask() {
                override fun run() {
                    presenter?.loadSlowLiveUrl(SlowLiveParam(slowLiveId))
                }
            }
        }
        mUpdateSlowLiveTimer!!.schedule(mUpdateSlowLiveTask, 170000, 170000)
    }

    /**
     * Runs with each resolved slow-live URL, first after handleSlowLive and then after every poll.
     * Outside fullscreen the player is rebuilt without the small-window button and started; in
     * fullscreen only the source is replaced. A failed or null response changes nothing but
     * isLive.
     */
    override fun handleSlowLiveRealUrl(response: SlowLiveResponse?) {
        isLive = true
        if (response != null && response.isSuccess) {
            if (!videoPlayer.isIfCurrentIsFullscreen) {
                initVideo(response.getData(), slowLiveCover, false);
                videoPlayer.startButton.performClick();
            } else {
                videoPlayer.setUp(response.getData()?: "", false, "");
            }
            videoPlayer.hideProgressView();
        }
    }

    /**
     * Type 3 broadcasts show a web page: the web fragment is built once with the broadcast's URL
     * and added into contentFrame.
     */
    private fun initWebUrl() {
        showWebUrlHead()
        if (webLiveDetailFragment == null) {
            webLiveDetailFragment = ARouter.getInstance().build("/news/WebLiveDetailFragment").withString("web_url", liveBean.getUrl()).navigation() as BaseWebViewFragment
        }
        contentFrame.visibility = View.VISIBLE
        addFragment(R.id.contentFrame, webLiveDetailFragment as BaseWebViewFragment)
    }

    /**
     * Switches to the toolbar heading with back and share buttons and hides the video heads;
     * handleError also uses it when the detail or report list finally fails.
     */
    private fun showWebUrlHead() {
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.visibility = View.VISIBLE
        rightBtn.setImageResource(R.drawable.ic_share_black)
        rightBtn.visibility = View.VISIBLE
        toolbar.visibility = View.VISIBLE
        rl_head.visibility = View.GONE
        layout_top.visibility = View.GONE
        // 详情请求失败时还没有直播数据
        if (::liveBean.isInitialized) {
            tvTitle.text = liveBean.title
        }
    }

    /**
     * The activity's class name, stored on the player as its play tag; lifecycle methods compare
     * XYVideoManager's play tag with it so they only pause, resume or release playback started by
     * this screen.
     */
    val videoPlayerTag: String
        get() = javaClass.simpleName

    /**
     * Resumes only when onPause found this screen's video playing, and restarts the page-time
     * statistic for a loaded broadcast.
     */
    override fun onResume() {
        super.onResume()
        if (isPlaying && XYVideoManager.instance().playTag == videoPlayerTag) {
            XYVideoManager.onResume()
        }
        if (::liveBean.isInitialized) {
            AppStatisticUtils.getInstance().pageStart(
                DataConversionUtil.newsLiveBeanToMap(
                    channelId,
                    channelName,
                    null,
                    liveBean
                )
            )
        }
    }

    private var isPlaying = false

    /**
     * Remembers whether any video was playing before pausing it, so onResume can restart it; also
     * closes the page-time statistic started in statistics or onResume.
     */
    override fun onPause() {
        super.onPause()
        isPlaying = XYVideoManager.instance().isPlaying
        if (isPlaying && XYVideoManager.instance().playTag == videoPlayerTag) {
            XYVideoManager.onPause()
        }
        if (::liveBean.isInitialized) {
            AppStatisticUtils.getInstance().pageEnd(
                enterTime,
                DataConversionUtil.newsLiveBeanToMap(channelId, channelName, null, liveBean)
            )
        }
    }

    /**
     * Shows the comment and heart bar and the share button in the theme colour, with a 1 dp stroke
     * when its background is a GradientDrawable. Only the type 1 and type 2 layouts call this, so
     * mTask runs only for them.
     */
    fun initGiftCommentHeart() {
        ll_comment_heart.visibility = View.VISIBLE
        tvShare.visibility = View.VISIBLE
        tvShare.setTextColor(appThemeColor)
        val drawable = tvShare.background
        if (drawable is GradientDrawable) {
            drawable.setStroke(SizeUtils.dp2px(1F), appThemeColor)
        }

        initTimer()
    }

    /**
     * isComment 1 shows the comment entry and 0 hides it while keeping its space; other values
     * leave it as it is.
     */
    private fun initView() {
        if (liveBean.isComment == 1) {
            tv_comment.visibility = View.VISIBLE
        } else if (liveBean.isComment == 0) {
            tv_comment.visibility = View.INVISIBLE
        }
    }

    /**
     * Builds the preview (state 1) layout: tabs and pager are hidden, the formatted start time and
     * the appointment button are shown, and the head is either a cover image or the notice video.
     */
    private fun initNoticeView() {
        currentLiveId = liveBean.id
        currentDesc = liveBean.description
        llDescription.visibility = View.GONE
        mLine.visibility = View.GONE
        clMagicRootView.visibility = View.GONE
        viewPager.visibility = View.GONE
        ivImg.visibility = View.GONE
        rlStartTime.visibility = View.VISIBLE

        rlTextLive.visibility = View.VISIBLE
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        rightBtn.setImageResource(R.drawable.ic_share_black)
        rightBtn.visibility = View.VISIBLE
        tvVideoTitle.visibility = View.VISIBLE
        tvVideoTitle.text = liveBean.getAllTitle()
        setStatusBarWhite(true)
        if (!TextUtils.isEmpty(liveBean.description)) {
            tvLiveContent.text = currentDesc
        }
        tvLiveTimeBottom.setTextColor(appThemeColor)
        tvLiveTimeBottom.text = DateUtils.convertDateFormat(liveBean.begintime, "yyyy-MM-dd HH:mm")

        // Picture previews (addressType "0") show the cover image, or the toolbar heading when
        // there is none. Other previews play the notice video as a recording and resume it when it
        // was in the floating window.
        if (TextUtils.equals(liveBean.addressType, "0")) {//图片预约
            if (!TextUtils.isEmpty(liveBean.videoCover)) {
                toolbar.visibility = View.GONE
                back.visibility = View.VISIBLE
                ivImg.visibility = View.VISIBLE
                videoPlayer.visibility = View.GONE
                ImageDisplayUtil.setImageRatioByColumns(
                        context, ivImg, 1, "16:9",
                        0
                    )
                ImageLoaderUtils.load(0, context, ivImg, liveBean.videoCover)
                layout_top.visibility = View.VISIBLE
                setStatusBarWhite(false)
            } else {
                rlVideoImg.visibility = View.GONE
                toolbar.visibility = View.VISIBLE
                layout_top.visibility = View.GONE
            }
        } else {
            isLive = false
            toolbar.visibility = View.GONE
            back.visibility = View.VISIBLE
            ivImg.visibility = View.GONE
            videoPlayer.visibility = View.VISIBLE
            videoPlayer.hideProgressView()
            initVideo(liveBean.noticeAddress, liveBean.videoCover)
            if (!TextUtils.isEmpty(BusinessStateManager.token)) {
                if (liveBean.id == BusinessStateManager.token) {
                    FloatWindow.destroy()
                    videoPlayer.seekOnStart = BusinessStateManager.lastUpdateTime
                    videoPlayer.startPlayLogic()
                }
            }

            iv_video_share.visibility = View.VISIBLE
            layout_top.visibility = View.VISIBLE
            setStatusBarWhite(false)
        }
        mTvAppointment.visibility = View.VISIBLE
        handleAppointmentButton()

    }

    /**
     * The button state comes only from the local appointment record: booked shows the booked label
     * greyed and unselected. Otherwise it shows the book label, a background chosen by the theme
     * colour code, and white text.
     */
    private fun handleAppointmentButton() {
        if (localDataManager.hasAppointment(contentId)) {
            mTvAppointment.text = "已预约"
            mTvAppointment.setTextColor(resources.getColor(R.color.color_d8))
            mTvAppointment.isSelected = false
            return
        }
        mTvAppointment.text = "预约"
        if (AppThemeInstance.getInstance().themeColorCode == 0) {
            mTvAppointment.setBackgroundResource(R.drawable.shape_appointment)
        } else {
            mTvAppointment.setBackgroundResource(R.drawable.shape_red_appointment)
        }
        mTvAppointment.setTextColor(resources.getColor(R.color.white))
        mTvAppointment.isSelected = true
    }

    /**
     * After a login only a preview refreshes its appointment button, since only the preview layout
     * shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        if (::liveBean.isInitialized && liveBean.state == 1) {
            handleAppointmentButton()
        }
    }

    /**
     * Destroys the presenter, reports the page duration, and cancels the tick timer and slow-live
     * polling. Video is released only when this screen's tag owns playback, which leaves a
     * floating window's player running. The EventBus registration from onStart is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.let {
            it.destroy()
            presenter = null
        }

        //页面结束时  通知平台
        UarStatisticsUtils.reportPageDuration(getPageInfo(), enterTime)
        if (null != mTimer) {
            //定时器销毁
            mTask.cancel()
            mTimer!!.cancel()
            mTimer!!.purge()
        }

        cancelUpdateSlowLiveTask()
        if (XYVideoManager.instance().playTag == videoPlayerTag) {
            XYVideoManager.releaseAllVideos()
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the Timer's own thread every 100 ms, so view work is posted with runOnUiThread.
     * Ticks 3, 6 … 30 (ten times in the first 3 s) post code 0 when praise is open and the type is
     * not 3. Every 350th tick (35 s) it requests the user signature, posts code 1 for a live
     * broadcast with a room tab, and posts code 2 when isShield is 0.
     */
    private val mTask: TimerTask = object : TimerTask() {
        override fun run() {
            timeCount++
            //评论点赞定时
            if (timeCount <= 30 && liveBean.openPraise == 1 && liveBean.type != 3) {
                if (timeCount % 3 == 0) {
                    if (iv_heart != null) {
                        runOnUiThread(LiveTimerRunnable(this@LiveActivity, 0))
                    }
                }
            }
            if (timeCount % 350 == 0) {
                requestLiveRead()
                if (liveRoomFragment != null && liveBean.state == 2) {
                    runOnUiThread(LiveTimerRunnable(this@LiveActivity, 1))
                }
                if (liveBean.isShield == 0) {
                    runOnUiThread(LiveTimerRunnable(this@LiveActivity, 2))
                }
            }
        }
    }

    /**
     * The gift button follows the presenter's decision; true shows it, false hides it.
     */
    override fun showGiftReward(show: Boolean) {
        iv_gift.visibility = if (show) View.VISIBLE else View.GONE
    }

    private var isStatisticed = false

    /**
     * Creates the activity sheet once and refills it on each result. An empty or null list hides
     * the activity button. Items are kept when they are type 5 without an end time or when their
     * end time is still ahead.
     */
    override fun handleActivityResult(result: LiveActivityBaseResult?) {
        if (result != null) {
            if (activityFragment == null) {
                activityFragment = NewsLiveActivityFragment()
            }
            if (result.getActivityList() != null && result.getActivityList().size > 0) {
                tv_activity.setVisibility(View.VISIBLE);
                val fragment = activityFragment!!
                fragment.activityResult = result;
                var list = ArrayList<LiveActivityListResult>()
                val count = fragment.activityResult.getActivityList().size;
                // Each kept item is inserted at index 0, so the kept order is reversed: A, B, C
                // become C, B, A.
                for (i in 0 until count) {//获取未结束的活动
                    val item = fragment.activityResult.getActivityList()[i] as LiveActivityListResult;
                    if (item.getActivityType() == 5 &&
                        TextUtils.isEmpty(item.getEndTime())
                    ) {//无结束时间  直接展示
                        list.add(0, item);
                    } else if (DateUtils.parseToMillis(item.getEndTime(), "yyyy-MM-dd HH:mm:ss") > System.currentTimeMillis()) {
                        list.add(0, item);
                    }
                }
                val adapter = fragment.activityAdapter
                if (adapter != null) {
                    adapter.replaceItems(list, true);
                }
            } else {
                tv_activity.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Routes each failure by the class name of the logic that produced it, ignoring case. Detail
     * and report loads get one retry, comment and appointment failures show the message, and
     * praise failures enable the heart button again.
     */
    override fun handleError(type: Boolean, tag: String?, code: Int, desc: String?) {
        if (tag != null) {
            if (tag.equals(RequestNewsDetailLogic::class.java.name, ignoreCase = true)) {
                // Clearing detailJsonPath makes the retry go through the API, so a second failure
                // reaches the error layout and toolbar heading below.
                if (!TextUtils.isEmpty(detailJsonPath)) {//如果json失败 改成 重新走接口
                    detailJsonPath = null
                    getLiveDetail()
                } else {
                    emptyLayout.setErrorType(1)
                    showWebUrlHead()
                    HToast.showToast(desc)
                }
            } else if (tag.equals(RequestLiveReportListLogic::class.java.name, ignoreCase = true)) {
                // Clearing the report JSON path sends the retry through the API and makes
                // handleLiveReportList read list directly; a second failure shows the error
                // layout.
                if (!TextUtils.isEmpty(liveBean.liveReportJson)) {//报道json失败 改成 重新走接口
                    liveBean.liveReportJson = ""
                    val reportParams = LiveReportParams()
                    reportParams.liveId = liveBean.id
                    presenter?.reportLive(reportParams)
                } else {
                    emptyLayout.setErrorType(1)
                    showWebUrlHead()
                    HToast.showToast(desc)
                }
            } else if (tag.equals(AddLiveCommentLogic::class.java.name, ignoreCase = true)) {
                HToast.showToast(desc)
            } else if (tag.equals(DoAdvanceLogic::class.java.name, ignoreCase = true) || tag.equals(
                    CancelAdvanceLogic::class.java.name,
                    ignoreCase = true
                )
            ) {
                HToast.showToast(desc)
            } else if (tag.equals(LiveAddPraiseLogic::class.java.name, ignoreCase = true)) {
                iv_heart.isEnabled = true
            } else if (tag.equals(LiveCancelPraiseLogic::class.java.name, ignoreCase = true)) {
                iv_heart.isEnabled = true
            }
        }
    }

    /**
     * Marks the broadcast booked both on the bean and in the local record; handleAppointmentButton
     * and doAdvance read only the local record.
     */
    override fun handleDoAdvance(result: DoAdvanceResult?) {
        liveBean.isAppointment = 1
        mTvAppointment.text = "已预约"
        mTvAppointment.setTextColor(resources.getColor(R.color.color_d8))
        mTvAppointment.isSelected = false
        localDataManager.saveAppointment(contentId)
        HToast.showToast("预约成功")
    }

    /**
     * Reverses handleDoAdvance: removes the local record and restores the book label with the
     * theme-dependent background.
     */
    override fun handleCancelAdvance(result: DoAdvanceResult?) {
        liveBean.isAppointment = 0
        mTvAppointment.text = "预约"
        mTvAppointment.setTextColor(resources.getColor(R.color.white))
        mTvAppointment.isSelected = true
        if (AppThemeInstance.getInstance().themeColorCode == 0) {
            mTvAppointment.setBackgroundResource(R.drawable.shape_appointment)
        } else {
            mTvAppointment.setBackgroundResource(R.drawable.shape_red_appointment)
        }
        localDataManager.removeAppointment(contentId)
        HToast.showToast("已取消预约")
    }

    override fun handleSendGift(response: SendGiftResponse?) {
    }

    override fun handleMyAccount(response: QueryMyAccountResponse?) {
    }

    override fun handleGetUserSig(bean: NewsLiveUserSigBean?) {
    }

    /**
     * When comments are checked (isCheck 1) the toast says the comment awaits review and the chat
     * is not refreshed; otherwise LiveChatRefreshEvent asks the chat tab to reload. The keyboard
     * is hidden in both cases.
     */
    override fun handleLiveComment(response: CommonResponse?) {
        if (liveBean.isCheck == 1) {
            HToast.showToast("发表成功，等待审核")
        } else {
            HToast.showToast("发表成功")
            EventBus.getDefault().post(LiveChatRefreshEvent())
        }
        KeyboardUtils.hideSoftInput(this)
    }

    override fun handleAddPraise(bean: NewsPraiseBean?) {
        isPraise = true
        updatePraiseBtn(true)
    }

    override fun handleCancelPraise(bean: NewsPraiseBean?) {
        isPraise = false
        updatePraiseBtn(false)
    }

    /**
     * Updates the bean's isCollect so the next collect tap sends a cancel, and selects the button.
     */
    override fun handleAddCollect(bean: NewsCollectBean?) {
        liveBean.isCollect = 1
        iv_collect.isSelected = true
        val success = context.getString(R.string.coll_success)
        HToast.showToast(success)
    }

    /**
     * Clears isCollect so the next collect tap sends an add request, and deselects the button.
     */
    override fun handleCancelCollect(bean: NewsCollectBean?) {
        liveBean.isCollect = 0
        iv_collect.isSelected = false
        val cancel = context.getString(R.string.coll_cancel)
        HToast.showToast(cancel)
    }

    override fun handleRechargePreset(response: RechargePresetResponse?) {

    }

    override fun handleGetGiftList(response: GiftListResponse?) {

    }

    /**
     * Ad type 4 (external link) opens its link URL; every other type opens the ad detail screen
     * with the ad passed as a parcelable.
     */
    override fun handleAdDetail(response: ADDetailResponse?) {
        if (response != null && response.data != null) {
            val data = response.data
            if (data.adType == 4) {//外链类型
                ARouterUtils.openUrl(context, data.linkUrl)
            } else {
                val bundle = Bundle()
                bundle.putParcelable("ADDetailResponse", data)
                ARouterUtils.navigate(null, bundle, "/news/AdDetailActivity")
            }
        }
    }

    /**
     * When the manager reports that it left window fullscreen, the back press is consumed and the
     * screen stays; otherwise all playback is released before the activity closes.
     */
    override fun onBackPressed() {
        if (XYVideoManager.backFromWindowFull(this)) return
        XYVideoManager.releaseAllVideos()

        super.onBackPressed()
    }

    companion object {
        /**
         * Evaluates to 350, the same count of 100 ms ticks that mTask uses for its 35 s refresh.
         */
        const val DELAY_TIME = 5 *  10 * 7
    }
}
