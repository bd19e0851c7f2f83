/*
 * Shows one media account's profile page. The page fills its header from a media-info request and
 * builds a tab per service, category or channel, each with a fragment, and it also handles follow,
 * share, question and private-message actions. initData wires the views and creates the pager and
 * indicator adapters over the shared mFragments and titles lists. It then reads the intent and
 * asks the presenter for the media, and the answer arrives in handleMediaInfo,
 * handleOtherSiteMedia or handleError. handleMediaInfo fills mFragments and titles, either
 * directly or after handleChannelListByCode, and initMagicIndicator then pushes them to the
 * adapters. Follow changes update a local fan count and go out as a MediaFollowEvent over
 * EventBus, so other screens can stay in step.
 */
package com.dravator.basic.subscribe.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.ScaleTransitionPagerTitleView
import com.dravator.basic.core.base.BaseAbsFragment
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.Channel2FragmentUtils
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.utils.UarStatisticsUtils
import com.dravator.basic.core.utils.ViewPagerBindHelper
import com.dravator.basic.core.widget.comment.ShrinkHtmlTextView
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.AppConfigStrings
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.launch.BusinessStateManager
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.GetMediaInfoByCodeLogic
import com.dravator.basic.dao.logic.subscribe.GetMediaInfoLogic
import com.dravator.basic.dao.model.events.MediaFollowEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoByCodeParams
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean
import com.dravator.basic.dao.model.response.user.MediaServiceBean
import com.dravator.basic.dao.presenter.subscribe.GetMediaInfoPresenter
import com.dravator.basic.dao.services.SubscribeService
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.wrapper.subscribe.GetMediaInfoWarpper
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.adapter.MediaCommonAdapter
import com.dravator.basic.subscribe.adapter.SubscribeFragmentAdapter
import com.dravator.basic.subscribe.fragment.MediaLiveListFragment
import com.dravator.basic.subscribe.fragment.MediaNewsListFragment
import com.dravator.basic.subscribe.fragment.QueryQuestionByMediaFragment
import com.dravator.basic.subscribe.fragment.ServicePrivateLettersFragment
import com.dravator.basic.subscribe.widget.BoldPagerTitleView
import com.dravator.luck.picture.lib.tools.ScreenUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/subscribe/MediaDetailActivity")
class MediaDetailActivity : BaseActivity<GetMediaInfoPresenter>(), GetMediaInfoWarpper.View {
    /**
     * Filled by the ARouter injector from the "mediaId" extra. After a successful load,
     * handleMediaInfo replaces it with the id the server returns.
     */
    @JvmField
    @Autowired
    var mediaId: String? = null

    /**
     * Filled by the ARouter injector from the "sourceType" extra, and 0 when that extra is absent.
     */
    @JvmField
    @Autowired
    var sourceType = 0

    //标签
    private var tabTag: String? = null
    /**
     * Pager whose pages are mFragments. Tab clicks and the MESSAGE preselection in
     * initMagicIndicator set its current item.
     */
    lateinit var mViewPager: ViewPager

    private lateinit var mEmptyLayout: EmptyLayout
    private lateinit var mEmptyLayoutContainer: LinearLayout
    private lateinit var mIndicator: MagicIndicator
    private lateinit var mAppBarLayout: AppBarLayout
    private lateinit var userIntroduction: NestedScrollView
    private lateinit var mIcBack: View
    private lateinit var mIcBlackBack: View
    private lateinit var personalHeadImg: ImageView
    private lateinit var personalName: TextView
    private lateinit var vipImg: ImageView
    private lateinit var personalRank: TextView
    private lateinit var personaQuestionBtn: TextView
    private lateinit var tvMediaDescription: ShrinkHtmlTextView
    private lateinit var layout_more_question: View
    private lateinit var tv_more_question: TextView
    private lateinit var rv_first_question: RecyclerView
    private lateinit var mToolbar: Toolbar
    private lateinit var detailTitle: TextView
    private lateinit var personalLetters: TextView
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var mediaFocusIcon: TextView
    private lateinit var mediaShareIcon: ImageView
    private lateinit var tvFansCount: TextView
    private lateinit var tvContentCount: TextView
    private lateinit var tvPersonalSign: TextView
    private lateinit var ll_title_container: LinearLayout
    private lateinit var empty_view_no_service: EmptyLayout
    private lateinit var flNonPublic: FrameLayout
    private lateinit var rlViewPager: RelativeLayout
    private lateinit var ivHeadBg: ImageView
    private lateinit var commonNavigator: CommonNavigator
    private lateinit var fragmentAdapter: SubscribeFragmentAdapter
    /**
     * Pages of the pager, kept index for index with titles. Every add here is paired with a
     * titles.add, so tab index i shows page i.
     */
    private val mFragments: MutableList<Fragment?> = ArrayList()
    /**
     * Services copied from the loaded media. initIndicator reads it to build one tab per service
     * when the media has no categories.
     */
    private val mServiceListBeanList: MutableList<MediaServiceBean> = ArrayList()
    /**
     * Adapter for the single latest question shown under the header. getFirstQuestion fills it,
     * and only on the isPanZhiHua site.
     */
    private lateinit var mediaCommonAdapter: MediaCommonAdapter<SubscribeQABean>
    private val titles: MutableList<String> = ArrayList()
    /**
     * Loaded media. It stays uninitialized until handleMediaInfo runs, so click handlers that need
     * it check isInitialized and return early.
     */
    private lateinit var mInfoBean: MediaBean

    /**
     * Set only when the page is opened from a doctor detail page. In that case the media is loaded
     * by code, not by id.
     */
    private var mediaCode: String? = null
    /**
     * List position the caller passed in, or -1 without one. It is sent back unchanged in every
     * MediaFollowEvent.
     */
    private var position = 0

    //判断主题是蓝色还是红色
    private var themeBgId = 0

