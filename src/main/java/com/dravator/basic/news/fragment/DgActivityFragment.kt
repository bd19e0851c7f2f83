/*
 * Shows the news list of the fixed "dgactivity" channel under a header with a clock-in button, and
 * manages a sign-in activity prompt. initWidget adds the header above the refresh layout, and on
 * refresh requestChildChannelList loads this channel together with "dgactivitymedium".
 * getSignInActivity gets a cloud token and asks the presenter for the activity. The reply comes
 * back to handleSignInActivity with an action code that chooses between opening the check-in page
 * and showing the clock-in dialog. onResume keeps prompting only until the dialog has been shown
 * once for the current phone number, and a logout clears the cached activity state.
 */
package com.dravator.basic.news.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.utils.DoubleClickUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.adapter.DgActivityNewsListAdapter
import com.dravator.basic.core.platform.AutoLoginUtils
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.user.O2OBaseParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult
import com.dravator.basic.dao.model.response.user.ActivityDetail
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.dao.model.response.user.SignInActivityResponse
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.utils.ActivitySignInUtil
import com.dravator.basic.dao.utils.DynamicUtil
import com.dravator.basic.news.R
import com.dravator.basic.news.widget.CheckInAndClockInDialog
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/news/fragment/DgActivityFragment")
class DgActivityFragment : NewsFragment() {

