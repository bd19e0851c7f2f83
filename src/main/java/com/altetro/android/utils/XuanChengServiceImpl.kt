/*
 * Implements the XuanChengService contract as a routed provider that sets up shared libraries,
 * opens the right screen for a tapped entry and starts wallet payment and user-info requests.
 * Setup runs in two stages. initModule configures the HTTP engine, utilities, the big-image loader
 * and a lifecycle hook. initUniModule wires UniSDKUtil and then refreshes the cached user.
 * startDetail turns an arbitrary entry object into JSON and branches on its goType, gating many
 * targets behind login, phone binding or identity verification read from UserCache. Both network
 * paths run on the io scheduler and deliver results on the main thread, where observers update
 * UserCache or hand off to other screens.
 */
package com.altetro.android.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.github.piasy.biv.BigImageViewer
import com.lxj.xpopup.XPopup
import com.altetro.android.R
import com.altetro.android.base.ImplUtil
import com.altetro.android.bean.JumpUrlParam
import com.altetro.android.bean.UserInfo
import com.altetro.android.config.AppGlideImageLoader
import com.altetro.android.dialog.ImagePreviewView
import com.altetro.android.dialog.PopupQrcodeView
import com.altetro.android.network.http.OKHttpEngine
import com.altetro.android.network.http.XHttp
import com.altetro.android.network.service.XuanChengNetService
import com.altetro.android.ui.account.VerifyActivity
import com.altetro.android.ui.buscenter.BusCenterHomeActivity
import com.altetro.android.ui.home.HomeFragment
import com.altetro.android.ui.home.ThemeHelper
import com.altetro.android.ui.loanmarket.LoanMarketActivity
import com.altetro.android.ui.mine.AppAuthorizeActivity
import com.altetro.android.ui.news.NewDetailsActivity
import com.altetro.android.ui.news.NewsListActivity
import com.altetro.android.ui.travelcard.TravelCardActivity
import com.altetro.android.ui.web.WebviewActivity
import com.altetro.android.unisdk.UniSDKUtil
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.service.XuanChengService
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.core.base.BaseActivityKt
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.ScanUtils
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.utils.UarStatisticsUtils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.services.UserService
import com.dravator.xinhuasdk.widget.dialog.CommonDialog
import hc.mhis.paic.com.essclibrary.EsscSDK
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * ARouter finds this implementation by the given path, so callers look it up through the
 * XuanChengService interface instead of constructing it.
 */
@Route(path = "/xuancheng/XuanChengServiceImpl")
class XuanChengServiceImpl : XuanChengService {


    /**
     * Delegates to the EsscSDK singleton; nothing in this class tracks whether the SDK was opened.
     */
    override fun closeSDK() {
        EsscSDK.getInstance().closeSDK()
    }