    //判断是否从医生详情页跳转进来的
    private var isFromDoctor = false

    /**
     * Set when any service or category has code MESSAGE. initMagicIndicator then honours a
     * "MESSAGE" tabTag by jumping to the last tab.
     */
    private var hasOpenMessage = false

    //咨询价格
    private var questionPrice: String? = null
    @JvmField
    var isCancelSubscribeSuc = false
    @JvmField
    val CANCEL_SUBSCRIBE_SUC = 1
    /**
     * True when the signed-in user owns this media. Tabs are then built in owner mode and the
     * follow, question and letter buttons are hidden.
     */
    private var isSelf //是否是自己的账号
            = false
    /**
     * Local fan count. It starts at the server's subscribeCount and moves by one on each follow
     * change, here or reported by event.
     */
    private var funsCount = 0
    private var contentCount = 0
    var isReportCollection = false

    override fun getContentView(): Int {
        return R.layout.activity_media_detail
    }

    /**
     * Adds a news-list tab for this media under a fixed title, with owner mode taken from isSelf.
     * It does nothing before the media is loaded.
     */
    private fun addReporterRelativeNewsList() {
        if (!::mInfoBean.isInitialized) return
        mFragments.add(
            MediaNewsListFragment.newInstance(
                if (isSelf) 1 else 0,
                mInfoBean.id,
                "",
                113,
                "",
                ""
            )
        )
        titles.add("相关稿件")
    }

    /**
     * Adds one channel tab for the media's latest content, built locally with paths derived from
     * the media code. Example: code "abc" gives list, carousel, style-card and version JSON paths
     * that all contain "/abc".
     */
    private fun addLatestRelativeNewsList(channelListResult: ChannelListResult?) {
        if (!::mInfoBean.isInitialized) return
        val channelBean = ChannelBean("", "最新内容")
        channelBean.channelType = 1
        channelBean.sourceType = "inner"
        channelBean.alias = mInfoBean.code
        channelBean.jsonPath =
            "https://static.example/json/channel/" + mInfoBean.code + "/list.json"
        channelBean.carouselJsonPath =
            "https://static.example/json/carousel/" + mInfoBean.code + ".carouseljson"
        channelBean.styleCardJsonPath =
            "https://static.example/json/styleCard/" + mInfoBean.code + ".styleCardjson"
        channelBean.versionPath =
            "https://static.example/json/channel/" + mInfoBean.code + "/channelversion.channeljson"
        // The server channel id replaces the empty default only when the channel-list result
        // carries one.
        if (channelListResult != null && !TextUtils.isEmpty(channelListResult.id)) {
            channelBean.id = channelListResult.id
        }
        mFragments.add(Channel2FragmentUtils.createFragment(context, channelBean))
        titles.add(channelBean.name)
    }

    //添加记者服务
    private fun buildFragments(code: String?, name: String?, id: String?) {
        when {
            TextUtils.equals("QUESTION", code) -> {
                mFragments.add(
                    QueryQuestionByMediaFragment.newInstance(
                        111,
                        mInfoBean.id
                    )
                )
                titles.add(name!!)
            }
            TextUtils.equals("LIVE", code) -> {
                if (mInfoBean.fromSameSite()) {
                    mFragments.add(
                        MediaLiveListFragment.newInstance(
                            if (isSelf) 1 else 0,
                            mInfoBean.id,
                            id,
                            111
                        )
                    )
                    titles.add(name!!)
                }
            }
            TextUtils.equals("MESSAGE", code) -> {
                // Set even when no MESSAGE tab is added, for example for a visitor. The tab jump
                // then uses whatever tab is last.
                hasOpenMessage = true
                if (isSelf) {
                    if (mInfoBean.fromSameSite()) {
                        mFragments.add(ServicePrivateLettersFragment.newInstance())
                        titles.add(name!!)
                    }
                }
            }
            else -> {
                mFragments.add(
                    MediaNewsListFragment.newInstance(
                        if (isSelf) 1 else 0,
                        mInfoBean.id,
                        id,
                        111,
                        mInfoBean.name
                    )
                )
                titles.add(name!!)
            }
        }
    }

