/*
 * Builds the user's "me" profile screen: a header with avatar, name, verification, points and
 * balance, several channel grids, a reporter-only function list and a sign-in activity card.
 * initData creates a LoginWrapper presenter, and initWidget wires the views and applies theme and
 * site-specific styling. onResume and the EventBus handlers call loadUserInfo, which fires the
 * presenter requests, and the presenter answers through the handle* callbacks, which fill the
 * adapters and toggle visibility. State shared across these paths includes the cached user in
 * UserCache, the hxjlMap phone-verification cache and the refresh timestamp. Many requests use
 * presenter?. and are silently skipped while no presenter exists.
 */
package com.dravator.basic.me.fragment

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.bugly.crashreport.CrashReport
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.common.widget.extend.hide
import com.dravator.basic.common.widget.extend.show
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.core.platform.AutoLoginUtils
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.PermissionsUtils
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.location.GetLocation
import com.dravator.basic.dao.logic.user.O2oTokenLogic
import com.dravator.basic.dao.logic.user.O2oUserInfoLogic
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.MediaCheckEvent
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent
import com.dravator.basic.dao.model.events.RefreshUserInfoEvent
import com.dravator.basic.dao.model.params.user.O2OBaseParams
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.subscribe.MeItemBean
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.dao.model.response.user.CanPunchTheClockResponse
import com.dravator.basic.dao.model.response.user.GovSwitchResponse
import com.dravator.basic.dao.model.response.user.LoginResult
import com.dravator.basic.dao.model.response.user.MyAccountResponse
import com.dravator.basic.dao.model.response.user.NumResponse
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse
import com.dravator.basic.dao.model.response.user.O2OObjResponse
import com.dravator.basic.dao.model.response.user.O2oTokenResponse
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import com.dravator.basic.dao.model.response.user.SignInActivityResponse
import com.dravator.basic.dao.model.response.user.ThirdLoginResult
import com.dravator.basic.dao.model.response.user.TranslatorStatusBean
import com.dravator.basic.dao.model.response.user.UserDeptResult
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.presenter.user.LoginPresenter
import com.dravator.basic.dao.services.NewsService
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.DynamicUtil
import com.dravator.basic.dao.utils.ParseNewsUtils
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.wrapper.user.LoginWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.adapter.AqSlideAdapter
import com.dravator.basic.me.adapter.DailyTaskCarouseAdapter
import com.dravator.basic.me.adapter.MeItemAdapter
import com.dravator.basic.me.adapter.MeJXXWItemChannelAdapter
import com.dravator.basic.me.databinding.FragmentMeJxYkbBinding
import com.dravator.basic.me.widget.PopupArrow
import com.dravator.module_uar.util.NetworkUtil
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.math.BigInteger
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.ResponseBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under an ARouter path so it can be created by path lookup. The class is open so that
 * subclasses can override clearUserData, setUserData, requestSignInActivity and
 * requestO2oUserInfo.
 */
