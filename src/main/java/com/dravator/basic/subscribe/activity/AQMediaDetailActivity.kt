/*
 * Shows a media account's profile page. It reads a media id, or a media code when opened from a
 * doctor detail, from a deep-link URI or the intent extras, then asks the presenter for the media
 * info. The info callback fills the header and builds one fragment per tab. Tabs come from the
 * category list, the service list, or, for media type 4, a second channel-list request. Follow and
 * unfollow go through the presenter; on success the label is re-read from the local follow table,
 * the fan count moves by one, and a MediaFollowEvent is posted. MediaFollowHandle consumes these
 * events.
 */
package com.dravator.basic.subscribe.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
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
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.ScaleTransitionPagerTitleView
import com.dravator.basic.core.base.BaseAbsFragment
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.Channel2FragmentUtils
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.utils.UarStatisticsUtils
import com.dravator.basic.core.utils.ViewPagerBindHelper
import com.dravator.basic.core.widget.comment.ShrinkHtmlTextView
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.db.AppDataBase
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
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean
import com.dravator.basic.dao.model.response.user.MediaServiceBean
import com.dravator.basic.dao.presenter.subscribe.GetMediaInfoPresenter
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.wrapper.subscribe.GetMediaInfoWarpper
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.adapter.SubscribeFragmentAdapter
import com.dravator.basic.subscribe.fragment.MediaLiveListFragment
import com.dravator.basic.subscribe.fragment.MediaNewsListFragment
import com.dravator.basic.subscribe.fragment.QueryQuestionByMediaFragment
import com.dravator.basic.subscribe.fragment.ServicePrivateLettersFragment
import com.dravator.luck.picture.lib.tools.ScreenUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

/**
 * The router opens this screen by this path. mediaId and sourceType are JvmField so the generated
 * injector can assign them directly.
 */
@Route(path = "/subscribe/AQMediaDetailActivity")
open class AQMediaDetailActivity : BaseActivity<GetMediaInfoPresenter>(), GetMediaInfoWarpper.View {

    /**
     * Set by route injection or the intent, then replaced in handleMediaInfo by the id the server
     * returns. Follow requests, sharing, the follow-table lookup and event matching use it.
     */
    @JvmField
    @Autowired(name = "mediaId")
    var mediaId: String? = null

    /**
     * Null until handleMediaInfo runs, so follow and share clicks do nothing before then. The tab
     * builders dereference it with !!.
     */
    private var mInfoBean: MediaBean? = null
    /**
     * Read only when the screen is opened from a doctor detail page; it selects the by-code info
     * request instead of the by-id one.
     */
    private var mediaCode: String? = null
    /**
     * Read from the media_position extra, defaulting to -1, and sent in every MediaFollowEvent
     * this screen posts.
     */
    private var position = 0

    @JvmField
    @Autowired
    var sourceType = 0
    /**
     * Holds the MESSAGE extra; initMagicIndicator opens the last tab when it equals MESSAGE and a
     * MESSAGE service was seen.
     */
    private var tabTag: String? = null

    /**
     * Set by a successful unfollow and cleared by a successful follow. onBackPressed sets
     * CANCEL_SUBSCRIBE_SUC as the result only while it is true.
     */
    @JvmField
    var isCancelSubscribeSuc = false

    /**
     * Result code returned to the caller on back after the last follow change was an unfollow.
     */
    @JvmField
    val CANCEL_SUBSCRIBE_SUC = 1

    private lateinit var mAppBarLayout: AppBarLayout
    private lateinit var mToolbar: Toolbar
    private lateinit var personalHeadImg: ImageView
    private lateinit var detailTitle: TextView
    private lateinit var personalRank: TextView
    private lateinit var personalName: TextView
    private lateinit var vipImg: ImageView
    private lateinit var expandableText: ShrinkHtmlTextView
    private lateinit var personalLetters: TextView
    private lateinit var mediaFocusIcon: TextView
    private lateinit var mediaShareIcon: ImageView
    private lateinit var mIcBack: View
    private lateinit var mIcBlackBack: View
    private lateinit var tvFansCount: TextView
    private lateinit var tvPersonalSign: TextView
    private lateinit var ll_title_container: LinearLayout
    private lateinit var personaQuestionBtn: TextView
    private lateinit var userIntroduction: NestedScrollView
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var mEmptyLayoutContainer: LinearLayout
    private lateinit var mEmptyLayout: EmptyLayout
    private lateinit var empty_view_no_service: EmptyLayout
    private lateinit var flNonPublic: FrameLayout
    private lateinit var rlViewPager: RelativeLayout
    private lateinit var ivHeadBg: ImageView
    /**
     * Chosen in judgeTheme from the app theme and used as placeholder and error image when the
     * header background picture loads.
     */
    private var themeBgId = 0
    /**
     * Nullable, so the gradient mask in handleMediaInfo is applied only when the layout provides
     * view_mask.
     */
    private var viewMask: View? = null


