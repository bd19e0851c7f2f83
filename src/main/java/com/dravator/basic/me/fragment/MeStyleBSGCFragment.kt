/*
 * Drives a personal-center screen: a header with avatar, name and edit button, collect and comment
 * entries, and a three-row list for messages, the security center and feedback. initData creates
 * the presenter and builds the list, and initWidget wires the header clicks. loadUserInfo shows
 * the user. onResume calls it with a 10-second throttle, and EventBus events call it without the
 * throttle. It draws from UserCache and, when the network is up, asks the presenter for fresh
 * details. If an error arrives tagged by UserInfoLogic, the header is redrawn from the cache
 * without issuing another request.
 */
package com.dravator.basic.me.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.DoubleClickUtils
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.widget.RecyclerViewItemDivider
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.NTHUtil
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.logic.user.UserInfoLogic
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.MediaCheckEvent
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent
import com.dravator.basic.dao.model.events.RefreshUserInfoEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.hz.ECardData
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult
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
import com.dravator.basic.dao.wrapper.user.LoginWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.adapter.MeOtherFunctionAdapter
import com.dravator.basic.me.databinding.FragmentMeBsgcBinding
import com.dravator.module_uar.util.NetworkUtil

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/me/MeBSGCFragment")
class MeStyleBSGCFragment : BaseViewBindingFragment<FragmentMeBsgcBinding>(), LoginWrapper.View {

    /**
     * Set either through setPresenter or in initData. requestUserDetail dereferences it with !!,
     * so user-info loading must not run before initData.
     */
    private var presenter: LoginWrapper.Presenter? = null

    /**
     * Time in milliseconds of the last user-info redraw. Its starting value of 0 lets the first
     * onResume always pass the 10-second check.
     */
    private var repeatRefreshLimitTime = 0L

    /**
     * True only while handleError redraws the header. loadUserInfo then skips requestUserDetail,
     * so a failed request is not repeated from inside its own error callback.
     */
    private var reloadingAfterError = false