@Route(path = "/me/MeStyle3Fragment")
open class MeStyle3Fragment : BaseViewBindingFragment<FragmentMeJxYkbBinding>(), View.OnClickListener,
    LoginWrapper.View {

    /**
     * Created in initData when setPresenter has not supplied one. loadIntegralAndCoin and
     * requestUserDetail also recreate it if it is null. onDestroy destroys it and sets it back to
     * null.
     */
    @JvmField
    protected var presenter: LoginWrapper.Presenter? = null
    /**
     * Holds the hourly location-upload subscription. It is disposed before a new one starts, so
     * that only one timer is active at a time.
     */
    private var uploadDisposable: Disposable? = null
    /**
     * Each adapter below is bound to one RecyclerView in initView and refilled by its matching
     * handle* callback. Refilling replaces the whole list through setList.
     */
    private val aqSlideAdapter = AqSlideAdapter()
    private val headerAdapter = MeJXXWItemChannelAdapter()
    private val dailyTaskAdapter = MeJXXWItemChannelAdapter()
    private val commonAdapter = MeJXXWItemChannelAdapter()
    private val serviceAdapter = MeJXXWItemChannelAdapter()
    /**
     * Holds reporter-only entries. Items are identified by their display text, compared with the
     * cloud_editor string.
     */
    private val reporterAdapter = MeItemAdapter()
    /**
     * Time in ms of the last full network refresh. loadUserInfo(true) skips refreshes within 10 s
     * of it. The login event resets it to 0 so that the next refresh always runs.
     */
    private var repeatRefreshLimitTime: Long = 0
    private var isShowBack = false
    /**
     * Read once in initWidget. When true, the points block, the slide grid and the common channels
     * are hidden, and the points and balance requests are skipped.
     */
    private var isAndroidMarketChecking = false
    /**
     * Maps a userId to the phone-verification answer from handleFindByVerifyPhone. handlePowerHide
     * reads it so it does not ask the server again for the same user. Only non-null answers are
     * stored.
     */
    val hxjlMap = HashMap<String, Boolean>()

    fun getPresenter(): LoginWrapper.Presenter? {
        return presenter
    }


    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // A null bundle or a missing key both give false. initView reads this value to decide
        // whether the back arrow is shown and clickable.
        isShowBack = bundle?.getBoolean("isShowBack") ?: false
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Leaves alone any presenter injected earlier through setPresenter.
        if (null == presenter) {
            presenter = LoginPresenter(getContext(), this)
        }
        // Site info is fetched only while no privacy URL is cached. handleSiteInfoResult stores
        // the result, including the PaiPai flag that handlePowerHide reads.
        if (AppThemeInstance.getInstance().privacyStatementUrl.isNullOrEmpty()) {
            SiteUtil.loadSiteInfo(context) { result ->
                handleSiteInfoResult(result as RequestSiteInfoResult?)
            }
        }

    }


    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        // Must be set before initView, which uses it for several visibility decisions.
        isAndroidMarketChecking =
            AppThemeInstance.getInstance().isAndroidMarketChecking(activity)
        initView()
    }


    /**
     * Wires click listeners and adapters first, then applies styling in layers: theme colour code,
     * then one of the L, Z or A site branches, then separately one of the E or X branches. Later
     * layers overwrite earlier ones. For example, with themeColorCode 1 on an A site, tvLevel
     * first gets the red shape and then the green one.
     */
    private fun initView() {
        // The images are looked up by file name at run time rather than by resource id.
        DynamicUtil.setImageFromName(viewBinding.vHeadBg, "icon_me_center_bg.png")
        DynamicUtil.setBackgroundFromName(viewBinding.llIntegral, "icon_me_score_bg.png")
        viewBinding.ivUserLogo.setOnClickListener(this)
        viewBinding.tvSetting.setOnClickListener(this)
        viewBinding.tvUsername.setOnClickListener(this)
        viewBinding.llIntegral.setOnClickListener(this)
        viewBinding.ivEdit.setOnClickListener(this)
        viewBinding.tvMediaHome.setOnClickListener(this)
        viewBinding.llUid.setOnClickListener(this)
        viewBinding.tvPassport.setOnClickListener(this)
        viewBinding.tvVerifyGo.setOnClickListener(this)
        if (isShowBack) {
            viewBinding.ivBack.setOnClickListener(this)
            viewBinding.ivBack.show()
        } else {
            viewBinding.ivBack.hide()
        }
        // Tapping an entry in this grid, and in the slide, daily-task and common grids below,
        // opens the tapped ChannelBean through ARouterUtils.openChannel.
        viewBinding.rvCard.apply {
            headerAdapter.setOnItemClickListener { _, _, position ->
                ARouterUtils.openChannel(headerAdapter.context, headerAdapter.getItem(position))
            }
            adapter = headerAdapter
        }

        viewBinding.rvAqSlide.apply {
            // During the market check requestAqSlideData also skips its request, so the grid
            // normally stays hidden.
            visibility = if (isAndroidMarketChecking) View.GONE else View.VISIBLE
            // Transparent dividers in both directions, sized by size_9, act only as spacing
            // between the grid cells.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(R.color.transparent)
                    .sizeResId(R.dimen.size_9).build()
            )
            addItemDecoration(
                VerticalDividerItemDecoration.Builder(context)
                    .colorResId(R.color.transparent)
                    .sizeResId(R.dimen.size_9).build()
            )
            aqSlideAdapter.setOnItemClickListener { _, _, position ->
                ARouterUtils.openChannel(aqSlideAdapter.context, aqSlideAdapter.getItem(position))
            }
            adapter = aqSlideAdapter
        }

        viewBinding.rvDailyTask.apply {
            dailyTaskAdapter.setOnItemClickListener { _, _, position ->
                ARouterUtils.openChannel(dailyTaskAdapter.context, dailyTaskAdapter.getItem(position))
            }
            adapter = dailyTaskAdapter
        }
        viewBinding.rvCommon.apply {
            commonAdapter.setOnItemClickListener { _, _, position ->
                ARouterUtils.openChannel(commonAdapter.context, commonAdapter.getItem(position))
            }
            adapter = commonAdapter
        }

        viewBinding.rvMore.apply {
            serviceAdapter.setOnItemClickListener { _, _, position ->
                val linkUrl = serviceAdapter.data[position].linkUrl
                // 实名认证入口：未登录先登录，已实名则只提示
                if (linkUrl != null && linkUrl.contains("ykb/index.html#/pages/auth/auth")) {
                    if (!UserCache.getInstance().isLogin) {
                        ARouterUtils.openLoginPage(activity, null, null)
                        return@setOnItemClickListener
                    }
                    val userInfo = UserCache.getInstance().userInfo
                    if (userInfo != null && userInfo.verifyState == 1) {
                        HToast.showToast("已实名认证")
                        return@setOnItemClickListener
                    }
                }
                // Reached for every link other than the verification page. It is also reached for
                // that page when the user is logged in but verifyState is not 1.
                ARouterUtils.openChannel(serviceAdapter.context, serviceAdapter.getItem(position))
            }
            adapter = serviceAdapter
        }

        viewBinding.rvReporter.apply {
            reporterAdapter.setOnItemClickListener { _, _, position ->
                if (reporterAdapter.getItem(position).item_txt == getString(R.string.cloud_editor)) {
                    ARouterUtils.navigatePath("/work/activity/CloudEditorActivity")
                }
            }
            adapter = reporterAdapter
        }
        if (isAndroidMarketChecking) {
            viewBinding.llIntegral.hide()
        } else {
            viewBinding.llIntegral.show()
        }

        // Colour code 1 swaps the edit, level and points icons for red variants. The media-home
        // label, its background and its arrow are all tinted with the app theme colour.
        if (AppThemeInstance.getInstance().themeColorCode == 1) {
            viewBinding.ivEdit.setImageDrawable(context.getDrawable(R.drawable.ic_edit_jx_ykb_red))
            viewBinding.tvLevel.background = context.getDrawable(R.drawable.shape_level_red)
            viewBinding.tvMeIntegralPrompt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                context.getDrawable(R.drawable.icon_me_score_jx_ykb_red), null, null, null
            )
            val appThemeColor = AppThemeInstance.getInstance().getAppThemeColor()
            viewBinding.tvUsername.setTextColor(appThemeColor)
            viewBinding.tvMediaHome.setTextColor(appThemeColor)
            val shapeMediaHomeDrawable =
                context.getDrawable(R.drawable.shape_media_home)
            val meCenterMediaRightDrawable =
                context.getDrawable(R.drawable.ic_me_center_media_right)
            meCenterMediaRightDrawable?.setTint(appThemeColor)
            shapeMediaHomeDrawable?.setTint(appThemeColor)
            viewBinding.tvMediaHome.background = shapeMediaHomeDrawable
            viewBinding.tvMediaHome.setCompoundDrawablesWithIntrinsicBounds(
                null, null, meCenterMediaRightDrawable, null
            )
        }
        // Only the first matching site among L, Z and A is styled here. The E/X chain that follows
        // is evaluated independently and can stack on top of it.
        if (SiteUtil.isSiteLowerL()) {
            viewBinding.tvUsername.setTextColor(Color.BLACK)
            viewBinding.tvSetting.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                context.getDrawable(R.drawable.ic_setting_dg),
                null,
                null
            )
        } else if (SiteUtil.isSiteLowerZ()) {
            viewBinding.tvUsername.setTextColor(Color.WHITE)
            viewBinding.tvMediaHome.setTextColor(Color.WHITE)
            val shapeMediaHomeDrawable =
                context.getDrawable(R.drawable.shape_media_home)
            val meCenterMediaRightDrawable =
                context.getDrawable(R.drawable.ic_me_center_media_right)
            meCenterMediaRightDrawable?.setTint(Color.WHITE)
            shapeMediaHomeDrawable?.setTint(Color.WHITE)
            viewBinding.tvMediaHome.background = shapeMediaHomeDrawable
            viewBinding.tvMediaHome.setCompoundDrawablesWithIntrinsicBounds(
                null, null, meCenterMediaRightDrawable, null
            )
            viewBinding.tvSetting.setTextColor(context.getColor(R.color.white_p80))
            viewBinding.tvSetting.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                context.getDrawable(R.drawable.ic_setting_hj_white),
                null,
                null
            )
            // The Z site always hides the points block, whatever the market-check state.
            // loadIntegralAndCoin also skips the request for this site.
            viewBinding.llIntegral.visibility = View.GONE
            viewBinding.vHeadBg.setBackgroundColor(AppThemeInstance.getInstance().appThemeColor)
        } else if (SiteUtil.isSiteA()) {
            viewBinding.tvSetting.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                context.getDrawable(R.drawable.huizhou_ic_setting),
                null,
                null
            )
            viewBinding.tvLevel.background = context.getDrawable(R.drawable.shape_level_green)
            viewBinding.ivEdit.setImageDrawable(context.getDrawable(R.drawable.huizhou_ic_edit_info))
            viewBinding.tvUsername.setTextColor(Color.BLACK)
            viewBinding.tvMediaHome.setTextColor(context.getColor(R.color.color_theme_blue))
            val shapeMediaHomeDrawable =
                context.getDrawable(R.drawable.shape_media_home)
            val meCenterMediaRightDrawable =
                context.getDrawable(R.drawable.ic_me_center_media_right)
            meCenterMediaRightDrawable?.setTint(context.getColor(R.color.color_theme_blue))
            shapeMediaHomeDrawable?.setTint(context.getColor(R.color.color_theme_blue))
            viewBinding.tvMediaHome.background = shapeMediaHomeDrawable
            viewBinding.tvMediaHome.setCompoundDrawablesWithIntrinsicBounds(
                null, null, meCenterMediaRightDrawable, null
            )
            viewBinding.tvMeIntegralPrompt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                context.getDrawable(R.drawable.icon_me_score_jx_ykb_red), null, null, null
            )
            // Kept invisible until setUserData shows it after login. checkVerify fills in its
            // label.
            viewBinding.tvVerifyGo.visibility = View.INVISIBLE
            checkVerify()
        }
        if (SiteUtil.isSiteLowerE()) {
            viewBinding.tvUsername.setTextColor(Color.BLACK)
            // A fixed colour applied to all of the points texts and the detail arrow on E sites.
            val themeColor = Color.parseColor("#7BEC42")
            viewBinding.tvSetting.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                context.getDrawable(R.drawable.huizhou_ic_setting),
                null,
                null
            )
            viewBinding.tvMeIntegralPrompt.setTextColor(themeColor)
            viewBinding.tvUseIntegral.setTextColor(themeColor)
            viewBinding.tvIntegralPrompt.setTextColor(themeColor)
            viewBinding.tvScoreDetail.setTextColor(themeColor)
            val meCenterArrLeftDrawable =
                context.getDrawable(R.drawable.ic_me_cir_arrow_left)
            // SRC_ATOP recolours the arrow's opaque pixels with the same colour as the texts.
            meCenterArrLeftDrawable?.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP)
            viewBinding.tvScoreDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, meCenterArrLeftDrawable, null
            )
            viewBinding.tvVerifyGo.visibility = View.INVISIBLE
            checkVerify()
        } else if (SiteUtil.isSiteX()) {
            // The balance row appears here only if the config allows it. handleO2oUserInfo shows
            // it again whenever balance data returns.
            if (ConfigUtils.shouldShowXyNewbeansBalance()) {
                viewBinding.llNewBean.show()
            }
            viewBinding.tvScoreDetail.hide()
            viewBinding.llNewBean.setOnClickListener(this)
            viewBinding.tvMeIntegralPrompt.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            // On X sites the card grid uses five columns.
            viewBinding.rvCard.layoutManager = GridLayoutManager(context, 5)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        if (null != event) {
            // An empty userId is treated as a logout, so the reporter section is hidden at once.
            if (TextUtils.isEmpty(event.userId)) {
                if(viewBinding?.llLayoutReporter!=null)
                    viewBinding?.llLayoutReporter?.hide()
            }
            // Clearing the throttle makes the following loadUserInfo(true) run a full refresh.
            repeatRefreshLimitTime = 0
            loadUserInfo(true)
            // Re-evaluates reporter permission for the newly logged-in account.
            requestDraftLib()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyUserInf(event: ModifyUserInfoEvent?) {
        // Passing false bypasses the 10-second throttle, so edited profile data is fetched at
        // once.
        loadUserInfo(false)
    }

    override fun onResume() {
        super.onResume()
        SystemBarUtils.setTransparentStatusBar(activity.window)
        // Throttled refresh: returning to the screen within 10 s of the last refresh only
        // re-renders cached data.
        loadUserInfo(true)
    }

    /**
     * Logged out (empty id): requests the public channel grids and resets the header. Logged in:
     * caches the media id and renders cached data, then refreshes from the network when it is
     * online and either fromOnResume is false or at least 10 s have passed. For example, a resume
     * at t=0 refreshes, one at t=4 s only re-renders, and one at t=12 s refreshes again.
     */
    private fun loadUserInfo(fromOnResume: Boolean) {
        val userInfo = UserCache.getInstance().userInfo
        if (TextUtils.isEmpty(userInfo.id)) {
            requestHeaderData()
            requestAqSlideData()
            requestDailyTask()
            requestCommonData()
            requestServiceData()
            clearUserData()
        } else {
            UserCache.getInstance().cacheSnapMediaId(userInfo.mediaId)
            setUserData()
            if (NetworkUtil.isNetworkAvailable(context) && (!fromOnResume || System.currentTimeMillis() - repeatRefreshLimitTime >= 10 * 1000)) {
                // Stamped before the requests go out. handleUserInfo calls loadUserInfo(true) when
                // the detail arrives, and the stamp makes that call fall inside the window, so it
                // only re-renders instead of looping.
                repeatRefreshLimitTime = System.currentTimeMillis()
                loadIntegralAndCoin()
                requestUserDetail(userInfo.id)
                requestHeaderData()
                requestAqSlideData()
                requestDailyTask()
                requestCommonData()
                requestServiceData()
                requestDraftLib()
                loadSignInActivity()
                requestO2oUserInfo()
                if (SiteUtil.isSiteLowerS()) {
                    presenter!!.requestSiteUserData()
                }
            }
        }
    }

    /**
     * Returns to the logged-out header look. It returns early when the view binding is already
     * gone.
     */
    open fun clearUserData() {
        viewBinding ?: return
        viewBinding.tvPassport.hide()
        viewBinding.tvUsername.background = null
        viewBinding.tvUsername.text = "登录/注册"
        viewBinding.llNewBean.visibility = View.GONE
        viewBinding.ivEdit.visibility = View.GONE
        viewBinding.tvUserNameInReview.visibility = View.GONE
        viewBinding.ivUserLogoWarning.visibility = View.GONE
        viewBinding.ivUserLogoInReview.visibility = View.GONE
        ImageLoaderUtils.clear(activity, viewBinding.ivUserLogo)
        viewBinding.ivUserLogo.setImageDrawable(activity.getDrawable(R.drawable.ic_user_default))
        viewBinding.tvMeIntegralPrompt.text = "登录后查看积分"
        viewBinding.tvIntegralPrompt.visibility = View.INVISIBLE
        viewBinding.tvUseIntegral.hide()
        viewBinding.tvLevel.hide()
        viewBinding.tvMediaHome.hide()
        viewBinding.vActivitySignIn.hide()
        viewBinding.tvVerifyGo.hide()
        viewBinding.llUid.hide()
    }

    /**
     * Requests points only when the site shows them, the market check is off and a user is logged
     * in. The answer arrives in handlePersonalIntegral, and a failure reaches the same method with
     * null through handleError.
     */
    private fun loadIntegralAndCoin() {
        if (!SiteUtil.isSiteLowerZ() && !isAndroidMarketChecking) {
            if (UserCache.getInstance().isLogin) {
                if (null == presenter) {
                    presenter = LoginPresenter(getContext(), this)
                }
                val params = PersonalIntegralParams()
                presenter!!.requestPersonalIntegral(params)
            }
        }
    }

    /**
     * The sign-in request needs a cloud token. When none is cached, one is fetched with
     * application "cloud", written into the cached user and saved back before the request runs, so
     * later calls skip the fetch.
     */
    private fun loadSignInActivity() {
        if (UserCache.getInstance().isLogin) {
            val userInfo = UserCache.getInstance().userInfo
            if (TextUtils.isEmpty(userInfo.cloudToken)) {
                val params = O2OBaseParams()
                params.application = "cloud"
                AutoLoginUtils.requestO2oToken(params) { response ->
                    userInfo.cloudToken = response.token
                    UserCache.getInstance().userInfo = userInfo
                    requestSignInActivity(response.token)
                }
            } else {
                requestSignInActivity(userInfo.cloudToken)
            }
        }
    }

    /**
     * Only special-feature sites check draft permission. The answer arrives in handleDraftLib.
     */
    private fun requestDraftLib() {
        if(ConfigUtils.isSpecialFeatureSite())
            presenter!!.requestDraftLib()
    }

    private fun requestHeaderData() {
        presenter?.requestHeaderData()
    }

    private fun requestAqSlideData() {
        // Slide data exists only for E sites and is never requested during the market check.
        if (SiteUtil.isSiteLowerE() && !isAndroidMarketChecking) {
            presenter?.requestAqSlideData()
        }
    }

    /**
     * Always asks the presenter for the daily-task grid. On X sites only, it also loads a carousel
     * JSON directly. On every other site the key stays empty and no carousel is fetched.
     */
    private fun requestDailyTask() {
        presenter?.requestDailyTask()
        val articleUrl: String = if (SiteUtil.isSiteX()) {
            "xc_user_task"
        } else {
            ""
        }
        if (!TextUtils.isEmpty(articleUrl)) {
            // The site key is inserted into the template to form the carousel URL.
            val url = String.format("https://media.example/json/carousel/%s.carouseljson", *arrayOf(articleUrl))
            val observable : Observable<ResponseBody> = RetrofitManager.getInstance().retrofit
                .create(NewsService::class.java)
                .requestCarouseListJsonAsync(url)
            // Parsing runs on the io scheduler and delivery on the main thread, bound to the
            // fragment's lifecycle. Errors are only printed, so the carousel keeps whatever it
            // showed before.
            observable
                .map { body -> ParseNewsUtils.parseNewsContent(body) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewOrFragmentLifecycle(null, this))
                .subscribe(object : Observer<NewsContentResult> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(contentResult: NewsContentResult) {
                        handleDailyTaskBanner(contentResult)
                    }
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                    }
                    override fun onComplete() {}
                })
        }
    }

    private fun requestCommonData() {
        presenter?.requestCommonData()
    }

    /**
     * Requests coarse and fine location together. requestEachCombined emits one combined result:
     * granted starts the hourly upload, and denied sends a single upload with empty strings.
     */
    override fun uploadReporterLocation() {
        val listener = object : PermissionsUtils.IPermissionListener {
            override fun permissionDenied(permanentlyDenied: Boolean) {
                presenter?.uploadLocation("", "", "")
            }

            override fun permissionGranted() {
                startUploadReporter()
            }
        }
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val fragmentActivity: FragmentActivity = requireActivity()
        RxPermissions(fragmentActivity).requestEachCombined(*permissions).subscribe { permission ->
            if (permission.granted) {
                listener.permissionGranted()
            } else {
                // The permanently-denied flag is derived from the rationale state, but the
                // listener above does not use it.
                listener.permissionDenied(!permission.shouldShowRequestPermissionRationale)
            }
        }
    }

    private fun requestServiceData() {
        presenter?.requestServiceData()
    }

    /**
     * The fresh user detail returns through handleUserInfo.
     */
    private fun requestUserDetail(userId: String) {
        val params = UserInfoParams()
        params.userId = userId
        if (null == presenter) {
            presenter = LoginPresenter(getContext(), this)
        }
        presenter!!.requestUserInfo(params)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_integral -> {
                ARouterUtils.startIntegralPage(context)
            }
            R.id.tv_username -> {
                if (!UserCache.getInstance().isLogin) {
                    ARouterUtils.openLoginPage(activity, null, null)
                }
            }
            R.id.iv_user_logo -> {
                if (UserCache.getInstance().isLogin) {
                    ARouterUtils.navigate(null, null, "/me/ModifyInfoActivity")
                } else {
                    ARouterUtils.openLoginPage(activity, null, null)
                }
            }
            // Copies the numeric autoId to the clipboard as plain text.
            R.id.ll_uid -> {
                val infoBean = UserCache.getInstance().userInfo
                val autoId = infoBean.autoId
                val autoIdStr = autoId.toString()
                val cmb = Utils.getApp()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("label", autoIdStr))
                HToast.showToast("复制成功")
            }
            R.id.iv_edit -> {
                if (UserCache.getInstance().isLogin) {
                    ARouterUtils.navigate(null, null, "/me/ModifyInfoActivity")
                } else {
                    ARouterUtils.openLoginPage(activity, null, null)
                }
            }
            R.id.tv_media_home -> {
                if (UserCache.getInstance().isLogin) {
                    ARouterUtils.startMediaHomePage(
                        requireActivity(),
                        UserCache.getInstance().userMediaId,
                        "1",
                        null
                    )
                } else {
                    ARouterUtils.openLoginPage(activity, null, null)
                }
            }
            R.id.tv_setting -> {
                ARouterUtils.navigate(null, null, "/me/activity/SettingActivity")
            }
            R.id.iv_back -> {
                // Only reachable when isShowBack attached this listener in initView.
                activity.finish()
            }
            R.id.tvVerifyGo -> {
                ARouterUtils.startVerifyPage(context, null)
            }
            // Points the popup's arrow near the right edge of the passport label. For example,
            // with the label at x=600 px, a width of 120 px and 20 dp equal to 60 px, arrowOffset
            // is 600+120−60 = 660.
            R.id.tv_passport -> {
                val popup = PopupArrow(requireContext()).apply {
                    val location = IntArray(2)
                    viewBinding?.tvPassport?.getLocationOnScreen(location)
                    arrowOffset = location[0] + viewBinding.tvPassport.width - SizeUtils.dp2px(20.0f)
                }
                val passCheckDesc = getString(R.string.me_fragment_pass_check_desc)
                popup.descriptionView?.text = passCheckDesc
                popup.showPopupWindow(viewBinding?.tvPassport)
            }
            R.id.ll_new_bean -> {
                val bundle = Bundle()
                // Passes the shown balance without its currency sign, so "￥12.5" becomes "12.5".
                bundle.putString("KEY_BEAN", viewBinding.tvNewBeansDetail.text.toString().replace("￥", ""))
                ARouterUtils.navigate(null, bundle, "/me/activity/BeansDetailActivity")
            }

        }
    }

    override fun handleIsO2OAdmin(response: O2OIsAdminResponse) {

    }

    /**
     * Writes the token and lessee code into the cached user and reassigns the user object to
     * itself so the cache stores the change. It then requests the balance. A null response shows a
     * zero balance and is reported to the crash service.
     */
    override fun handleO2oToken(response: O2oTokenResponse?) {
        if (null != response) {
            UserCache.getInstance().userInfo.utoken = response.utoken
            UserCache.getInstance().userInfo.lesseeCode = response.lesseeCode
            UserCache.getInstance().userInfo = UserCache.getInstance().userInfo
            presenter!!.requestO2oUserInfo(response)
        } else {
            handleO2oUserInfo(null)
            CrashReport.postCatchedException(Throwable("handleO2oToken: 返回token信息为空"))
        }
    }

    /**
     * Formats the card balance. When obj is present, the account id is cached and trailing zeros
     * are stripped: 12.50 becomes 12.5, and 100.00 becomes 1E+2, which toPlainString prints as
     * "100". Zero is mapped to a scale-0 zero so that it prints as "0". Without data the text
     * stays "0". The row is shown in both cases.
     */
    override fun handleO2oUserInfo(response: O2OObjResponse?) {
        var balanceText = "0"
        if (null != response && response.obj != null) {
            val responseData = response.obj
            UserCache.getInstance().userInfo.accountId = responseData.accountId.toString()

            val balance = BigDecimal(responseData.cardAccountBalance.toString())
            val pureBalance = if (balance.signum() == 0) {
                BigDecimal(BigInteger.ZERO, 0)
            } else {
                balance.stripTrailingZeros()
            }
            balanceText = pureBalance.toPlainString()
        }
        viewBinding.llNewBean.show()
        viewBinding.tvNewBeansDetail.text = String.format("￥%s", *arrayOf(balanceText))
    }

    override fun handlePoliticalAffairsOfficeSwitch(response: GovSwitchResponse) {

    }

    /**
     * When visible, requests the unaudited count and inserts the cloud editor at position 0 unless
     * it is already present. When not visible, removes that entry and hides the section once the
     * list is empty.
     */
    private fun initReporterFunctions(isVisible: Boolean) {
        val reporterFuncList = ArrayList<MeItemBean>()
        reporterFuncList.add(MeItemBean(
            R.drawable.central_library_icon,getString(R.string.cloud_editor)
        ))
        if(isVisible){
            presenter!!.requestUnAuditNum()
            addReporterFunctionItem(reporterFuncList,0)
        }else{
            if (viewBinding.rvReporter.adapter is MeItemAdapter) {
                val adapter = viewBinding.rvReporter.adapter as MeItemAdapter
                val currentDataList = adapter.data
                //云编辑
                var index = -1
                currentDataList.forEachIndexed { i, item ->
                    if (TextUtils.equals(item.item_txt, getString(R.string.cloud_editor))) {
                        index = i
                    }
                }
                if (index >= 0 ) {
                    adapter.removeAt(index)
                    if(adapter.itemCount==0){
                        viewBinding.llLayoutReporter.visibility = View.GONE
                    }
                }
            }
        }

    }

    /**
     * Returns true if any item in the list has the same display text as any item already in the
     * adapter.
     */
    private fun isReporterFunctionContain(itemDataList: ArrayList<MeItemBean>): Boolean {
        var isContain = false
        if (viewBinding.rvReporter.adapter is MeItemAdapter) {
            val adapter = viewBinding.rvReporter.adapter as MeItemAdapter
            val currentDataList = adapter.data
            if (!currentDataList.isEmpty()) {
                currentDataList.forEach { item ->
                    itemDataList.forEach {
                        if (TextUtils.equals(item.item_txt, it.item_txt)) {
                            isContain = true
                        }
                    }
                }
            }
        }
        return isContain
    }

    /**
     * A non-negative endIndex inserts at that position, and a negative one appends. The section is
     * shown only when items were actually added.
     */
    private fun addReporterFunctionItem(
        itemDataList: ArrayList<MeItemBean>,
        endIndex: Int
    ) {
        if (viewBinding.rvReporter.adapter is MeItemAdapter) {
            val adapter = viewBinding.rvReporter.adapter as MeItemAdapter
            if (!isReporterFunctionContain(itemDataList)) {
                if (endIndex >= 0) adapter.addData(
                    endIndex,
                    itemDataList
                ) else adapter.addData(itemDataList)
                viewBinding.llLayoutReporter.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The account counts as a reporter only if the returned buttons include "showDraftManusEntry".
     * The full button list is saved to preferences for use elsewhere. A null result or null
     * buttons hides the reporter entry.
     */
    override fun handleDraftLib(userDeptResult: UserDeptResult?) {
        var isReporter = false
        val buttons = userDeptResult?.btns
        if(null!=userDeptResult&&null!=buttons) {
            isReporter = buttons.contains("showDraftManusEntry")
            SPUtils.putList(context,"KEY_CLOUD_EDIT_PERMISSION", buttons)
        }
        initReporterFunctions(isReporter)
    }

    override fun handleCloudEdit(map: Map<*, *>?) {

    }

    override fun handleSendCodeResult(response: CommonResponse) {

    }

    override fun handleQueryMyAccount(response: MyAccountResponse) {

    }

    override fun handleLoginResult(result: LoginResult) {

    }

    override fun handleThirdLoginResult(result: ThirdLoginResult) {

    }

    /**
     * Stores the fresh user, which may be null, and re-renders. It runs right after the throttle
     * stamp in loadUserInfo, so it does not trigger another round of requests.
     */
    override fun handleUserInfo(bean: UserInfoBean?) {
        UserCache.getInstance().userInfo = bean
        loadUserInfo(true)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun refreshUserInfo(event: RefreshUserInfoEvent) {
        // Events without a userId are ignored.
        if (!TextUtils.isEmpty(event.userId)) {
            val userId = event.userId
            requestUserDetail(userId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: MediaCheckEvent) {
        // Only RELOAD_USER_UI events trigger an unthrottled reload.
        if (event.type == MediaCheckEvent.RELOAD_USER_UI) {
            loadUserInfo(false)
        }
    }

    override fun handleShowMsb(enableMsb: Boolean) {

    }

    /**
     * A null response shows "0" points and leaves the level badge untouched. For example, grade 3
     * shows "LV.3".
     */
    override fun handlePersonalIntegral(response: PersonalIntegralResponse?) {
        viewBinding.tvMeIntegralPrompt.text = "我的积分"
        viewBinding.tvUseIntegral.show()
        viewBinding.tvUseIntegral.text = if ((null != response) ) response.availableIntegral.toString() else "0"
        viewBinding.tvIntegralPrompt.show()
        if (null != response) {
            viewBinding.tvLevel.show()
            viewBinding.tvLevel.text = "LV." + response.grade
        }
    }

    override fun handlePersonalIntegralHZ(response: BaseResponse3<AddIntegralHZResponse>) {

    }

    /**
     * Sets the red dot on the first cloud editor entry when the unaudited count is positive, and
     * clears it otherwise. Only that row is redrawn.
     */
    override fun handleUnAuditNum(response: NumResponse) {
        val adapter = viewBinding.rvReporter.adapter as MeItemAdapter
        val data = adapter.data
        val size = data.size
        for (i in 0 until size) {
            if (data[i].item_txt == getString(R.string.cloud_editor)) {
                data[i].isShowRedDot = response.num > 0
                adapter.notifyItemChanged(i)
                break
            }
        }
    }

    override fun handleUnReadMessage(isShow: Boolean) {

    }

    override fun handleMobileMediaPoint(result: Boolean) {

    }

    override fun handlePunchTheClock(response: CanPunchTheClockResponse) {

    }

    override fun handleTranslatorStatus(
        bean: TranslatorStatusBean,
        tvTitle: Boolean,
        tvFirst: Boolean,
        namePoint: String?,
        url: String?
    ) {

    }

    override fun handleShowTranslator(bean: TranslatorStatusBean, menuBeans: MutableList<*>?) {

    }

    override fun handleGongDanBanLi(map: MutableMap<*, *>?) {

    }

    override fun handleEedsEnterList(reports: MutableList<*>?) {

    }

    /**
     * Caches a non-null answer for the current user. On false, the cygj_hxjl entry is removed from
     * the common grid, and the section is hidden if nothing remains. A null answer changes
     * nothing.
     */
    override fun handleFindByVerifyPhone(isVerifyPhone: Boolean?) {
        val userId = UserCache.getInstance().userId
        isVerifyPhone?.let { hxjlMap[userId] = it }
        if (isVerifyPhone == false) {
            var deleteIndex = -1
            commonAdapter.data.forEachIndexed { index, channelBean ->
                if (TextUtils.equals(channelBean.alias, "cygj_hxjl")) deleteIndex = index
            }
            if (deleteIndex >= 0) commonAdapter.removeAt(deleteIndex)
            if (commonAdapter.itemCount == 0) {
                viewBinding.llLayoutCommmon.visibility = View.GONE
            } else {
                viewBinding.llLayoutCommmon.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The tag is the class name of the failing logic. A points failure shows the default points,
     * and a token or balance failure shows a zero balance. Every error is reported to the crash
     * service as code-tag-message.
     */
    override fun handleError(
        netStatue: Boolean,
        tag: String?,
        code: Int,
        errorMessage: String?
    ) {
        if (tag == PersonalIntegralLogic::class.java.name) {
            handlePersonalIntegral(null)
        } else if (tag == O2oTokenLogic::class.java.name) {
            handleO2oUserInfo(null)
        } else if (tag == O2oUserInfoLogic::class.java.name) {
            handleO2oUserInfo(null)
        }
        CrashReport.postCatchedException(Throwable("handleError: $code-$tag-$errorMessage"))
    }

    override fun setPresenter(presenter: LoginWrapper.Presenter?) {
        this.presenter = presenter
    }

    /**
     * After this, callbacks that use presenter?. do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (null != presenter) {
            presenter!!.destroy()
            presenter = null
        }
    }

    /**
     * Filters channels by user rights. When liveUser is missing or false, aliases containing
     * aq_user_live are dropped, and rbacUser does the same for aq_user_xiaozhushou. For example,
     * [a, aq_user_live_1] with liveUser false becomes [a]. A filtering pass also drops beans with
     * a null alias. The result is routed by its alias to the common or the service grid.
     */
    override fun handleUserPermission(result: ChannelListResult?, userDefinedPower: MutableMap<*, *>?) {
        var channelBeans: List<ChannelBean>? = result?.list
        if (null != userDefinedPower && !userDefinedPower.isEmpty()) {
            var power = userDefinedPower["liveUser"] as Boolean?
            if ((if (null != power) !power else true) && null != channelBeans && !channelBeans.isEmpty()) {
                val newList: MutableList<ChannelBean> = ArrayList()
                for (bean in channelBeans) {
                    if (null != bean.alias && !(bean.alias.contains("aq_user_live"))) {
                        newList.add(bean)
                    }
                }
                channelBeans = newList
            }
            power = userDefinedPower["rbacUser"] as Boolean?
            if ((if (null != power) !power else true) && null != channelBeans && !channelBeans.isEmpty()) {
                val newList: MutableList<ChannelBean> = ArrayList()
                for (bean in channelBeans) {
                    if (null != bean.alias && !(bean.alias.contains("aq_user_xiaozhushou"))) {
                        newList.add(bean)
                    }
                }
                channelBeans = newList
            }
        }
        // A result whose alias matches neither cache key is ignored.
        if (result?.alias == ConfigUtils.getUserCommonCacheKey()) {
            loadCommonChannel(channelBeans)
        } else if (result?.alias == ConfigUtils.getUserMoreServiceCacheKey()) {
            loadServiceChannel(channelBeans)
        }
    }

    private fun loadCommonChannel(channelBeans: List<ChannelBean>?) {
        if (viewBinding == null) return
        // An empty list or an active market check hides the whole common section.
        if (channelBeans.isNullOrEmpty() || isAndroidMarketChecking) {
            viewBinding.llLayoutCommmon.hide()
        } else {
            viewBinding.llLayoutCommmon.show()
            commonAdapter.setList(channelBeans)
            handlePowerHide()
        }
    }
    /**
     * Removes cygj_wdpp when PaiPai is not open. For the first cygj_hxjl entry: logged out, it is
     * removed; logged in with a cached false, it is removed; a cached true keeps it; with no
     * cached answer it stays while the check is requested, and handleFindByVerifyPhone removes it
     * later if needed. Section visibility follows the final item count.
     */
    private fun handlePowerHide() {
        val powerControl = !AppThemeInstance.getInstance().isOpenPaiPai
        val data = commonAdapter.data
        data.removeIf { TextUtils.equals(it.alias, "cygj_wdpp") && powerControl }
        for ((index, bean) in data.withIndex()) {
            if (TextUtils.equals(bean.alias, "cygj_hxjl")) {
                // 仅对已登录且手机号已验证的用户显示
                if (UserCache.getInstance().isLogin) {
                    val uid = UserCache.getInstance().userId
                    if (hxjlMap.containsKey(uid)) {
                        val verifyPhone = hxjlMap[uid]
                        if (verifyPhone == false) {
                            commonAdapter.removeAt(index)
                        }
                    } else {
                        presenter?.requestFindByVerifyPhone()
                    }
                } else {
                    commonAdapter.removeAt(index)
                }
                // Stops after the first cygj_hxjl entry, so removing an item never continues the
                // loop over the changed list.
                break
            }
        }
        if (commonAdapter.itemCount == 0) {
            viewBinding.llLayoutCommmon.visibility = View.GONE
        } else {
            viewBinding.llLayoutCommmon.visibility = View.VISIBLE
        }
    }

    private fun loadServiceChannel(channelBeans: List<ChannelBean>?) {
        if (viewBinding == null) return
        // An empty or null list hides the whole service section.
        if (channelBeans.isNullOrEmpty()) {
            viewBinding.llLayoutMore.hide()
        } else {
            viewBinding.llLayoutMore.show()
            serviceAdapter.setList(channelBeans)
        }
    }

    override fun handleHeaderData(result: ChannelListResult?) {
        if (viewBinding == null) return
        // Hides the card grid when the list is empty or null, and otherwise shows it and fills it.
        if (result?.list.isNullOrEmpty()) {
            viewBinding.rvCard.hide()
        } else {
            viewBinding.rvCard.show()
            headerAdapter.setList(result?.list)
        }
    }

    override fun handleAqSlideData(result: ChannelListResult?) {
        if (viewBinding == null) return
        if (result?.list.isNullOrEmpty()) {
            viewBinding.rvAqSlide.hide()
        } else {
            viewBinding.rvAqSlide.show()
            aqSlideAdapter.setList(result?.list)
        }
    }

    override fun handleDailyTask(result: ChannelListResult?) {
        if (result?.list.isNullOrEmpty()) {
            // The whole section is hidden only when the carousel is also gone, so an X-site
            // carousel keeps it visible even without grid items.
            if (viewBinding.cvDailyTask.visibility == View.GONE) viewBinding.llLayoutDailyTask.hide()
            viewBinding.rvDailyTask.hide()
        } else {
            viewBinding.llLayoutDailyTask.show()
            viewBinding.rvDailyTask.show()
            dailyTaskAdapter.setList(result?.list)
        }
    }

    /**
     * Scans the aliases for entries that need rights checks. Without any, the list is loaded
     * directly. Otherwise the presenter checks the user's rights and answers through
     * handleUserPermission. A null result does nothing.
     */
    override fun handleCommonData(result: ChannelListResult?) {
        if (null != result) {
            var isHasAqLiveMsgUrl = false
            var isHasAqXzsBoxUrl = false
            if (!result.list.isNullOrEmpty()) {
                result.list?.forEach {
                    if (null != it.alias && it.alias.contains("aq_user_live")) isHasAqLiveMsgUrl =
                        true
                    if (null != it.alias && it.alias.contains("aq_user_xiaozhushou")) isHasAqXzsBoxUrl =
                        true
                }
            }
            if (!isHasAqLiveMsgUrl && !isHasAqXzsBoxUrl) {
                loadCommonChannel(result.list)
            } else {
                presenter?.requestUserPermission(result, isHasAqLiveMsgUrl, isHasAqXzsBoxUrl)
            }
        }

    }

    /**
     * Same rights gate as handleCommonData, but it ends in the service grid.
     */
    override fun handleServiceData(result: ChannelListResult?) {
        if (null != result) {
            var isHasAqLiveMsgUrl = false
            var isHasAqXzsBoxUrl = false
            if (!result.list.isNullOrEmpty()) {
                result.list?.forEach {
                    if (null != it.alias && it.alias.contains("aq_user_live")) isHasAqLiveMsgUrl =
                        true
                    if (null != it.alias && it.alias.contains("aq_user_xiaozhushou")) isHasAqXzsBoxUrl =
                        true
                }
            }
            if (!isHasAqLiveMsgUrl && !isHasAqXzsBoxUrl) {
                loadServiceChannel(result.list)
            } else {
                presenter?.requestUserPermission(result, isHasAqLiveMsgUrl, isHasAqXzsBoxUrl)
            }
        }
    }

    /**
     * Renders the cached user into the header. Nothing happens for an empty id or a missing
     * binding.
     */
    open fun setUserData() {
        val userInfo = UserCache.getInstance().userInfo
        if (!TextUtils.isEmpty(userInfo.id)) {
            viewBinding ?: return
            // The passport label appears only on T sites for passport users.
            if (SiteUtil.isSiteLowerT() && userInfo.isPassPortUser) {
                viewBinding.tvPassport.show()
            } else {
                viewBinding.tvPassport.hide()
            }
            viewBinding.tvUsername.background = null
            viewBinding.tvUsername.text = userInfo.username
            viewBinding.ivEdit.visibility = View.VISIBLE
            // On E sites the uid row needs a positive autoId. usernameStatus 1 shows the name
            // review mark. headimgStatus 1 shows the avatar review mark and 3 the warning mark,
            // and in both cases the edit icon is hidden.
            if (SiteUtil.isSiteLowerE()) {
                if (userInfo.autoId > 0) {
                    viewBinding.llUid.show()
                    viewBinding.tvUid.text = userInfo.autoId.toString()
                } else {
                    viewBinding.llUid.hide()
                }
                viewBinding.tvUserNameInReview.visibility = if (userInfo.usernameStatus == 1) View.VISIBLE else View.GONE
                viewBinding.ivUserLogoWarning.visibility = if (userInfo.headimgStatus == 3) View.VISIBLE else View.GONE
                viewBinding.ivUserLogoInReview.visibility = if (userInfo.headimgStatus == 1) View.VISIBLE else View.GONE
                viewBinding.ivEdit.visibility = if (userInfo.headimgStatus == 1 || userInfo.headimgStatus == 3) View.GONE else View.VISIBLE
            } else {
                viewBinding.ivEdit.visibility = View.VISIBLE
            }
            // The media-home entry needs both a media list and a non-empty media id.
            if (UserCache.getInstance().userInfo.mediaList != null
                && !TextUtils.isEmpty(UserCache.getInstance().userInfo?.mediaId)) {
                viewBinding.tvMediaHome.show()
            } else {
                viewBinding.tvMediaHome.hide()
            }
            // The verification badge exists only on A and E sites for logged-in users.
            if (UserCache.getInstance().isLogin && (SiteUtil.isSiteA() || SiteUtil.isSiteLowerE())) {
                viewBinding.tvVerifyGo.show()
                checkVerify()
            } else {
                viewBinding.tvVerifyGo.hide()
            }
            if (TextUtils.isEmpty(userInfo.headimg)) {
                // Clearing first stops a pending image load from replacing the default avatar.
                ImageLoaderUtils.clear(activity, viewBinding.ivUserLogo)
                viewBinding.ivUserLogo.setImageDrawable(activity.getDrawable(R.drawable.ic_user_default))
            } else {
                ImageLoaderUtils.loadWithSize(3,
                    requireContext(),
                    viewBinding.ivUserLogo,
                    userInfo.headimg,
                    R.drawable.ic_circle_replace,
                    R.drawable.ic_user_default)
            }
        }
    }

    /**
     * verifyState 1 shows the verified label on a green shape, which is not clickable on A sites.
     * Any other state shows the unverified label with an arrow and stays clickable. setBounds is
     * required because setCompoundDrawables draws using the drawable's own bounds.
     */
    private fun checkVerify() {
        if (UserCache.getInstance().userInfo.verifyState == 1) {
            viewBinding?.apply {
                tvVerifyGo.text = "已实名"
                tvVerifyGo.isClickable = !SiteUtil.isSiteA()
                tvVerifyGo.background = activity.getDrawable(R.drawable.shape_level_green)
                tvVerifyGo.setCompoundDrawables(null, null, null, null)
            }
        } else {
            viewBinding?.apply {
                tvVerifyGo.text = "未实名"
                tvVerifyGo.isClickable = true
                tvVerifyGo.background = activity.getDrawable(R.drawable.shape_gray_radius_10)
                val drawable = context.getDrawable(R.drawable.ic_me_center_verify_arrow)
                if (null != drawable) {
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    tvVerifyGo.setCompoundDrawables(null, null, drawable, null)
                }
            }

        }
    }


    // 签到活动
    override fun handleSignInActivity(signInActivityResponse: SignInActivityResponse?, bean: ActivitySignInRuleBean?) {
        // The card is shown only for a successful response whose object has a non-empty id,
        // together with a non-null rule bean. Anything else hides it.
        if(signInActivityResponse?.isSuccess==true&&null!=signInActivityResponse.obj&&!TextUtils.isEmpty(signInActivityResponse.obj.id)&&null!=bean){
            viewBinding?.vActivitySignIn?.showSignInData(signInActivityResponse.obj, bean)
            viewBinding?.vActivitySignIn?.show()
        }else{
            viewBinding?.vActivitySignIn?.hide()
        }
    }

    open fun requestSignInActivity(cloudToken: String?) {
        // Without a presenter the request is dropped.
        presenter?:return
        presenter!!.requestSignInActivity(cloudToken)
    }

    /**
     * The first tick fires at once and then every hour, bound to the view's lifecycle. Each tick
     * reads the location and uploads latitude, longitude and address, or empty strings when no
     * location comes back.
     */
    private fun startUploadReporter(){
        uploadDisposable?.dispose()
        uploadDisposable = Observable.interval(0, 1, TimeUnit.HOURS)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindViewLifecycle(this))
            .subscribe {
                GetLocation.getLocationForSource(requireActivity(), "") { _, _, info ->
                    if (info == null) {
                        presenter?.uploadLocation("", "", "")
                    } else {
                        presenter?.uploadLocation(
                            info.latitude.toString(),
                            info.longitude.toString(),
                            info.address
                        )
                    }
                }
            }
    }

    /**
     * Runs only when the balance row is enabled and the market check is off. A cached utoken skips
     * the token step. Otherwise the token is requested first, and handleO2oToken chains on to the
     * balance request.
     */
    open fun requestO2oUserInfo() {
        if (ConfigUtils.shouldShowXyNewbeansBalance() && !isAndroidMarketChecking) {
            val userInfo = UserCache.getInstance().userInfo
            if (!TextUtils.isEmpty(userInfo.utoken)) {
                val response = O2oTokenResponse().apply {
                    lesseeCode = userInfo.lesseeCode
                    utoken = userInfo.utoken
                }
                presenter!!.requestO2oUserInfo(response)
            } else {
                val params = O2OBaseParams()
                presenter!!.requestO2oToken(params)
            }
        }
    }

    /**
     * A null result leaves the stored URLs and the PaiPai flag unchanged, so initData will try the
     * load again next time.
     */
    fun handleSiteInfoResult(result: RequestSiteInfoResult?) {
        if (null != result) {
            //存储隐私政策Url地址和用户协议Url地址
            AppThemeInstance.getInstance().privacyStatementUrl = result.privacyStatementUrl
            AppThemeInstance.getInstance().agreementUrl = result.agreementUrl
            AppThemeInstance.getInstance().setIsOpenPaiPai(result.isOpenPaiPai)
        }
    }

    /**
     * A non-null list always replaces the carousel adapter, but the section is shown only when the
     * list has items. Looping is enabled only for more than one page, so a single banner does not
     * scroll.
     */
    fun handleDailyTaskBanner(contentResult: NewsContentResult?) {
        if(null!=contentResult) {
            var bannerList:List<NewsItemBean?>? =contentResult.list
            if (null!= bannerList ) {
                if(bannerList.isNotEmpty()){
                    viewBinding.llLayoutDailyTask.show()
                }
                viewBinding.cvDailyTask.apply {
                    val carouseAdapter = DailyTaskCarouseAdapter(R.layout.item_carousel_16_9,
                        bannerList
                    )
                    carouseAdapter.onItemClickListener = com.dravator.carousel.OnItemClickListener<NewsItemBean> { bean, _ ->
                        ARouterUtils.openNewsDetail(context, bean, null)
                    }
                    setPages(carouseAdapter)
                    setInfinite(bannerList.size > 1)
                }
            }
        }
    }
}