    /**
     * Looks up every view in the root, routes all clickable header views to onClick, and sets up
     * the first-question list. It must run before anything else touches the lateinit views.
     */
    private fun bindView(view: View) {
        mIndicator = view.findViewById(R.id.qa_personal_titles)
        mViewPager = view.findViewById(R.id.viewpager)
        mAppBarLayout = view.findViewById(R.id.app_bar)
        userIntroduction = view.findViewById(R.id.sv_user_introduction)
        mEmptyLayout = view.findViewById(R.id.empty_view)
        mEmptyLayoutContainer = view.findViewById(R.id.empty_container)
        personalHeadImg = view.findViewById(R.id.qa_personal_img)
        personaQuestionBtn = view.findViewById(R.id.qa_personal_question)
        personalName = view.findViewById(R.id.qa_personal_name)
        vipImg = view.findViewById(R.id.vip_img)
        personalRank = view.findViewById(R.id.qa_personal_post)
        tvMediaDescription = view.findViewById(R.id.tv_expandable_content)
        layout_more_question = view.findViewById(R.id.layout_more_question)
        tv_more_question = view.findViewById(R.id.tv_more_question)
        rv_first_question = view.findViewById(R.id.rv_first_question)
        detailTitle = view.findViewById(R.id.title)
        personalLetters = view.findViewById(R.id.qa_personal_letters)
        mediaFocusIcon = view.findViewById(R.id.media_focus_icon)
        mediaShareIcon = view.findViewById(R.id.media_share_icon)
        tvFansCount = view.findViewById(R.id.tv_fans_count)
        tvContentCount = view.findViewById(R.id.tv_content_count)
        tvPersonalSign = view.findViewById(R.id.tv_personal_sign)
        mToolbar = view.findViewById(R.id.qa_personal_toolbar)
        ll_title_container = view.findViewById(R.id.ll_title_container)
        empty_view_no_service = view.findViewById(R.id.empty_view_no_service)
        nestedScrollView = view.findViewById(R.id.nested_scrollView)
        flNonPublic = view.findViewById(R.id.fl_non_public)
        rlViewPager = view.findViewById(R.id.rl_view_pager)
        ivHeadBg = view.findViewById(R.id.iv_head_bg)
        mIcBack = view.findViewById(R.id.ic_back)
        mIcBlackBack = view.findViewById(R.id.ic_black_back)
        mIcBack.setOnClickListener { onClick(it) }
        mIcBlackBack.setOnClickListener { onClick(it) }
        mediaFocusIcon.setOnClickListener { onClick(it) }
        mediaShareIcon.setOnClickListener { onClick(it) }
        personalLetters.setOnClickListener { onClick(it) }
        personaQuestionBtn.setOnClickListener { onClick(it) }
        tv_more_question.setOnClickListener { onClick(it) }
        mediaCommonAdapter = MediaCommonAdapter(this)
        mediaCommonAdapter!!.defaultViewType = 111
        rv_first_question.adapter = mediaCommonAdapter
        mediaCommonAdapter!!.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<SubscribeQABean> {
            override fun itemClick(position: Int, itemObject: SubscribeQABean, clickView: View) {
                // Stops any playing video records before leaving for another screen.
                XYVideoManager.releaseAllRecords()
                val qaBean: SubscribeQABean = itemObject as SubscribeQABean
                // A paid question from a different site opens the other-site pay page. Free
                // questions, and paid ones from this site, open the question detail with the
                // clicked list position.
                if (qaBean.price > 0 && !TextUtils.equals(
                        qaBean.siteId,
                        AppThemeInstance.getInstance().siteId
                    )
                ) {
                    val bundle = Bundle()
                    bundle.putString("otherSite", qaBean.siteId)
                    ARouterUtils.navigate(
                        null,
                        bundle,
                        "/news/OherSitePayActivity"
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putString("id", qaBean.id)
                    bundle.putString("mediaId", qaBean.mediaId)
                    bundle.putInt("media_position", position)
                    bundle.putInt(
                        "questionFrom",
                        111
                    )
                    ARouterUtils.navigate(
                        null,
                        bundle,
                        "/subscribe/QuestionDetailActivity"
                    )
                }
            }
        }
    }

    /**
     * Single click dispatcher for the header. Follow, question and private-letter actions open the
     * login page when no user is signed in. Share and "more questions" do nothing until the media
     * is loaded.
     */
    private fun onClick(view: View) {
        if (view.id == R.id.ic_back || R.id.ic_black_back == view.id) {
            onBackPressed()
        } else if (view.id == R.id.media_focus_icon) {
            if (UserCache.getInstance().isLogin) {
                if (!::mInfoBean.isInitialized) return
                // Disabled until the request answers. postEvent, after success, or handleError
                // re-enables it, so double taps cannot send two requests.
                mediaFocusIcon.isEnabled = false
                val followMediaParams = FollowMediaParams()
                followMediaParams.mediaId = mediaId
                followMediaParams.userId = UserCache.getInstance().userId
                // The request is chosen by the server's isSubScribe flag: 0 sends follow, anything
                // else sends unfollow. The button text instead comes from the local follow table
                // in updateFollowBtnStatus.
                if (mInfoBean.isSubScribe == 0) {
                    presenter.requestWithParam(
                        followMediaParams,
                        FollowMediaLogic::class.java
                    )
                } else {
                    presenter.requestWithParam(
                        followMediaParams,
                        DelFollowMediaLogic::class.java
                    )
                }
                mInfoBean.isSubScribe
                UarStatisticsUtils.reportFollowClick()
            } else {
                ARouterUtils.openLoginPage(
                    activity,
                    null,
                    null
                )
            }
        } else if (view.id == R.id.qa_personal_question) {
            if (UserCache.getInstance().isLogin) {
                // 跳转去输入问题界面
                val bundle = Bundle()
                bundle.putString("questionPrice", questionPrice)
                bundle.putString("mediaId", mediaId)
                bundle.putInt(
                    "questionFrom",
                    111
                )
                ARouterUtils.openPathWithBundle(
                    activity,
                    bundle,
                    "/subscribe/InputQuestionActivity"
                )
            } else {
                ARouterUtils.openLoginPage(
                    activity,
                    null,
                    null
                )
            }
        } else if (view.id == R.id.qa_personal_letters) {
            if (UserCache.getInstance().isLogin) {
                val bundle = Bundle()
                bundle.putString("mediaId", mediaId)
                bundle.putInt("type", 211)
                ARouterUtils.openPathWithBundle(
                    activity,
                    bundle,
                    "/subscribe/SendAndReplyMsgActivity"
                )
            } else {
                ARouterUtils.openLoginPage(
                    activity,
                    null,
                    null
                )
            }
        } else if (view.id == R.id.media_share_icon) {
            if (!::mInfoBean.isInitialized) return
            initShare()
        } else if (view.id == R.id.tv_more_question) {
            if (!::mInfoBean.isInitialized) return
            // The questions page shows its ask button only when this page shows it. That button's
            // visibility already reflects the service list, the ownership check and the same-site
            // check.
            val isShowQuestionBtn = personaQuestionBtn.visibility == View.VISIBLE
            ARouter.getInstance().build("/subscribe/QueryQuestionByMediaActivity")
                .withString("id", mInfoBean.id)
                .withBoolean("isShowQuestionBtn", isShowQuestionBtn)
                .navigation()
        }
    }

    private fun judgeTheme() {
        themeBgId = if (AppThemeInstance.getInstance().treadAsBlue()) {
            R.drawable.ic_media_bg_blue
        } else {
            R.drawable.ic_media_bg_red
        }
    }

    /**
     * Shows the toolbar title on an opaque toolbar once the app bar is within 50 px of fully
     * collapsed, and otherwise hides the title on a transparent toolbar. Example: with
     * totalScrollRange 600, an offset of -560 gives 560 > 550, so the title shows, while -500
     * keeps it hidden.
     */
    private fun setAppBarListener() {
        mAppBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State) {}
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (Math.abs(verticalOffset) > appBarLayout.totalScrollRange - 50) {
                    detailTitle.setTextColor(
                        activity.getColor(R.color.color_media_detail_name)
                    )
                    detailTitle.visibility = View.VISIBLE
                    mToolbar.setBackgroundColor(activity.getColor(R.color.login_register_bg))
                } else {
                    detailTitle.visibility = View.GONE
                    mToolbar.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        })
    }

    /**
     * Order matters. bindView must precede every view use, and initTab must create the pager
     * adapter and navigator before getIntentData starts a load whose callbacks call
     * initMagicIndicator.
     */
    override fun initData() {
        bindView(rootView)
        // The empty-state container is pushed below the status bar because the page runs full
        // screen.
        mEmptyLayoutContainer.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0)
        SystemBarUtils.addStatusBarPadding(this, mToolbar)
        SystemBarUtils.setStatusBarDarkMode(this)
        judgeTheme()
        setAppBarListener()
        initTab()
        getIntentData()
        // The flag is raised while this page is open and cleared in onDestroy.
        BusinessStateManager.isPlaying = true
    }

    /**
     * A deep link with data takes the media id from its "id" query parameter and skips all extras.
     * Otherwise the page needs extras: without them nothing loads and the page stays as first laid
     * out.
     */
    private fun getIntentData() {
        val intent = intent
        if (intent != null && intent.data != null) {
            mediaId = intent.data!!.getQueryParameter("id")
            loadMediaInfo()
            return
        }
        if (intent == null || intent.extras == null) return
        mediaId = intent.getStringExtra("mediaId")
        tabTag = intent.getStringExtra("MESSAGE")
        // The page counts as opened from a doctor detail only when the "doctor_detail" extra
        // equals that same string. Then the "mediaId" extra is treated as a media code.
        isFromDoctor = TextUtils.equals(
            "doctor_detail",
            intent.getStringExtra("doctor_detail")
        )
        if (isFromDoctor) {
            mediaCode = intent.getStringExtra("mediaId")
        } else {
            mediaId = intent.getStringExtra("mediaId")
        }
        // -1 when the caller passed no position.
        position = intent.getIntExtra("media_position", -1)
        loadMediaInfo()
    }

    /**
     * Validates the key for the chosen mode: a media code when opened from a doctor page,
     * otherwise a media id. An empty key shows the closed-media empty state without a request.
     * Otherwise it asks the presenter for the media by code or by id, with the current user id.
     */
    private fun loadMediaInfo() {
        if (isFromDoctor) {
            if (TextUtils.isEmpty(mediaCode)) {
                mEmptyLayout.showState(
                    9,
                    getString(R.string.string_media_closed)
                )
                mEmptyLayoutContainer.visibility = View.VISIBLE
                return
            }
        } else {
            if (TextUtils.isEmpty(mediaId)) {
                mEmptyLayout.showState(
                    9,
                    getString(R.string.string_media_closed)
                )
                mEmptyLayoutContainer.visibility = View.VISIBLE
                return
            }
        }
        if (isFromDoctor) {
            val mediaInfoParams = GetMediaInfoByCodeParams()
            mediaInfoParams.mediaCode = mediaCode
            mediaInfoParams.userId = UserCache.getInstance().userId
            presenter.requestWithParam(
                mediaInfoParams,
                GetMediaInfoByCodeLogic::class.java
            )
        } else {
            val mediaInfoParams = GetMediaInfoParams()
            mediaInfoParams.mediaId = mediaId
            mediaInfoParams.userId = UserCache.getInstance().userId
            presenter.requestWithParam(
                mediaInfoParams,
                GetMediaInfoLogic::class.java
            )
        }
    }

    /**
     * Success path for both info requests. It stores the bean, switches mediaId to the server id,
     * resets the tab and service lists, fills the header and then builds tabs through
     * initIndicator. The lists are cleared first, so a repeated load does not duplicate tabs.
     */
    override fun handleMediaInfo(mediaBean: MediaBean) {
        mInfoBean = mediaBean
        // The bean keeps the id the page was opened with, while mediaId from here on holds the
        // server id. Follow, share and event matching therefore use the server id.
        mInfoBean.mediaId = mediaId
        mediaId = mediaBean.id
        val trustedDomains = ConfigUtils.trustedDomains
        val reportCollectionCode =
            if (AppConfigChecks.has("ReportCollectionCode")) AppConfigStrings.getString("ReportCollectionCode") else ""
        // The media counts as a report collection when its groupCode equals the configured
        // "ReportCollectionCode". A fixed default code is used when that config is missing or
        // empty. initMagicIndicator uses the flag to rename a lone tab.
        isReportCollection = TextUtils.equals(
            if (TextUtils.isEmpty(reportCollectionCode)) "yisheng" else reportCollectionCode, mInfoBean.groupCode
        )
        if (isPanZhiHua) {
            getFirstQuestion(mediaId)
        }
        // Ownership is computed from the server id, after the switch above.
        isSelf = UserCache.getInstance().isSelfMedia(mediaId)
        UserCache.getInstance().cacheSnapMediaId(mediaId)
        mFragments.clear()
        mServiceListBeanList.clear()
        titles.clear()
        mEmptyLayoutContainer.visibility = View.GONE
        if (!TextUtils.isEmpty(mediaBean.logo)) {
            ImageLoaderUtils.loadWithSize(
                3,
                activity,
                personalHeadImg,
                mediaBean.logo,
                R.drawable.ic_circle_replace,
                R.drawable.ic_circle_replace
            )
        } else {
            personalHeadImg.setImageResource(R.drawable.ic_circle_replace)
        }

        if (SiteUtil.isSiteE()) {
            personalHeadImg.setBackground(null)
        }

        personalName.text = mediaBean.name
        detailTitle.text = mediaBean.name
        if (!TextUtils.isEmpty(mediaBean.rank)) {
            personalRank.text = mediaBean.rank
            personalRank.visibility = View.VISIBLE
        } else {
            personalRank.visibility = View.GONE
        }
        var sign: String? = ""
        if (!TextUtils.isEmpty(
                mediaBean.personnalSign
            )
        ) {
            sign = mediaBean.personnalSign
        }
        if (TextUtils.isEmpty(sign)) {
            tvPersonalSign.visibility = View.GONE
        } else {
            tvPersonalSign.visibility = View.VISIBLE
            tvPersonalSign.text = sign
        }
        // Owners never get follow styling, because their follow button is hidden further down.
        if (!isSelf) {
            updateFollowBtnStatus()
        }
        vipImg.visibility =
            if (mediaBean.isVipAuthentication == 0) View.GONE else View.VISIBLE
        if (TextUtils.isEmpty(mediaBean.description)) {
            userIntroduction.visibility = View.GONE
        } else {
            userIntroduction.visibility = View.VISIBLE
            var isexpert = false
            val groups = mInfoBean.groups
            // The description opens fully expanded only when one of the media's groups has the
            // expert code. Otherwise it starts collapsed.
            if (!groups.isEmpty()) {
                for (i in groups.indices) {
                    if (TextUtils.equals(
                            "yiliaozhuanjia",
                            groups[i].code
                        )
                    ) {
                        isexpert = true
                        break
                    }
                }
            }
            val finalIsexpert = isexpert
            // Deferred until after layout so the text view has a width to compute line wrapping.
            // If width is still 0, measuredWidth is used instead.
            tvMediaDescription.post {
                var tvWidth = tvMediaDescription.width
                if (tvWidth <= 0) {
                    tvWidth = tvMediaDescription.measuredWidth
                }
                tvMediaDescription.measuredWidth
                tvMediaDescription.setupExpandableWidth(tvWidth)
                if (finalIsexpert) {
                    tvMediaDescription.setExpandedText(mediaBean.description)
                } else {
                    tvMediaDescription.setCollapsedText(mediaBean.description)
                }
            }
        }
        funsCount = mediaBean.subscribeCount
        contentCount = mediaBean.contentCount
        updateFansCount()
        if (SiteUtil.isSiteU()) {
            tvContentCount.visibility = View.VISIBLE
            tvContentCount.text = String.format("%d文章", contentCount)
        }
        val serviceListBeans = mediaBean.serviceList
        if (serviceListBeans == null || serviceListBeans.isEmpty()) {
        } else {
            // Services exist, so an introduction block left INVISIBLE is collapsed to GONE and
            // takes no space.
            if (userIntroduction.visibility == View.INVISIBLE) {
                userIntroduction.visibility = View.GONE
            }
            for (serviceListBean in serviceListBeans) {
                val code = serviceListBean.code
                mServiceListBeanList.add(serviceListBean)
                // QUESTION is matched case-sensitively here and in buildFragments, while MESSAGE
                // is matched ignoring case here but case-sensitively in buildFragments. A
                // lowercase "message" thus shows the letter button without marking hasOpenMessage.
                if (TextUtils.equals(code, "QUESTION")) {
                    personaQuestionBtn.visibility = View.VISIBLE
                    if (!serviceListBean.rule.isEmpty()) {
                        for (i in serviceListBean.rule.indices) {
                            val ruleBean = serviceListBean.rule[i]
                            if (ruleBean.code == "questionPrice") {
                                questionPrice = ruleBean.value.toString()
                            }
                        }
                    }
                } else if (code.equals("MESSAGE", ignoreCase = true)) { //私信
                    personalLetters.visibility = View.VISIBLE
                }
            }
            // The bean's service list is replaced by the copy kept in mServiceListBeanList.
            mInfoBean.serviceList = mServiceListBeanList
        }
        // Called before the button rules below. Tab building does not depend on those
        // visibilities, but the ask button's final state is only settled after this block.
        initIndicator(mediaBean.id)
        // An owner sees neither follow nor consult actions. A visitor always sees follow, but
        // question and letter buttons only when the media is from the same site.
        if (UserCache.getInstance().isLogin && isSelf) {
            mediaFocusIcon.visibility = View.INVISIBLE
            //我的自媒体界面，不显示关注与咨询
            personaQuestionBtn.visibility = View.GONE
            personalLetters.visibility = View.GONE
        } else {
            mediaFocusIcon.visibility = View.VISIBLE
            if (!mediaBean.fromSameSite()) {
                personaQuestionBtn.visibility = View.GONE
                personalLetters.visibility = View.GONE
            }
        }
        //背景大图
        if (!TextUtils.isEmpty(mediaBean.backgroundPic)) {
            ImageLoaderUtils.loadWithSize(
                0,
                activity,
                ivHeadBg,
                mediaBean.backgroundPic,
                themeBgId,
                themeBgId
            )
        }
    }

    /**
     * Fetches page 1 of this media's questions, with children, on an IO thread and delivers on the
     * main thread. The request is bound to the activity lifecycle. Only the first question is
     * shown, and the "more" block is visible only when there is one. An unsuccessful response or
     * an error leaves the block as it was.
     */
    private fun getFirstQuestion(mediaId: String?) {
        val params = QueryQuestionByMediaParams()
        params.mediaId = mediaId
        params.pageNum = 1
        params.hasChild = 1
        RetrofitManager.getInstance().retrofit
            .create(SubscribeService::class.java)
            .getQuestionList(params.mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(context))
            .subscribe(object : Observer<QueryQuestionByCodeBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(o: QueryQuestionByCodeBean) {
                    val queryQuestionByCodeBean = o
                    if (queryQuestionByCodeBean.isSuccess) {
                        val dataBeans =
                            ArrayList<SubscribeQABean>()
                        if (queryQuestionByCodeBean.list != null && queryQuestionByCodeBean.list.size > 0) {
                            dataBeans.add(queryQuestionByCodeBean.list[0] as SubscribeQABean)
                        }
                        mediaCommonAdapter!!.setList(dataBeans)
                        if (dataBeans.size > 0) {
                            layout_more_question.visibility = View.VISIBLE
                        } else {
                            layout_more_question.visibility = View.GONE
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    /**
     * Second step for mediaType 4. Without a usable channel list, or when isShowSub is not 1, it
     * adds a single latest-content tab. Otherwise it adds one tab per returned channel with its
     * sub-channel display turned off. A source containing both "1" and "2", for example "1,2",
     * also gets the reporter news tab at the end.
     */
    override fun handleChannelListByCode(result: ChannelListResult?) {
        mEmptyLayout.setErrorType(4)
        mEmptyLayoutContainer.visibility = View.GONE
        if (result == null || result.list == null || result.list.isEmpty() || result.isShowSub != 1) {
            addLatestRelativeNewsList(result)
        } else {
            val list = result.list
            for (i in list.indices) {
                val channelBean = list[i]
                channelBean.subChannelShowStyle = 0
                channelBean.isShowSub = 0
                mFragments.add(Channel2FragmentUtils.createFragment(context, channelBean))
                titles.add(channelBean.name)
            }
        }
        if (mInfoBean.source.contains("1") && mInfoBean.source.contains("2")) {
            addReporterRelativeNewsList()
        }
        // When no tab was built, the no-service empty state is shown and the adapters are not
        // refreshed.
        if (mFragments.isEmpty()) {
            empty_view_no_service.setErrorType(9)
            return
        } else {
            empty_view_no_service.setErrorType(4)
            initMagicIndicator()
        }
    }

    /**
     * Chooses how tabs are built. For mediaType 4: an empty source shows no service, a source of
     * exactly "2" gets only the reporter tab, and any other source waits for the channel list.
     * With categoryStatus 1, the category list drives the tabs. Otherwise each service gets a tab.
     * Every branch except the channel-list wait ends in initMagicIndicator.
     */
    private fun initIndicator(mediaId: String?) {
        if (TextUtils.isEmpty(mediaId)) return
        if (!titles.isEmpty()) {
            titles.clear()
        }
        if (mInfoBean.mediaType == 4) {
            if (TextUtils.isEmpty(mInfoBean.source)) {
                empty_view_no_service.setErrorType(9)
                return
            } else if (TextUtils.equals(
                    mInfoBean.source,
                    "2"
                )
            ) {
                addReporterRelativeNewsList()
                initMagicIndicator()
                return
            }
            val params = ChannelListParams()
            params.code = mInfoBean.code
            presenter.loadChannelListByCode(params)
        } else if (mInfoBean.categoryStatus == 1) {
            if (mInfoBean.categoryList != null && !mInfoBean.categoryList.isEmpty()) {
                for (categoryListBean in mInfoBean.categoryList) {
                    // Home-type categories reuse the service mapping, which adds its own title.
                    // Only custom categories add their title here.
                    if (categoryListBean.type == 1) { //主页tab
                        buildFragments(
                            categoryListBean.serviceCode,
                            categoryListBean.name,
                            categoryListBean.id
                        )
                    } else { //自定义tab
                        // A custom category without a link becomes a news list filtered by that
                        // category. One with a link becomes a routed web fragment showing the URL.
                        if (TextUtils.isEmpty(categoryListBean.linkUrl)) {
                            mFragments.add(
                                MediaNewsListFragment.newInstance(
                                    if (isSelf) 1 else 0,
                                    mInfoBean.id,
                                    categoryListBean.type.toString(),
                                    112,
                                    categoryListBean.name,
                                    categoryListBean.id
                                )
                            )
                        } else {
                            mFragments.add(
                                ARouter.getInstance().build("/main/UrlFragment")
                                    .withParcelable(
                                        "web_bean",
                                        WebBean(3, categoryListBean.name, categoryListBean.linkUrl)
                                    )
                                    .navigation() as BaseAbsFragment?
                            )
                        }
                        titles.add(categoryListBean.name)
                    }
                }
            }
            initMagicIndicator()
        } else {
            if (mServiceListBeanList.isEmpty()) { //如果服务为空
                // With no services, the media gets the reporter tab only when it is not shared
                // media and its groupCode is "reporter". Otherwise no tab is added and
                // initMagicIndicator shows the empty state.
                if (!mInfoBean.isShareMedia && TextUtils.equals(
                        mInfoBean.groupCode, "reporter"
                    )) addReporterRelativeNewsList()
            } else {
                for (serviceListBean in mServiceListBeanList) {
                    buildFragments(
                        serviceListBean.code,
                        serviceListBean.name,
                        serviceListBean.id
                    )
                }
            }
            initMagicIndicator()
        }

    }

    /**
     * Pushes the finished fragment and title lists to the pager and indicator, then toggles the
     * empty and tab areas. It must run after initTab has created fragmentAdapter and
     * commonNavigator.
     */
    private fun initMagicIndicator() {
        if (isPanZhiHua) {
            // On this site a report-collection media with a single tab shows a fixed collection
            // label instead of that tab's own title.
            if (isReportCollection && titles.size == 1) {
                titles.clear()
                titles.add("记者报道集")
            }
        }
        fragmentAdapter!!.setFragments(mFragments)
        commonNavigator!!.notifyDataSetChanged()
        // Opening with the "MESSAGE" extra set to "MESSAGE" jumps to the last tab. With three
        // titles, for example, the pager moves to index 2.
        if (hasOpenMessage && TextUtils.equals("MESSAGE", tabTag)) {
            mViewPager.currentItem = titles.size - 1
        }
        if (mFragments.isEmpty()) {
            nestedScrollView.visibility = View.VISIBLE
            ll_title_container.visibility = View.GONE
            empty_view_no_service.setErrorType(9)
        } else {
            nestedScrollView.visibility = View.GONE
            empty_view_no_service.visibility = View.GONE
            // Outside the isPanZhiHua site, a page with one tab hides the tab strip. On that site
            // the strip stays even for a single tab.
            if (!isPanZhiHua && mFragments.size < 2) {
                mIndicator.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a throwaway MediaBean only to carry share fields: the visit URL, a title with a
     * site-specific suffix on site A, fixed description strings around the app name, and content
     * type 46. It then opens the poster share sheet.
     */
    private fun initShare() {
        val mediaBean = MediaBean()
        mediaBean.url = mInfoBean.visitUrl
        if (SiteUtil.isSiteA()) {
            mediaBean.title =
                mInfoBean.name + activity.getString(R.string.string_media_share_hz_title)
        } else {
            mediaBean.title = mInfoBean.name
        }
        mediaBean.id = mediaId
        mediaBean.mediaId = mediaId
        mediaBean.contentType = 46
        mediaBean.description =
            activity.getString(R.string.string_media_share_describe1) + activity.getString(R.string.app_name) + activity.getString(
                R.string.string_media_share_describe2
            )
        val shareInfo = ShareInfo.getShareInfo(mediaBean)
        ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true)
    }

    /**
     * Creates the navigator and the pager adapter over the shared mFragments list and binds them
     * to each other. The tabs start empty until initMagicIndicator notifies the adapters. On the
     * isPanZhiHua site the strip is left-aligned, elsewhere centred.
     */
    private fun initTab() {
        if (isPanZhiHua) {
            ll_title_container.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            ll_title_container.gravity = Gravity.CENTER_HORIZONTAL
        }
        commonNavigator = CommonNavigator(activity)
        commonNavigator!!.setAdapter(mCommonNavAdapter)
        mIndicator.navigator = commonNavigator
        fragmentAdapter = SubscribeFragmentAdapter(supportFragmentManager)
        fragmentAdapter.setFragments(mFragments)
        mViewPager.adapter = fragmentAdapter
        ViewPagerBindHelper.bindViewPager(mIndicator, mViewPager)
    }

    override fun setPresenter(presenter: GetMediaInfoWarpper.Presenter) {
        this.presenter = presenter as GetMediaInfoPresenter
    }

    override fun fullScreen(): Boolean {
        return true
    }

    /**
     * Clears the flag that initData set.
     */
    override fun onDestroy() {
        super.onDestroy()
        BusinessStateManager.isPlaying = false
    }

    /**
     * The cancel result code is set before super finishes the activity, so the caller receives it.
     */
    override fun onBackPressed() {
        if (isCancelSubscribeSuc) {
            setResult(CANCEL_SUBSCRIBE_SUC)
        }
        super.onBackPressed()
    }

    /**
     * Tab strip adapter reading titles live. Its count is titles.size, so the adapters must be
     * refreshed after titles changes.
     */
    private val mCommonNavAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            // No underline indicator on the isPanZhiHua site.
            if (isPanZhiHua) return null
            val indicator = LinePagerIndicator(activity)
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.lineWidth = 80f
            indicator.lineHeight = 10f
            indicator.setColors(
                if (AppThemeInstance.getInstance().treadAsBlue()) activity.getColor(R.color.color_theme_blue) else activity.getColor(
                    R.color.color_theme_red
                )
            )
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            return indicator
        }

        // On site N each title is a bold text view wrapped in a badge container. Elsewhere it is a
        // scaling title with theme-coloured selection. Both kinds move the pager to their own
        // index when tapped.
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            if (SiteUtil.isSiteN()) {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView = BoldPagerTitleView(context)
                simplePagerTitleView.setEnableBold(true)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.setTextColor(getColor(R.color.black_80))
                simplePagerTitleView.setClipColor(Color.BLACK)
                simplePagerTitleView.setOnClickListener { mViewPager.currentItem = index }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                return badgePagerTitleView
            } else {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(activity)
                // Tablet-compatible mode converts the sp_16 dimension through DisplayUtil.
                // Otherwise the size is a fixed 16 dp.
                if (ConfigUtils.isFontSizeCompatibleTablets()) {
                    simplePagerTitleView.textSize =
                        DisplayUtil.px2sp(
                            context,
                            R.dimen.sp_16
                        ).toFloat()
                } else {
                    simplePagerTitleView.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f
                    )
                }
                simplePagerTitleView.normalColor = activity.getColor(R.color.common_title)
                simplePagerTitleView.selectedColor =
                    if (AppThemeInstance.getInstance().treadAsBlue()) activity.getColor(R.color.color_theme_blue) else activity.getColor(
                        R.color.color_theme_red
                    )
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.setOnClickListener { mViewPager.currentItem = index }
                return simplePagerTitleView
            }
        }
    }

    /**
     * Button state comes from the local follow table row for mediaId, not from the server bean. No
     * row means not followed, which shows the add-follow text and a theme-coloured unfollowed
     * background.
     */
    private fun updateFollowBtnStatus() {
        val follow = AppDataBase.getInstance(this).mediaFollowDao().queryFollow(mediaId)
        if (follow == null) {
            val followText = getString(com.dravator.basic.core.R.string.string_add_follow)
            mediaFocusIcon.text = followText
            mediaFocusIcon.setTextColor(getFollowTextColor())
            mediaFocusIcon.setBackgroundResource(
                if (AppThemeInstance.getInstance().treadAsBlue()) com.dravator.basic.core.R.drawable.shape_media_unfollow_bg_blue else com.dravator.basic.core.R.drawable.shape_media_unfollow_bg_red
            )
        } else {
            mediaFocusIcon.text = getString(R.string.string_followed)
            mediaFocusIcon.setTextColor(getColor(R.color.theme_second_text_color))
            mediaFocusIcon.background = getDrawable(R.drawable.shape_media_followed_bg)
        }
    }

    /**
     * On sites where isSiteLowerL is true the follow text uses the theme colour. Everywhere else
     * it is white.
     */
    private fun getFollowTextColor(): Int {
        if (SiteUtil.isSiteLowerL()) {
            return getColor(if (AppThemeInstance.getInstance().treadAsBlue()) R.color.color_theme_blue else R.color.color_theme_red)
        } else {
            return getColor(R.color.white)
        }
    }

    /**
     * Called only after a follow or unfollow succeeds. It re-enables the follow button and
     * broadcasts the new state with mediaId and the caller's list position.
     */
    private fun postEvent(isSubscribe: Int) {
        mediaFocusIcon.isEnabled = true
        val mediaFollowEvent = MediaFollowEvent(mediaId, isSubscribe, position)
        //发送eventBus消息
        EventBus.getDefault().post(mediaFollowEvent)
    }

    /**
     * Applies follow changes made for the same media on another screen. The check that this
     * activity is not on top skips events this page posted itself, since handleAddSubscribe or
     * handleDelSubscribe already updated the count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MediaFollowHandle(event: MediaFollowEvent) {
        if (TextUtils.equals(mediaId, event.mediaId) && ActivityUtils.getTopActivity() != this) {
            if (event.isSubscribe == 1) {
                updateFollowBtnStatus()
                funsCount++
                updateFansCount()
            } else {
                updateFollowBtnStatus()
                funsCount--
                updateFansCount()
            }
        }
    }

    /**
     * A failure of either media-info request replaces the page with the closed-media state and
     * recolours the status bar to match. A failure of follow or unfollow re-enables the button and
     * shows the server message. Failures of any other request are ignored here.
     */
    override fun handleError(
        isLogic: Boolean,
        logicOrWarpperName: String,
        errType: Int,
        message: String?
    ) {
        if (logicOrWarpperName.equals(
                GetMediaInfoLogic::class.java.name,
                ignoreCase = true
            ) || logicOrWarpperName == GetMediaInfoByCodeLogic::class.java.name
        ) {
            mEmptyLayout.showState(
                9,
                getString(R.string.string_media_closed)
            )
            SystemBarUtils.setStatusBarColor2(
                activity,
                activity.getColor(R.color.login_register_bg)
            )
            SystemBarUtils.setStatusBarDarkMode(activity)
            mEmptyLayoutContainer.visibility = View.VISIBLE
        } else if (logicOrWarpperName == FollowMediaLogic::class.java.name || logicOrWarpperName == DelFollowMediaLogic::class.java.name) {
            mediaFocusIcon.isEnabled = true
            HToast.showToast(message)
        }
    }

    /**
     * A successful follow clears the cancel flag, so following again after an unfollow stops the
     * cancel result from being returned.
     */
    override fun handleAddSubscribe(o: CommonResponse) {
        isCancelSubscribeSuc = false
        HToast.showToast(getString(R.string.string_focus))
        updateFollowBtnStatus()
        funsCount++
        updateFansCount()
        postEvent(1)
    }

    /**
     * A successful unfollow sets the flag that makes onBackPressed return CANCEL_SUBSCRIBE_SUC.
     */
    override fun handleDelSubscribe(o: CommonResponse) {
        HToast.showToast(getString(R.string.cancle_focus))
        isCancelSubscribeSuc = true
        updateFollowBtnStatus()
        funsCount--
        updateFansCount()
        postEvent(0)
    }

    /**
     * 更新粉丝数
     */
    private fun updateFansCount() {
        // Shown when the count exceeds 10 and the site is not S, or always on site U. Example: 8
        // fans on another site hides the label, while 11 fans shows 11 followed by the fans
        // suffix.
        if ((funsCount > 10 && !SiteUtil.isSiteS()) || SiteUtil.isSiteU()) {
            tvFansCount.visibility = View.VISIBLE
            tvFansCount.text = funsCount.toString() + getString(R.string.string_fans)
        } else {
            tvFansCount.visibility = View.GONE
            tvFansCount.text = 0.toString() + getString(R.string.string_fans)
        }
    }

    /**
     * Media from another site that is not public swaps the whole profile area for a routed
     * non-public fragment in fl_non_public. It passes that media's site id and type 2.
     */
    override fun handleOtherSiteMedia(bean: MediaBean) {
        flNonPublic.visibility = View.VISIBLE
        mAppBarLayout.visibility = View.GONE
        mEmptyLayoutContainer.visibility = View.GONE
        rlViewPager.visibility = View.GONE
        val fragment: Fragment = ARouter.getInstance().build("/news/NonPublicFragment")
            .withString("otherSite", bean.siteId)
            .withInt("type", 2)
            .navigation() as Fragment
        addFragment(R.id.fl_non_public, fragment)
    }

    /**
     * Chooses the layout and tab style for site N. It is read in many places and is re-evaluated
     * on each read.
     */
    private val isPanZhiHua: Boolean
        get() = SiteUtil.isSiteN()

    /**
     * Only replaces the stored intent, so later getIntent calls return the new one. No media is
     * reloaded here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Releases video playback records whenever the page leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        XYVideoManager.releaseAllRecords()
    }

}