    private var activityDetail: ActivityDetail? = null
    private var ruleBean: ActivitySignInRuleBean? = null
    /**
     * Action code passed through the presenter and back to handleSignInActivity: it opens the
     * check-in URL, or shows a toast when there is no activity.
     */
    private val ACTION_SKIP_CHECK_IN_PAGE = 1
    /**
     * Action code for the silent path: the dialog is shown only when currentSign is 0, and a
     * missing activity shows no toast.
     */
    private var ACTION_SHOW_DIALOG = 0
    private var clockInDialog: CheckInAndClockInDialog? = null
    /**
     * Phone numbers the dialog has already been shown for in this fragment instance; onResume
     * checks it so the prompt is not repeated.
     */
    private var hasSignReminderArray = ArrayList<String>()
    /**
     * Null until a valid activity arrives, and reset to null on logout; while it is set, the
     * header button opens it without a new request.
     */
    private var checkInUrl: String? = null

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)

        val channelBean = ChannelBean()
        channelBean.alias = "dgactivity"
        // Only the alias is set; requestChildChannelList sends it as the code of the first channel
        // list.
        this.channelBean = channelBean //此频道是固定结构
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return DgActivityNewsListAdapter(context)
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        initHeader()
    }

    private fun initHeader() {
        // Inflated without a parent; its layout params come from the addView call below.
        val header = LayoutInflater.from(context).inflate(R.layout.view_dg_activity_header, null)
        SystemBarUtils.addStatusBarPadding(context, header)
        DynamicUtil.setImageFromName(header.findViewById<ImageView>(R.id.iv_activity), "icon_dong_guan_activity.png")

        header.findViewById<ImageView>(R.id.iv_clock_in).apply {
            DynamicUtil.setImageFromName(this, "icon_dong_guan_clock_in.png")
            onClick {
                if (DoubleClickUtils.isFastClick()) return@onClick
                // A logged-in user with a known URL goes straight to the page; otherwise the
                // activity is fetched with ACTION_SKIP_CHECK_IN_PAGE, and the reply opens the page
                // or shows a toast.
                if (UserCache.getInstance().isLogin && !TextUtils.isEmpty(checkInUrl))
                    ARouterUtils.openUrl(this@DgActivityFragment.context, checkInUrl)
                else
                    getSignInActivity(ACTION_SKIP_CHECK_IN_PAGE)
            }
        }
        // The header goes in at index 0, and the refresh layout is then placed below the view with
        // id cl_header.
        rootView.addView(header, 0, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        val layoutParams = (refreshLayout as SmartRefreshLayout).layoutParams as (RelativeLayout.LayoutParams)
        layoutParams.addRule(RelativeLayout.BELOW, R.id.cl_header)
    }

    override fun requestChildChannelList() {
        // Loading more pages doesn't reload the two channel lists.
        if (isRefresh) {
            val listParams = ChannelListParams()
            listParams.code = channelBean.alias
            val listParams2 = ChannelListParams()
            listParams2.code = "dgactivitymedium"
            presenter.loadChannelListPair(listParams, listParams2)
        }
    }

    /**
     * These three handlers are left empty, so frequent-service and leader-card results are ignored
     * on this channel.
     */
    override fun handleUserFrequentServiceResult(result: MiniProgramBeanResult?) {}

    override fun handleFrequentMiniProgramServicesResult(result: MiniProgramBeanResult?) {}

    override fun handleLeaderCardData(leaderHomeCardBean: LeaderHomeCardBean?) {}

    /**
     * Does nothing unless checkLoginAndBind returns true. A cached cloud token is used at once;
     * otherwise an O2O token for "cloud" is requested, saved into the cached user info and then
     * used. The action code i is passed through unchanged.
     */
    private fun getSignInActivity(i: Int) {
        if (ARouterUtils.checkLoginAndBind()) {
            val userInfo: UserInfoBean = UserCache.getInstance().getUserInfo()
            if (!TextUtils.isEmpty(userInfo.cloudToken)) {
                presenter.loadSignInActivity(i, userInfo.cloudToken)
                return
            }
            val o2OBaseParams = O2OBaseParams()
            o2OBaseParams.application = "cloud"
            AutoLoginUtils.requestO2oToken(o2OBaseParams) { response ->
                userInfo.cloudToken = response.token
                UserCache.getInstance().userInfo = userInfo
                presenter.loadSignInActivity(i, response.token)
            }
        }
    }

    override fun handleSignInActivity(i: Int, response: SignInActivityResponse?, ruleBean: ActivitySignInRuleBean?) {
        // A missing response, activity, activity id or rule counts as no activity; the state
        // stored earlier is left untouched.
        if (response == null || response.obj == null || TextUtils.isEmpty(response.obj.id) || ruleBean == null) {
            if (i == ACTION_SKIP_CHECK_IN_PAGE) {
                HToast.showFormatted("暂无打卡活动")
            }
            return
        }
        this.ruleBean = ruleBean
        activityDetail = response.obj
        // Maps currentSign 0 to signStatus 1, and any other value, null included, to 0.
        val signStatus = if (activityDetail?.currentSign == 0) 1 else 0
        this.checkInUrl = ActivitySignInUtil.getCheckInUrl(signStatus, activityDetail?.id, null)

        // In the shown code i is only ever 0 or 1, so else is the check-in-page action.
        when (i) {
            ACTION_SHOW_DIALOG -> {
                if (activityDetail != null && activityDetail?.currentSign == 0)
                    showClockInDialog(activityDetail, ruleBean)
            }
            else -> {
                ARouterUtils.openUrl(context, this.checkInUrl)
            }
        }
    }

    /**
     * Records the current phone before showing, so onResume won't prompt again for it, and
     * replaces any dialog that is still open.
     */
    private fun showClockInDialog(activityDetail: ActivityDetail?, ruleBean: ActivitySignInRuleBean?) {
        if (activityDetail == null || ruleBean == null) return
        hasSignReminderArray.add(UserCache.getInstance().getUserPhone())
        clockInDialog?.apply {
            if (isShowing) dismiss()
        }
        clockInDialog = CheckInAndClockInDialog(context, activityDetail, ruleBean)
        clockInDialog?.show()
    }

    override fun onLoginChangedEvent(eventLoginChange: LoginSuccessEvent?) {
        super.onLoginChangedEvent(eventLoginChange)
        // Only a logout clears state, so another user cannot reuse the previous user's URL,
        // activity or open dialog.
        if (!UserCache.getInstance().isLogin) {
            checkInUrl = null
            activityDetail = null
            ruleBean = null
            if (clockInDialog?.isShowing == true)
                clockInDialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs only for a bound phone that has not been prompted yet. Cached state with
        // currentSign 0 shows the dialog directly; otherwise a fresh fetch with ACTION_SHOW_DIALOG
        // decides.
        if (!hasSignReminderArray.contains(UserCache.getInstance().getUserPhone()) && UserCache.getInstance().isBindPhone) {
            if (activityDetail != null && ruleBean != null && activityDetail?.currentSign == 0) {
                showClockInDialog(activityDetail, ruleBean)
            } else
                getSignInActivity(ACTION_SHOW_DIALOG)
        }
    }

    override fun getMiddleNavigationStyle(): Int {
        return 20023        //东莞活动频道
    }

}