    override fun initModule(context: Context) {
        // The engine is set first so any later XHttp request in this module uses the OkHttp-based
        // engine.
        XHttp.setEngin(OKHttpEngine())
        Utils.init(Utils.getApp())
        // Log output from the blankj LogUtils is switched off for the whole process, not just this
        // module.
        LogUtils.getConfig().setLogSwitch(false)
        val imageLoader = AppGlideImageLoader(context)
        // BigImageViewer needs its loader before any big-image view is inflated, so this must run
        // before such screens open.
        BigImageViewer.initialize(imageLoader)
        // The module's gray theme follows every activity: set when it is created and on each resume.
        ActivityUtils.addActivityLifecycleCallbacks(object : Utils.ActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity) {
                ThemeHelper.gray(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                ThemeHelper.gray(activity)
            }
        })
    }

    /**
     * UniSDKUtil gets its context and ImplUtil before requestUserDetail runs, so mini-app calls
     * triggered by the events that request posts already find them set.
     */
    override fun initUniModule(appContext: Context) {
        UniSDKUtil.setAppContext(appContext)
        UniSDKUtil.setImplUtil(ImplUtil())
        requestUserDetail()
    }

    /**
     * The parameters are shadowed by vars so defaults can be filled in. An empty or null orderType
     * becomes "Order". An empty userId falls back to the cached user id. If it is still empty, the
     * login page opens and no request is sent.
     */
    override fun payOrderByWallet(context: Context, orderType: String?, userId: String?, orderUserId: String?) {
        var orderType = orderType
        var userId = userId
        if (TextUtils.isEmpty(orderType)) {
            orderType = "Order"
        }
        if (TextUtils.isEmpty(userId)) {
            userId = UserCache.getInstance().userId
        }
        if (TextUtils.isEmpty(userId)) {
            ARouterUtils.openLoginPage(context, null, null)
            return
        }

        // DispatchFunction captures the resolved values and is passed to WalletVerifyObserver,
        // which receives the wallet-verify response on the main thread.
        val requestPayFunction = DispatchFunction(orderType, userId, orderUserId, context)
        // The verify request carries only BaseParam's non-null fields; the payment itself is left
        // to the observer and function built above.
        RetrofitManager.getInstance().retrofit.create(XuanChengNetService::class.java)
            .getUserWalletVerify(BaseParam().mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WalletVerifyObserver(requestPayFunction))
    }

    /**
     * Routes an entry tap to its target. Fields are read from the JSON form of data with defaults:
     * missing strings become "" and a missing authStatus becomes 1. A non-empty title replaces
     * name as the heading passed on.
     */
    override fun startDetail(context: Context, data: Any?) {
        // Ignore repeated taps within 500 ms
        var time = System.currentTimeMillis() - Ext.lastClickTime
        if (time < 500) {
            Logger.logDefault("防连点:${time}")
            return
        }
        // The timestamp moves only when a tap is accepted. Taps at 0, 300 and 600 ms give 300
        // rejected (300 < 500) and 600 accepted (600 - 0 >= 500).
        Ext.lastClickTime = System.currentTimeMillis()

        // Serializing through Gson lets any bean or map be read by key, so callers may pass any
        // type that has these field names.
        var json = GsonUtils.toJson(data)
        Logger.logDefault(json)
        var goType = JsonUtils.getString(json, "goType", "")
        var goTo = JsonUtils.getString(json, "goTo", "")
        var id = JsonUtils.getString(json, "id", "")
        var name = JsonUtils.getString(json, "name", "")
        var title = JsonUtils.getString(json, "title", "")
        var miniAppId = JsonUtils.getString(json, "miniAppId", "")
        var miniAppName = JsonUtils.getString(json, "miniAppName", "")
        var viewStatus = JsonUtils.getString(json, "viewStatus", "")
        var authStatus = JsonUtils.getInt(json, "authStatus", 1)
        if (!TextUtils.isEmpty(title)) {
            name = title
        }

        // Only goType 0, 1, 3 and 4 set typeL to SUB_DETAIL; every other branch leaves it null.
        var typeL: ImplUtil.T_TYPE? = null

        if (goType == null) {
            HToast.showFormatted("敬请期待")
            return
        }

        when (goType) {
            "0" -> {//0=内链、1=小程序,2=原生跳转,3=图片预览,4=外链，5=详情,6=列表,7=扫码
                // Login is required when logged out and authStatus is 0, or when the title matches
                // either named entry. With the default authStatus of 1, other entries open without
                // login.
                if (!Token.isLoggedIn() && (authStatus == 0 || "智慧停车" == title || "智慧食堂" == title)) {
                    ARouterUtils.openLoginPage(context, null, null)
                    return
                }

                // One named entry additionally needs a bound phone, and it is checked only after
                // the login gate has passed.
                if ("智慧食堂" == title && !UserCache.getInstance().isBindPhone()) {
                    ARouterUtils.openBindPhone()
                    return
                }

                var url = goTo.toString()
                // authStatus is forwarded so the web screen receives the same value used for the
                // gate above.
                WebviewActivity.openActivity(context, url, name, authStatus)

                typeL = ImplUtil.T_TYPE.SUB_DETAIL
            }
            "1" -> {
                // Only the second named mini app goes through openIndexPage. The first named one
                // and all unknown names both use openWithUserId with goTo.
                if ("惠民优选" == miniAppName) {
                    UniSDKUtil.openWithUserId(context, goTo)
                } else if ("钱包" == miniAppName) {
                    UniSDKUtil.openIndexPage(context, goTo)
                } else {
                    UniSDKUtil.openWithUserId(context, goTo)
                }
                typeL = ImplUtil.T_TYPE.SUB_DETAIL
            }
            "2" -> {
                // goTo picks a native screen by key. Keys with empty bodies do nothing and show no
                // toast, while unknown keys show the placeholder toast.
                when(goTo){
                    "huimin" ->{
                        // The applet id is fixed, and the current user id is appended to the page
                        // path as a query parameter.
                        UniSDKUtil.openApplet(context, "__UNI__APP_ID","pages/home/home?userId="+ UserInfo.get().getUserId())
                        ImplUtil()
                    }
                    "shenghuo"->{

                    }
                    "chengchezhongxin" -> {
                        if (Token.isLoggedIn()) {
                            BusCenterHomeActivity.start(context)
                        }else{
                            ARouterUtils.openLoginPage(context, null, null)
                        }
                    }
                    "lvyounianka" -> {
                        if (Token.isLoggedIn()) {
                            context.startActivity(Intent(context, TravelCardActivity::class.java))
                        }else{
                            ARouterUtils.openLoginPage(context, null, null)
                        }
                    }
                    "jinrongchaoshi" -> {
                        // Unlike the other gated keys, logged-out users here go to
                        // HomeFragment.start2 instead of the login page.
                        if (Token.isLoggedIn()) {
                            context.startActivity(Intent(context, LoanMarketActivity::class.java))
                        }else{
                            HomeFragment.start2(context)
                        }
                    }
                    "fangyi"->{

                    }

                    "shishigongjiao" -> {
                        BusCenterHomeActivity.start(context)
                    }
                    "zhihuichongdian"->{

                    }
                    "xinwenzhongxin"->{ //新闻
                        NewsListActivity.startWithCode(6, name, context)
                    }
                    "gongjijin" ->{

                    }
                    "zhihuitingche"->{

                    }
                    else -> {
                        HToast.showFormatted("敬请期待")
                    }
                }
            }
            "3" -> {   //图片预览
                // goTo and name are handed to ImagePreviewView, and the popup is always dark for
                // this type.
                XPopup.Builder(context)
                    .isDarkTheme(true)
                    .asCustom(ImagePreviewView(context, goTo, name))
                    .show()

                typeL = ImplUtil.T_TYPE.SUB_DETAIL
            }
            "4" -> {  //外链
                // The link is built from a fixed base plus id. An empty id shows a toast and
                // returns before typeL is set.
                if (TextUtils.isEmpty(id)) {
                    HToast.showFormatted("id 不能为空")
                    return
                }
                val url: String = "https://wwwmedia.portal.example//icon/" + id
                WebviewActivity.openActivity(context, url, name)

                typeL = ImplUtil.T_TYPE.SUB_DETAIL
            }
            "5" -> {  //详情
                NewDetailsActivity.start(context, goTo, "", name)
            }
            "6" -> {   //列表
                NewsListActivity.start(context, goTo, viewStatus, name)
            }
            "7" -> {
                // The scan starts only when context is a BaseActivityKt; any other context makes
                // this branch a silent no-op, and goType 104 behaves the same.
                if (context is BaseActivityKt) {
                    ScanUtils.requestCameraPermission(context)
                }
            }
            "100"->{

                // 内链 需要实名认证口令
                if (!Token.isLoggedIn()) {
                    ARouterUtils.openLoginPage(context, null, null)
                    return
                }

                // The verification dialog shows only for a FragmentActivity whose state is not yet
                // saved. For other contexts, or after state is saved, the gate is skipped and the
                // QR popup below opens anyway.
                if (UserCache.getInstance().userInfo.verifyState != 1
                    && context is FragmentActivity
                    && !context.supportFragmentManager.isStateSaved()
                ) {
                    CommonDialog.Builder(context)
                        .setCancelText("取消")
                        .setCancelSize(16)
                        .setCancelColor(R.color.color_theme_blue)
                        .setConfirmText("前往")
                        .setConfirmSize(16)
                        .setConfirmColor(R.color.color_theme_blue)
                        .setTitle("提示信息")
                        .setTitleSize(14)
                        .setTitleColor(R.color.theme_black)
                        .setContent("您需要先实名认证")
                        .setContentSize(14)
                        .setContentColor(R.color.black_80)
                        .setContentMargins(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), SizeUtils.dp2px(25f),)
                        .setOnDialogClickListener(CitizenCodeDialogListener(context))
                        .showDialog()
                    return
                }


                // The dark theme follows night mode; this branch passes 2 to PopupQrcodeView,
                // while goType 101 passes 1.
                XPopup.Builder(context)
                    .isDarkTheme(ThemeHelper.isNightMode())
                    .asCustom(PopupQrcodeView(context,2))
                    .show()


            }
            "101"->{
                // 内链 需要实名认证口令
                if (!Token.isLoggedIn()) {
                    ARouterUtils.openLoginPage(context, null, null)
                    return
                }

                // Two gates run in order, identity verification first and then trafficStatus. Each
                // shows its own dialog with a different listener and returns, so at most one
                // dialog appears per tap.
                if (UserCache.getInstance().userInfo.verifyState != 1
                    && context is FragmentActivity
                    && !context.supportFragmentManager.isStateSaved()
                ) {
                    CommonDialog.Builder(context)
                        .setCancelText("取消")
                        .setCancelSize(16)
                        .setCancelColor(R.color.color_theme_blue)
                        .setConfirmText("前往")
                        .setConfirmSize(16)
                        .setConfirmColor(R.color.color_theme_blue)
                        .setTitle("提示信息")
                        .setTitleSize(14)
                        .setTitleColor(R.color.theme_black)
                        .setContent("您需要先实名认证")
                        .setContentSize(14)
                        .setContentColor(R.color.black_80)
                        .setContentMargins(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), SizeUtils.dp2px(25f),)
                        .setOnDialogClickListener(RideCodeDialogListener(context))
                        .showDialog()
                    return
                }


                if (UserCache.getInstance().userInfo.trafficStatus != 1
                    && context is FragmentActivity
                    && !context.supportFragmentManager.isStateSaved()
                ) {
                    CommonDialog.Builder(context)
                        .setCancelText("取消")
                        .setCancelSize(16)
                        .setCancelColor(R.color.color_theme_blue)
                        .setConfirmText("前往")
                        .setConfirmSize(16)
                        .setConfirmColor(R.color.color_theme_blue)
                        .setTitle("提示信息")
                        .setTitleSize(14)
                        .setTitleColor(R.color.theme_black)
                        .setContent("您还未开通乘车码，是否前往开通？")
                        .setContentSize(14)
                        .setContentColor(R.color.black_80)
                        .setContentMargins(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), SizeUtils.dp2px(25f),)
                        .setOnDialogClickListener(RideCodeBusListener(context))
                        .showDialog()
                    return
                }


                XPopup.Builder(context)
                    .isDarkTheme(ThemeHelper.isNightMode())
                    .asCustom(PopupQrcodeView(context,1))
                    .show()
            }
            "102"->{

            }
            "103"->{
                // context must be an Activity; the cast throws for any other Context.
                ShareUtil.getInstance().showWechatPosterSheet(context as Activity,
                    ShareInfo().apply {
                        // The poster image is decoded from a bundled mipmap each time this entry
                        // is tapped.
                        bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.xc_ic_invite)
                    }
                )
            }
            "104"->{
                if (context is BaseActivityKt) {
                    ScanUtils.requestCameraPermission(context)
                }
            }
            "105"->{
                if (!Token.isLoggedIn()) {
                    HomeFragment.Companion.start2(context)
                    return
                }

                context.startActivity(Intent(context, AppAuthorizeActivity::class.java))
            }
            "106"->{
                // Three gates run in order: logged in, phone bound, then verifyState equal to 1.
                // The first failing one opens its screen and stops, so no request is sent.
                if (!UserCache.getInstance().isLogin()) {
                    ARouterUtils.openLoginPage(context,null,null)
                    return
                }
                if (!UserCache.getInstance().isBindPhone()) {
                    ARouterUtils.openBindPhone()
                    return
                }
                if (UserCache.getInstance().userInfo.verifyState != 1) {
                    VerifyActivity.launch(context)
                    return
                }
                var jumpUrlParam = JumpUrlParam()
                var map = jumpUrlParam.mapNotNull
                // The jump URL is requested with JumpUrlParam's non-null fields, and
                // JumpUrlObserver receives it on the main thread together with the original
                // context.
                RetrofitManager.getInstance().retrofit.create(XuanChengNetService::class.java)
                    .getPagesJumpsUrl(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(JumpUrlObserver(context))
            }
            "-1" -> {
                // An explicit "-1" only logs and returns, without the placeholder toast shown for
                // unknown types.
                Logger.logDefault("不跳转")
                return
            }
            else -> {
                // Any other goType value, including the empty string from a missing field, lands
                // here.
                HToast.showFormatted("敬请期待")
                return
            }
        }

        // Sub-detail entries also create an ImplUtil instance
        if (typeL != null) {
            ImplUtil()
        }
    }

    /**
     * A null context is ignored, so nothing opens.
     */
    override fun startRealName(context: Context?) {
        context?.let { VerifyActivity.openActivity(it) }
    }

    override fun init(context: Context) {

    }



    /**
     * Refreshes the cached user from the server. It sends no request unless both the cached user
     * id and us are non-empty, so a logged-out state produces no call.
     */
    private fun requestUserDetail() {
        val userInfoParams = UserInfoParams()
        val userId = UserCache.getInstance().userId
        val us = UserCache.getInstance().userInfo.us


        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(us)) {
            return
        }
        userInfoParams.setUserId(userId)
        userInfoParams.us = us
        val mapNotNull = userInfoParams.mapNotNull


        val service = RetrofitManager.getInstance().retrofit.create(UserService::class.java)
        service.getInfoByOb(mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserInfoBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: UserInfoBean) {
                    if (t != null) {
                        // us is copied from the request onto the response before caching, so the
                        // cached userInfo still passes the emptiness check in the next call.
                        t.setUs(userInfoParams.us)
                        UserCache.getInstance().userInfo = t
                        //埋点-更新登录用户信息
                        UarStatisticsUtils.updateUserStatistics()
                        //登录成功
                        EventBus.getDefault().post(LoginSuccessEvent(t.id))
                        // The two integral events are identical except for their last argument, 8
                        // and then 12.
                        EventBus.getDefault().post(AddIntegralEvent("", 0, 8))
                        EventBus.getDefault().post(AddIntegralEvent("", 0, 12))
                        //修改用户信息
                        EventBus.getDefault().post(ModifyUserInfoEvent())
                    }
                }

                // Failures are only printed; the cache is left as it was and no events are posted.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

}