    private lateinit var mIndicator: MagicIndicator
    lateinit var mViewPager: ViewPager
    private lateinit var commonNavigator: CommonNavigator
    private var description: String? = null
    private lateinit var fragmentAdapter: SubscribeFragmentAdapter
    /**
     * mFragments and titles are parallel: each builder appends a fragment and its title together.
     * The navigator labels tabs from titles by index while the pager shows mFragments, so both
     * must grow in the same order.
     */
    private val mFragments: MutableList<Fragment> = mutableListOf()
    /**
     * Copy of the media's service list, rebuilt on every handleMediaInfo. It is written back into
     * mInfoBean and drives the tabs when categories are off.
     */
    private val mServiceListBeanList = mutableListOf<MediaServiceBean>()
    private val titles = mutableListOf<String?>()
    /**
     * Set in buildFragments as soon as a MESSAGE service is seen, even when no private-letter tab
     * is added for it.
     */
    private var hasOpenMessage = false
    /**
     * Taken from the QUESTION service's questionPrice rule and forwarded to the question-input
     * screen. It stays null when no such rule exists.
     */
    private var questionPrice: String? = null
    /**
     * True when the cached user owns this media. The follow label is then not refreshed, the
     * action buttons are hidden for a logged-in owner, and list fragments receive 1 instead of 0.
     */
    private var isSelf = false
    /**
     * Set from the doctor_detail extra. It decides whether the mediaId extra is used as a media
     * code and which info request loadMediaInfo sends.
     */
    private var isFromDoctor = false
    /**
     * Seeded from subscribeCount and moved by one on each follow change, here or through events.
     * updateFansCount hides the number at zero or below.
     */
    private var funsCount = 0
    /**
     * Drives the tab strip from titles: the tab count and each label follow that list, and tapping
     * a label moves the pager to the same index.
     */
    private val mCommonNavAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        // Each call builds a fixed-size line indicator colored blue or red to match the app theme.
        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(activity)
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.lineWidth = 80f
            indicator.lineHeight = 10f
            indicator.setColors(
                if (AppThemeInstance.getInstance()
                        .treadAsBlue()
                ) activity.getColor(R.color.color_theme_blue) else activity.getColor(
                    R.color.color_theme_red
                )
            )
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView: ScaleTransitionPagerTitleView =
                ScaleTransitionPagerTitleView(activity)
            simplePagerTitleView.textSize = 16f
            simplePagerTitleView.normalColor = activity.getColor(R.color.common_title)
            simplePagerTitleView.selectedColor =
                if (AppThemeInstance.getInstance().treadAsBlue()) activity.getColor(
                    R.color.color_theme_blue
                ) else activity.getColor(R.color.color_theme_red)
            simplePagerTitleView.text = titles[index]
            simplePagerTitleView.setOnClickListener { mViewPager.currentItem = index }
            return simplePagerTitleView
        }
    }


    override fun getContentView(): Int {
        return R.layout.activity_media_detail_aq
    }

    /**
     * Must run before any lateinit view is touched. Each clickable view gets its own listener, and
     * every listener forwards to onClick.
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
        expandableText = view.findViewById(R.id.tv_expandable_content)
        detailTitle = view.findViewById(R.id.title)
        personalLetters = view.findViewById(R.id.qa_personal_letters)
        mediaFocusIcon = view.findViewById(R.id.media_focus_icon)
        mediaShareIcon = view.findViewById(R.id.media_share_icon)
        tvFansCount = view.findViewById(R.id.tv_fans_count)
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
        personaQuestionBtn = view.findViewById(R.id.qa_personal_question)
        viewMask = view.findViewById(R.id.view_mask)
        mIcBack.setOnClickListener(MediaActivityClickListener())
        mIcBlackBack.setOnClickListener(MediaActivityClickListener())
        mediaFocusIcon.setOnClickListener(MediaActivityClickListener())
        mediaShareIcon.setOnClickListener(MediaActivityClickListener())
        personalLetters.setOnClickListener(MediaActivityClickListener())
        personaQuestionBtn.setOnClickListener(MediaActivityClickListener())
    }



    /**
     * Views are bound first, and initTab wires the pager and navigator before getIntentData sends
     * the request, so the info callbacks find them initialized. judgeTheme also runs before any
     * background image is loaded.
     */
    override fun initData() {
        bindView(rootView)
        // Moves the empty-state content below the status bar, because the screen is drawn full
        // screen (see fullScreen).
        mEmptyLayoutContainer.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0)
        SystemBarUtils.addStatusBarPadding(this, mToolbar)
        SystemBarUtils.setStatusBarDarkMode(this)
        judgeTheme()
        setAppBarListener()
        initTab()
        getIntentData()
        // The letters and question buttons share one drawable instance; the follow button has its
        // own.
        val drawable = GradientDrawable()
        drawable.setColor(getColor(R.color.theme_small_bg_color))
        drawable.cornerRadius = SizeUtils.dp2px(14f).toFloat()
        mediaFocusIcon.background = drawable
        val drawable1 = GradientDrawable()
        drawable1.setColor(getColor(R.color.theme_small_bg_color))
        drawable1.cornerRadius = SizeUtils.dp2px(14f).toFloat()
        personalLetters.background = drawable1
        personaQuestionBtn.background = drawable1
    }

    /**
     * A data URI takes priority over extras. With extras, isFromDoctor decides whether the mediaId
     * extra also becomes mediaCode. With neither, loadMediaInfo is never called.
     */
    private fun getIntentData() {
        val intent = intent
        if (intent != null && intent.data != null) {
            val uri = intent.data
            // Deep links carry the media id in the id query parameter. A missing parameter gives
            // null, and loadMediaInfo then shows the closed-media state.
            mediaId = uri?.getQueryParameter("id")
            loadMediaInfo()
        } else if (intent != null && intent.extras != null) {
            mediaId = intent.getStringExtra("mediaId")
            tabTag = intent.getStringExtra("MESSAGE")
            isFromDoctor = TextUtils.equals("doctor_detail", intent.getStringExtra("doctor_detail"))
            if (isFromDoctor) {
                mediaCode = intent.getStringExtra("mediaId")
            } else {
                mediaId = intent.getStringExtra("mediaId")
            }
            position = intent.getIntExtra("media_position", -1)
            loadMediaInfo()
        }
    }

    /**
     * Binds the still-empty fragment list and the navigator once. Later tab builds refill
     * mFragments and refresh both through initMagicIndicator.
     */
    private fun initTab() {
        commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = mCommonNavAdapter
        mIndicator.navigator = commonNavigator
        fragmentAdapter = SubscribeFragmentAdapter(supportFragmentManager)
        fragmentAdapter.setFragments(mFragments)
        mViewPager.adapter = fragmentAdapter
        ViewPagerBindHelper.bindViewPager(mIndicator, mViewPager)
    }

    private fun judgeTheme() {
        themeBgId = if (AppThemeInstance.getInstance().treadAsBlue()) {
            R.drawable.ic_media_bg_blue
        } else {
            R.drawable.ic_media_bg_red
        }
    }

    /**
     * Stops with the closed-media state when the required key is empty: mediaCode for doctor
     * launches, mediaId otherwise. Otherwise it sends the matching info request with the cached
     * user id, and the presenter answers through the View callbacks below.
     */
    private fun loadMediaInfo() {
        if (this.isFromDoctor) {
            if (TextUtils.isEmpty(mediaCode)) {
                mEmptyLayout.showState(9, getString(R.string.string_media_closed))
                mEmptyLayoutContainer.visibility = View.VISIBLE
                return
            }
        } else if (TextUtils.isEmpty(mediaId)) {
            mEmptyLayout.showState(9, getString(R.string.string_media_closed))
            mEmptyLayoutContainer.visibility = View.VISIBLE
            return
        }
        if (this.isFromDoctor) {
            val params =
                GetMediaInfoByCodeParams()
            params.mediaCode = mediaCode
            params.userId = UserCache.getInstance().userId
            presenter.requestWithParam(params, GetMediaInfoByCodeLogic::class.java)
        } else {
            val params = GetMediaInfoParams()
            params.mediaId = mediaId
            params.userId = UserCache.getInstance().userId
            presenter.requestWithParam(params, GetMediaInfoLogic::class.java)
        }
    }

    private inner class MediaActivityClickListener internal constructor() : View.OnClickListener {
        override fun onClick(v: View) {
            this@AQMediaDetailActivity.onClick(v)
        }
    }

    /**
     * Follow, question and letters require login and open the login screen otherwise. Follow and
     * share also do nothing until mInfoBean is loaded.
     */
    private fun onClick(v: View) {
        if ((R.id.ic_back == v.id || R.id.ic_black_back == v.id)) {
            onBackPressed()
        } else if (v.id == R.id.media_focus_icon) {
            if (!UserCache.getInstance().isLogin) {
                ARouterUtils.openLogin(activity, null, null)
                return
            }
            if (mInfoBean != null) {
                // Stays disabled until postEvent or handleError re-enables it, so repeated taps
                // cannot send overlapping follow requests.
                mediaFocusIcon.isEnabled = false
                val followMediaParams = FollowMediaParams()
                followMediaParams.mediaId = mediaId
                followMediaParams.userId = UserCache.getInstance().userId
                // An isSubScribe of 0 on the loaded info sends the follow request; any other value
                // sends the unfollow request.
                if (mInfoBean?.isSubScribe == 0) {
                    presenter.requestWithParam(followMediaParams, FollowMediaLogic::class.java)
                } else {
                    presenter.requestWithParam(followMediaParams, DelFollowMediaLogic::class.java)
                }
                mInfoBean?.isSubScribe
                UarStatisticsUtils.initStatistics()
            }
        } else if (v.id == R.id.qa_personal_question) {
            if (UserCache.getInstance().isLogin) {
                val bundle = Bundle()
                bundle.putString("questionPrice", questionPrice)
                bundle.putString("mediaId", mediaId)
                bundle.putInt("questionFrom", 111)
                ARouterUtils.openPathWithBundle(
                    activity,
                    bundle,
                    "/subscribe/InputQuestionActivity"
                )
            } else {
                ARouterUtils.openLogin(activity, null, null)
            }
        } else if (v.id == R.id.qa_personal_letters) {
            if (UserCache.getInstance().isLogin) {
                val args = Bundle()
                args.putString("mediaId", mediaId)
                args.putInt("type", 211)
                ARouterUtils.openPathWithBundle(
                    activity,
                    args,
                    "/subscribe/SendAndReplyMsgActivity"
                )
            } else {
                ARouterUtils.openLogin(activity, null, null)
            }
        } else if (v.id == R.id.media_share_icon) {
            if (mInfoBean != null) {
                initShare()
            }
        }
    }

    /**
     * Builds a fresh MediaBean for the share sheet from the loaded visit URL and name, with
     * contentType 46. The description is two string resources joined around the app name.
     */
    private fun initShare() {
        val bean =
            MediaBean()
        bean.url = mInfoBean?.visitUrl
        bean.title = mInfoBean?.name
        bean.id = mediaId
        bean.mediaId = mediaId
        bean.contentType = 46
        val desc: String = getString(R.string.string_media_share_describe1)
        val content = desc + getString(R.string.app_name) + getString(R.string.string_media_share_describe2)
        bean.description = content
        val shareInfo = ShareInfo.getShareInfo(bean)
        ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true)
    }

    /**
     * Once the bar is within 50 px of fully collapsed, the title shows and the toolbar gets a
     * solid color. For example, with a scroll range of 600, offsets beyond -550 (absolute value
     * over 550) switch to that state.
     */
    private fun setAppBarListener() {
        mAppBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State?) {}
            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                if (abs(i) > appBarLayout.totalScrollRange - 50) {
                    detailTitle.setTextColor(activity.getColor(R.color.color_media_detail_name))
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
     * Casts to the concrete presenter; any other implementation throws ClassCastException.
     */
    override fun setPresenter(presenter: GetMediaInfoWarpper.Presenter) {
        this.presenter = presenter as GetMediaInfoPresenter
    }

    override fun fullScreen(): Boolean {
        return true
    }

    /**
     * Resets tabs and services, then fills the header from the response. The id the caller asked
     * for is stored on the bean as mediaId, and the server's id becomes the screen's mediaId from
     * then on.
     */
    override fun handleMediaInfo(mediaBean: MediaBean) {
        mInfoBean = mediaBean
        mediaBean.mediaId = mediaId
        mediaId = mediaBean.id

        // 判断是不是自己的自媒体首页
        isSelf = UserCache.getInstance().isSelfMedia(mediaId)
        UserCache.getInstance().cacheSnapMediaId(mediaId)
        // Cleared together so a repeated response rebuilds the tabs from scratch instead of
        // appending to them.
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
        if (SiteUtil.isSiteLowerE()) {
            personalHeadImg.background = null
        }
        personalName.text = mediaBean.getName()
        detailTitle.text = mediaBean.getName()
        if (!TextUtils.isEmpty(mediaBean.rank)) {
            personalRank.text = mediaBean.rank
            personalRank.visibility = View.VISIBLE
        } else {
            personalRank.visibility = View.GONE
        }
        var signature = ""
        if (!TextUtils.isEmpty(mediaBean.personnalSign)) {
            signature = mediaBean.personnalSign
        }
        if (TextUtils.isEmpty(signature)) {
            tvPersonalSign.visibility = View.GONE
        } else {
            tvPersonalSign.visibility = View.VISIBLE
            tvPersonalSign.text = signature
        }
        // The follow label is read from the local follow table only for media the user does not
        // own.
        if (!isSelf) {
            updateFollowBtnStatus()
        }
        vipImg.visibility = if (mediaBean.isVipAuthentication == 0) View.GONE else View.VISIBLE
        description = mediaBean.description
        // True when any non-null group has the code yiliaozhuanjia. Such descriptions start
        // expanded; all others start collapsed.
        val isClinic =
            if (mInfoBean!!.groups != null) (mInfoBean!!.groups.any { bean: MediaInfoGroupsBean? -> bean != null && TextUtils.equals("yiliaozhuanjia", bean.code) }) else false
        if (TextUtils.isEmpty(description)) {
            userIntroduction.visibility = View.GONE
        } else {
            userIntroduction.visibility = View.VISIBLE
            val drawable = GradientDrawable()
            drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
            drawable.setColor(getColor(R.color.theme_big_bg_color))
            userIntroduction.background = drawable
            // Posted so it runs after layout, when getWidth on the text view returns its measured
            // width.
            expandableText.post(Runnable { applyExpandState(isClinic) })
        }
        funsCount = mediaBean.subscribeCount
        updateFansCount()
        val serviceList = mediaBean.serviceList
        if (serviceList != null && !serviceList.isEmpty()) {
            if (userIntroduction.visibility == View.INVISIBLE) {
                userIntroduction.visibility = View.GONE
            }
            for (bean in serviceList) {
                val code = bean.code
                mServiceListBeanList.add(bean)
                // QUESTION shows the question button and records the price. MESSAGE, matched
                // case-insensitively, shows the letters button. Every service, whatever its code,
                // is kept for tab building.
                if (TextUtils.equals(code, "QUESTION")) {
                    personaQuestionBtn.visibility = View.VISIBLE
                    if (bean.rule != null && !bean.rule.isEmpty()) {
                        for (item in bean.rule) {
                            if (item != null && TextUtils.equals(
                                    item.code,
                                    "questionPrice"
                                )
                            ) {
                                // If several questionPrice rules exist, the last one wins.
                                questionPrice = item.value.toString()
                            }
                        }
                    }
                } else if ("MESSAGE".equals(code, ignoreCase = true)) {
                    personalLetters.visibility = View.VISIBLE
                }
            }
            mInfoBean?.serviceList = mServiceListBeanList
        }
        // Tabs are built from the server's id; an empty id leaves the tab area unchanged.
        initIndicator(mediaBean.id)
        // A logged-in owner loses all three action buttons. For everyone else the follow button
        // shows, and the question and letter buttons are hidden again for media from another site,
        // even if a service enabled them above.
        if (UserCache.getInstance().isLogin && isSelf) {
            mediaFocusIcon.visibility = View.GONE
            personaQuestionBtn.visibility = View.GONE
            personalLetters.visibility = View.GONE
        } else {
            mediaFocusIcon.visibility = View.VISIBLE
            if (!mediaBean.fromSameSite()) {
                personaQuestionBtn.visibility = View.GONE
                personalLetters.visibility = View.GONE
            }
        }
        // Without a background picture, the layout's own header image stays.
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
        // The mask gets a top-to-bottom gradient built from the listed colors.
        if (viewMask != null) {
            val colors = intArrayOf(0xffffff, 0x44ffffff, 0x88ffffff.toInt(), 0xbbffffff.toInt(), -0x1)
            val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            viewMask!!.background = drawable
        }
    }

    /**
     * The current width is passed before the description, which is then set in expanded or
     * collapsed form depending on isClinic.
     */
    private fun applyExpandState(isClinic: Boolean) {
        expandableText.setupExpandableWidth(expandableText.getWidth())
        if (isClinic) {
            expandableText.setExpandedText(description)
        } else {
            expandableText.setCollapsedText(description)
        }
    }

    /**
     * Media type 4 builds tabs from its source. Source 2 adds one reporter tab at once. An empty
     * source shows the no-service state. Any other value requests the channel list, which finishes
     * in handleChannelListByCode. Otherwise categoryStatus 1 uses the category list, and anything
     * else uses the service list.
     */
    private fun initIndicator(id: String?) {
        if (!TextUtils.isEmpty(id)) {
            if (!titles.isEmpty()) {
                titles.clear()
            }
            if (mInfoBean!!.mediaType == 4) {
                if (TextUtils.isEmpty(mInfoBean!!.source)) {
                    empty_view_no_service.setErrorType(9)
                    return
                }
                if (TextUtils.equals(mInfoBean?.source, "2")) {
                    addReporterRelativeNewsList()
                    initMagicIndicator()
                } else {
                    val params = ChannelListParams()
                    params.code = mInfoBean?.code
                    presenter.loadChannelListByCode(params)
                }
            } else {
                if (mInfoBean!!.categoryStatus == 1) {
                    val categoryList = mInfoBean!!.categoryList
                    if (categoryList != null && !categoryList.isEmpty()) {
                        for (categoryListBean in categoryList) {
                            if (categoryListBean.type == 1) { //互动板块
                                buildFragments(
                                    categoryListBean.serviceCode,
                                    categoryListBean.name,
                                    categoryListBean.id
                                )
                                continue
                            }
                            // Categories without a link become news-list fragments for that
                            // category's type with mode 112. Linked ones become web fragments
                            // created through the router and cast to BaseAbsFragment.
                            if (TextUtils.isEmpty(categoryListBean.linkUrl)) {
                                mFragments.add(
                                    MediaNewsListFragment.newInstance(
                                        if (isSelf) 1 else 0, mInfoBean!!.id,
                                        "${categoryListBean.type}", 112, categoryListBean.name, categoryListBean.id
                                    )
                                )
                            } else {
                                mFragments.add(
                                    ARouter.getInstance().build("/main/UrlFragment")
                                        .withParcelable("web_bean", WebBean(3, categoryListBean.name, categoryListBean.linkUrl))
                                        .navigation() as BaseAbsFragment
                                )
                            }
                            // Reached by both branches above, keeping titles aligned with
                            // mFragments. Interactive categories add their title inside
                            // buildFragments and skip this line through continue.
                            titles.add(categoryListBean.name)
                        }
                    }
                    initMagicIndicator()
                } else {
                    // With categories off, every stored service goes through buildFragments, which
                    // may add no tab for some codes.
                    for (bean in mServiceListBeanList!!) { //互动板块
                        buildFragments(bean.code, bean.name, bean.id)
                    }
                    initMagicIndicator()
                }
            }
        }
    }

    /**
     * Adds the related-news tab with mode 113 and empty type and category. It does nothing when no
     * info is loaded.
     */
    private fun addReporterRelativeNewsList() {
        val mInfoBean = this.mInfoBean ?: return
        mFragments.add(
            MediaNewsListFragment.newInstance(if (isSelf) 1 else 0, mInfoBean.id, "", 113, "", "")
        )
        titles.add("相关稿件")
    }

    /**
     * QUESTION always becomes a tab. LIVE becomes one only for same-site media. MESSAGE becomes
     * one only for an owner on the same site. Any other code becomes a news list for that service
     * id. Skipped cases add neither a fragment nor a title.
     */
    private fun buildFragments(code: String?, name: String?, id: String?) {
        if (TextUtils.equals("QUESTION", code)) {
            mFragments.add(
                QueryQuestionByMediaFragment.newInstance(
                    111,
                    mInfoBean!!.id
                )
            )
            titles.add(name)
        } else if (TextUtils.equals("LIVE", code)) {
            if (mInfoBean!!.fromSameSite()) {
                mFragments.add(
                    MediaLiveListFragment.newInstance(
                        if (isSelf) 1 else 0, mInfoBean!!.id, id, 111
                    )
                )
                titles.add(name)
            }
        } else if (TextUtils.equals("MESSAGE", code)) {
            hasOpenMessage = true
            if (isSelf && mInfoBean!!.fromSameSite()) {
                mFragments.add(ServicePrivateLettersFragment.newInstance())
                titles.add(name)
            }
        } else {
            mFragments.add(
                MediaNewsListFragment.newInstance(
                    if (isSelf) 1 else 0, mInfoBean!!.id, id, 111, mInfoBean!!.name
                )
            )
            titles.add(name)
        }
    }

    /**
     * Pushes the rebuilt list to the adapter and the navigator. A MESSAGE tab tag selects the last
     * tab. With no fragments the no-service view shows and the title bar hides; with exactly one,
     * the indicator hides.
     */
    private fun initMagicIndicator() {
        fragmentAdapter.setFragments(mFragments)
        commonNavigator.notifyDataSetChanged()
        if (hasOpenMessage) {
            if (TextUtils.equals(tabTag, "MESSAGE")) {
                mViewPager.currentItem = titles.size - 1
            }
        }
        if (mFragments.isEmpty()) {
            nestedScrollView.visibility = View.VISIBLE
            ll_title_container.visibility = View.GONE
            empty_view_no_service.setErrorType(9)
        } else {
            nestedScrollView.visibility = View.GONE
            empty_view_no_service.visibility = View.GONE
            if (mFragments.size < 2) {
                mIndicator.visibility = View.GONE
            }
        }
    }

    /**
     * A failure of either info request shows the closed-media state with a solid status bar.
     * Follow or unfollow failures re-enable the button and show the server message. Other errors
     * are ignored here.
     */
    override fun handleError(isNetwork: Boolean, logicName: String, code: Int, message: String) {
        if (logicName.equals(
                GetMediaInfoLogic::class.java.name,
                ignoreCase = true
            ) || logicName == GetMediaInfoByCodeLogic::class.java.name) {
            mEmptyLayout.showState(9, getString(R.string.string_media_closed))
            SystemBarUtils.setStatusBarColor2(activity, activity.getColor(R.color.login_register_bg))
            SystemBarUtils.setStatusBarDarkMode(activity)
            mEmptyLayoutContainer.visibility = View.VISIBLE
        } else if (logicName == FollowMediaLogic::class.java.name || logicName == DelFollowMediaLogic::class.java.name) {
            mediaFocusIcon.isEnabled = true
            HToast.showToast(message)
        }
    }

    /**
     * Updates are local: the label is re-read from the follow table, and the count goes up by one
     * without refetching the info.
     */
    override fun handleAddSubscribe(response: CommonResponse) {
        isCancelSubscribeSuc = false
        HToast.showToast(getString(R.string.string_focus))
        updateFollowBtnStatus()
        funsCount++
        updateFansCount()
        postEvent(1)
    }

    override fun handleDelSubscribe(response: CommonResponse) {
        HToast.showToast(getString(R.string.cancle_focus))
        isCancelSubscribeSuc = true
        updateFollowBtnStatus()
        funsCount--
        updateFansCount()
        postEvent(0)
    }

    /**
     * Runs after the channel-list request from initIndicator. When isShowSub is 1 and the list is
     * non-empty, each sub-channel becomes a tab with its own sub display zeroed. Otherwise one
     * latest-content tab is built. A source containing both 1 and 2, such as "1,2", then appends
     * the reporter tab.
     */
    override fun handleChannelListByCode(result: ChannelListResult?) {
        mEmptyLayout.setErrorType(4)
        mEmptyLayoutContainer.visibility = View.GONE
        var hasSubChannel = false
        if (result != null && result.list != null && !result.list.isEmpty() && result.isShowSub == 1) { //如果有子栏目，展示子栏目列表，逐个添加进indicator
            hasSubChannel = true
            val list: List<ChannelBean> = result.list
            for (i in list.indices) {
                val channelBean: ChannelBean = list[i]
                channelBean.subChannelShowStyle = 0
                channelBean.isShowSub = 0
                val fragment = Channel2FragmentUtils.createFragment(
                    context,
                    channelBean
                )
                mFragments.add(fragment)
                titles.add(channelBean.name)
            }
        }
        if (!hasSubChannel) { // 如果没有子栏目，添加最新内容板块
            addLatestRelativeNewsList(result)
        }
        val source = mInfoBean!!.source
        if (!TextUtils.isEmpty(source) && source.contains("1") && source.contains("2")) {
            addReporterRelativeNewsList()
        }
        // Only a non-empty list refreshes the tabs; otherwise the no-service state shows.
        if (mFragments.isEmpty()) {
            empty_view_no_service.setErrorType(9)
        } else {
            empty_view_no_service.setErrorType(4)
            initMagicIndicator()
        }
    }

    /**
     * Builds an inner channel whose JSON paths all come from the media code. Its id is taken from
     * the result when that id is non-empty; otherwise it keeps the value from the constructor.
     */
    private fun addLatestRelativeNewsList(result: ChannelListResult?) {
        if (mInfoBean == null) return
        val channelBean = ChannelBean("", "最新内容")
        channelBean.channelType = 1
        channelBean.sourceType = "inner"
        channelBean.alias = mInfoBean?.code
        channelBean.jsonPath =
            "https://media.example/json/channel/" + mInfoBean!!.code + "/list.json"
        channelBean.carouselJsonPath =
            "https://media.example/json/carousel/" + mInfoBean!!.code + ".carouseljson"
        channelBean.styleCardJsonPath =
            "https://media.example/json/styleCard/" + mInfoBean!!.code + ".styleCardjson"
        channelBean.versionPath =
            "https://media.example/json/channel/" + mInfoBean!!.code + "/channelversion.channeljson"
        if (result != null) {
            if (!TextUtils.isEmpty(result.id)) {
                channelBean.id = result.id
            }
        }
        val fragment = Channel2FragmentUtils.createFragment(context, channelBean)
        mFragments.add(fragment)
        titles.add(channelBean.name)
    }

    /**
     * The label depends only on whether the local database has a follow row for mediaId, not on
     * the server response.
     */
    private fun updateFollowBtnStatus() {
        val followBean =
            AppDataBase.getInstance(this).mediaFollowDao().queryFollow(mediaId)
        if (followBean == null) {
            mediaFocusIcon.text = getString(R.string.string_add_follow)
        } else {
            mediaFocusIcon.text = getString(R.string.string_followed)
        }
    }

    /**
     * For example, funsCount 12 shows the number after the label, while 0, or a negative value
     * after an unfollow, shows the label alone.
     */
    private fun updateFansCount() {
        if (funsCount > 0) tvFansCount.text =
            "订阅数：$funsCount" else tvFansCount.text = "订阅数："
    }

    /**
     * Media from another site hides the header, the pager and the empty state. It shows a
     * router-built non-public fragment with the site id and type 2 instead.
     */
    override fun handleOtherSiteMedia(message: MediaBean) {
        flNonPublic.visibility = View.VISIBLE
        mAppBarLayout.visibility = View.GONE
        mEmptyLayoutContainer.visibility = View.GONE
        rlViewPager.visibility = View.GONE
        val nonPublicFragment = ARouter.getInstance().build("/news/NonPublicFragment").withString("otherSite", message.siteId)
                .withInt("type", 2).navigation() as Fragment
        addFragment(
            R.id.fl_non_public,
            nonPublicFragment
        )
    }

    /**
     * Matches on mediaId, so only pages showing the same media react. Each event moves the count
     * by one in the event's direction and re-reads the follow label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun MediaFollowHandle(event: MediaFollowEvent) {
        if (TextUtils.equals(mediaId, event.mediaId)) {
            if (ActivityUtils.getTopActivity() !== this) {
                // 不是正在订阅的Activity才刷新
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
    }

    /**
     * Re-enables the follow button and broadcasts the change with this page's position. The
     * success handlers pass 1 after a follow and 0 after an unfollow.
     */
    private fun postEvent(isSubscribe: Int) {
        mediaFocusIcon.isEnabled = true
        EventBus.getDefault().post(MediaFollowEvent(mediaId, isSubscribe, position))
    }
    /**
     * The result is set before super so it is recorded before the activity finishes.
     */
    override fun onBackPressed() {
        if (isCancelSubscribeSuc) {
            setResult(CANCEL_SUBSCRIBE_SUC)
        }
        super.onBackPressed()
    }

    /**
     * Only stores the new intent; getIntentData is not rerun here, so the page keeps its current
     * media.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Releases the video manager's records every time the page pauses.
     */
    override fun onPause() {
        super.onPause()
        XYVideoManager.releaseAllRecords()
    }
}