    /**
     * Rows backing the other-function list. The click handler tells rows apart by their displayed
     * text, not by their position.
     */
    private var itemBeans: MutableList<MeItemBean> = ArrayList()

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        ARouter.getInstance().inject(this)
        // An existing presenter, for example one passed to setPresenter before this point, is
        // kept.
        if (presenter == null) {
            presenter = LoginPresenter(context, this)
        }
        // Builds the list here, so it needs resources and viewBinding to be available at initData
        // time.
        initOtherFunctionList()
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)

        initView()
    }

    /**
     * 初始化其他功能列表
     */
    private fun initOtherFunctionList() {
        // The order of these adds is the display order: messages, then security center, then
        // feedback.
        itemBeans.add(
            MeItemBean(
                R.drawable.ic_message_center,
                resources.getString(R.string.me_my_msg)
            )
        )
        itemBeans.add(
            MeItemBean(
                R.drawable.ic_me_bsgc_security,
                resources.getString(R.string.security_center)
            )
        )
        itemBeans.add(
            MeItemBean(
                R.drawable.ic_me_bsgc_feedback,
                resources.getString(R.string.m_string_feedback)
            )
        )
        viewBinding.meRvOtherFunction.apply {
            val adapter = MeOtherFunctionAdapter(requireActivity(), itemBeans)
            // Adds a shape_divider drawable between rows through RecyclerViewItemDivider.
            addItemDecoration(
                RecyclerViewItemDivider(
                    requireActivity(),
                    R.drawable.shape_divider,
                    24
                )
            )
            this.adapter = adapter
            // Fast repeated clicks are dropped by DoubleClickUtils. The row is then identified by
            // comparing its text with the same string resources used to build it, and text that
            // matches none falls into the empty else branch.
            adapter.itemClickListener = BaseRecyclerAdapter.OnItemClickListener<MeItemBean> { position, _, _ ->
                val itemTxt = (adapter.data[position] as MeItemBean).item_txt
                if (!DoubleClickUtils.isFastClick()){
                    when {
                        (itemTxt.equals(resources.getString(R.string.security_center))) -> {
                            // Opens the generic web route with a WebBean carrying the
                            // security-center title and the address from AppThemeInstance.
                            // getHtmlTitle is set to true for the target page.
                            ARouter.getInstance().build("/main/url")
                                .withParcelable(
                                    "web_bean", WebBean(
                                        4,
                                        resources.getString(R.string.security_center),
                                        AppThemeInstance.getInstance().getSecurityCenter()
                                    )
                                )
                                .withBoolean("getHtmlTitle", true)
                                .navigation(activity)
                        }
                        (itemTxt.equals(resources.getString(R.string.m_string_feedback))) ->{
                            // Feedback goes through openPathIfLoggedIn instead of a plain
                            // navigate.
                            ARouterUtils.openPathIfLoggedIn("/me/FeedBackActivity")
                        }
                        (itemTxt.equals(resources.getString(R.string.me_my_msg))) ->{
                            // Messages open with no extras and no login check in this method.
                            ARouterUtils.navigate(null, null, "/me/MyMsgActivity")
                        }
                        else -> {

                        }

                    }
                }

            }
        }
    }

    /**
     * 设置界面显示内容
     */
    private fun initView() {
        viewBinding.run {
            meIvBack.setOnClickListener { requireActivity().finish() }
            // setMargins changes the header's existing LayoutParams object so its top sits one
            // status-bar height down.
            var layoutParams = (meClHeader.getLayoutParams()) as RelativeLayout.LayoutParams
            layoutParams.setMargins(0, SystemBarUtils.getStatusBarHeight(context), 0, 0)
            meLlCollect.setOnClickListener {
                ARouterUtils.navigate(null, null, "/me/MyCollectActivity")
            }
            meLlComment.setOnClickListener {
                // Opens the same activity as the collect entry, with isComment set to true, and
                // only when checkLoginAndBind returns true.
                if (ARouterUtils.checkLoginAndBind()) {
                    var bundle = Bundle().apply {
                        putBoolean("isComment", true)
                    }
                    ARouterUtils.navigate(null, bundle, "/me/MyCollectActivity")
                }
            }
            // 未登录时先进入登录页
            meIvPerson.setOnClickListener {
                if (!UserCache.getInstance().isLogin) {
                    ARouterUtils.openLogin(activity, null, null)
                } else {
                    ARouterUtils.navigate(null, null, "/me/ModifyInfoActivity")
                }
            }
            // The edit button and the name text below use the same login branch as the avatar.
            meIvEdit.setOnClickListener {
                if (UserCache.getInstance().isLogin) {
                    ARouterUtils.navigate(null, null, "/me/ModifyInfoActivity")
                } else {
                    ARouterUtils.openLogin(activity, null, null)
                }
            }
            meTvName.setOnClickListener {
                if (!UserCache.getInstance().isLogin) {
                    ARouterUtils.openLogin(activity, null, null)
                } else {
                    ARouterUtils.navigate(null, null, "/me/ModifyInfoActivity")
                }
            }
            meIvBack.setOnClickListener { requireActivity().finish() }
        }
    }

    override fun handleUnAuditNum(response: NumResponse?) {
    }

    override fun handleUserInfo(bean: UserInfoBean?) {
    }

    override fun uploadReporterLocation() {
    }

    override fun setPresenter(presenter: LoginWrapper.Presenter?) {
        this.presenter = presenter
    }

    /**
     * Only errors whose tag is UserInfoLogic's class name are handled. All other failures are
     * ignored here.
     */
    override fun handleError(success: Boolean, tag: String?, code: Int, message: String?) {
        if (tag == UserInfoLogic::class.java.name) {
            // Reloads the cached user without the throttle while the flag suppresses the network
            // request. The flag is cleared again once the synchronous call returns.
            reloadingAfterError = true
            loadUserInfo(false)
            reloadingAfterError = false
        }
    }

    override fun handleThirdLoginResult(result: ThirdLoginResult?) {
    }

    override fun handleFindByVerifyPhone(b: Boolean?) {
    }

    override fun handleTranslatorStatus(
        bean: TranslatorStatusBean?,
        isTranslator: Boolean,
        isChecked: Boolean,
        statusText: String?,
        desc: String?
    ) {
    }

    override fun handleShowTranslator(bean: TranslatorStatusBean?, list: MutableList<*>?) {
    }

    override fun handleMobileMediaPoint(flag: Boolean) {
    }

    override fun handlePersonalIntegral(response: PersonalIntegralResponse?) {
    }

    override fun handlePersonalIntegralHZ(response: BaseResponse3<AddIntegralHZResponse>?) {
    }

    override fun handlePunchTheClock(response: CanPunchTheClockResponse?) {
    }

    override fun handleGongDanBanLi(map: MutableMap<*, *>?) {
    }

    override fun handleO2oToken(response: O2oTokenResponse?) {
    }

    override fun handleO2oUserInfo(response: O2OObjResponse?) {
    }

    override fun handleIsO2OAdmin(response: O2OIsAdminResponse?) {
    }

    override fun handleUnReadMessage(hasUnread: Boolean) {
    }

    override fun handleSendCodeResult(response: CommonResponse?) {
    }

    override fun handlePoliticalAffairsOfficeSwitch(response: GovSwitchResponse?) {
    }

    override fun handleSignInActivity(
        response: SignInActivityResponse?,
        bean: ActivitySignInRuleBean?
    ) {

    }

    /**
     * Throttled entry point, used by onResume.
     */
    private fun loadUserInfo() {
        loadUserInfo(true)
    }

    /**
     * With checkInterval false, the 10-second window is skipped. That case is used by events and
     * by error handling.
     */
    private fun loadUserInfo(checkInterval: Boolean) {
        val userInfo = UserCache.getInstance().userInfo
        // With no cached user or an empty id, the logged-out header is shown. This return comes
        // before the throttle, so the timestamp stays unchanged.
        if (userInfo == null || TextUtils.isEmpty(userInfo.id)) {
            viewBinding.run {
                meTvName.text = resources.getString(R.string.me_login_register)
                meIvPerson.setImageDrawable(activity.getDrawable(R.drawable.ic_user_default))
                meIvEdit.visibility = View.GONE
            }

            return
        }
        if (checkInterval) {
            // Example: the last redraw was at 100000 ms. A resume at 105000 gives 5000, which is
            // under 10000, so it returns. A resume at 111000 gives 11000 and proceeds.
            if (System.currentTimeMillis() - repeatRefreshLimitTime < 10 * 1000) {
                return
            }
        }
        // Also updated on unthrottled calls, so an event-driven redraw pushes back the next
        // onResume refresh by 10 seconds.
        repeatRefreshLimitTime = System.currentTimeMillis()

        viewBinding.run {
            meTvName.text = userInfo.username
            // Clears any pending avatar load before setting the default, so an earlier image
            // cannot land on the view afterward.
            if (TextUtils.isEmpty(userInfo.headimg)) {
                ImageLoaderUtils.clear(activity, meIvPerson)
                meIvPerson.setImageDrawable(activity.getDrawable(R.drawable.ic_user_default))
            } else {
                ImageLoaderUtils.loadWithSize(
                    3,
                    context,
                    meIvPerson,
                    userInfo.headimg,
                    R.drawable.ic_user_default,
                    R.drawable.ic_user_default)
            }
            // The edit button is shown only in the logged-in state. The logged-out branch hides
            // it.
            meIvEdit.visibility = View.VISIBLE

        }
        // Fetches details only when not in error recovery and when NetworkUtil reports a
        // connection. The result arrives through presenter callbacks.
        if (!reloadingAfterError && NetworkUtil.isNetworkAvailable(context)) {
            requestUserDetail(userInfo.id)
        }
    }

    /**
     * Wraps the id in UserInfoParams and calls presenter.updateUserInfo. A null id is passed
     * through unchanged.
     */
    private fun requestUserDetail(userId: String?) {
        val userInfoParams = UserInfoParams()
        userInfoParams.userId = userId
        presenter!!.updateUserInfo(userInfoParams)
    }

    override fun handleUserPermission(result: ChannelListResult?, map: MutableMap<*, *>?) {
    }

    override fun handleHeaderData(result: ChannelListResult?) {
    }

    override fun handleCloudEdit(map: MutableMap<*, *>?) {
    }

    override fun handleDailyTask(result: ChannelListResult?) {
    }

    override fun handleCommonData(result: ChannelListResult?) {
    }

    override fun handleAqSlideData(result: ChannelListResult?) {
    }

    override fun handleServiceData(result: ChannelListResult?) {
    }

    override fun handleLoginResult(result: LoginResult?) {
    }

    override fun handleDraftLib(result: UserDeptResult?) {
    }

    override fun handleQueryMyAccount(response: MyAccountResponse?) {
    }

    override fun handleShowMsb(show: Boolean) {
    }

    override fun handleEedsEnterList(list: MutableList<*>?) {
    }

    fun handleSiteInfoResult(result: RequestSiteInfoResult?) {
    }

    /**
     * A sticky subscriber, so the last posted ECardData is delivered on registration. The body
     * does nothing with it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshECardData(data: ECardData?) {
    }

    /**
     * After profile edits, the header is redrawn at once, ignoring the 10-second window.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyUserInf(event: ModifyUserInfoEvent?) {
        loadUserInfo(false)
    }

    override fun onResume() {
        super.onResume()
        loadUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: RefreshUserInfoEvent) {
        if (!TextUtils.isEmpty(event.userId)) {
            requestUserDetail(event.userId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: MediaCheckEvent) {
        // Only MediaCheckEvent.RELOAD_USER_UI triggers a redraw. Other types are ignored.
        if (event.type==MediaCheckEvent.RELOAD_USER_UI){
            loadUserInfo(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        // On login, NTHUtil is asked for e-card data. This fragment's own refreshECardData
        // subscriber leaves it unused.
        NTHUtil.requestECardData()
    }

    companion object {
        /** The collect entry opens the collection list. */
        @JvmStatic
        fun onCollectClick(view: View?) {
            ARouterUtils.navigate(null, null, "/me/MyCollectActivity")
        }

        /** The comment entry opens the same list on the comments, after login and binding. */
        @JvmStatic
        fun onCommentClick(view: View?) {
            // Same check and bundle as the meLlComment listener in initView.
            if (ARouterUtils.checkLoginAndBind()) {
                ARouterUtils.navigate(null, Bundle().apply { putBoolean("isComment", true) }, "/me/MyCollectActivity")
            }
        }
    }
}
