/*
 * Sets up the application at process start: crash handling, main-process-only modules, push
 * pre-init, night mode and activity lifecycle tracking. It then reacts to the app moving to the
 * foreground or background through a single ForegroundCallbacks listener. Both reactions do
 * nothing until SplashManager.isFirstInstallPrivacy reports true. In the foreground it may post a
 * back-from-settings event and recheck the login app id. In the background it stops online
 * records, reports exit to statistics and may show a hint toast.
 */
package com.dravator.basic.core

import android.app.Activity

import androidx.appcompat.app.AppCompatDelegate

import com.alibaba.android.arouter.launcher.ARouter
import com.igexin.sdk.PushManager
import com.dravator.basic.common.base.Base2Application
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.service.XuanChengService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.NightMode
import com.dravator.basic.common.utils.ProcessSafeUtils
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.common.utils.Utils
import com.dravator.basic.core.base.ActivityLifecycleManager
import com.dravator.basic.core.crash.CrashHandler
import com.dravator.basic.core.miniprogram.XYMPManager
import com.dravator.basic.core.night.NightModeActivityLifecycleCallbacks
import com.dravator.basic.core.utils.SplashRequestHandler
import com.dravator.basic.core.utils.ScanResultConsumer
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.appConfig.OnlineManager
import com.dravator.basic.dao.appConfig.OnlineOnceManager
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.appConfig.WDXCLastLoginTimeManager
import com.dravator.basic.dao.launch.BusinessStateManager
import com.dravator.basic.dao.launch.SplashManager
import com.dravator.basic.dao.model.events.AppBackFromSystemSettingEvent
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.services.UserService
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.sdk.statistics.StatisticsSdk
import com.dravator.xinhuasdk.R
import com.dravator.xinhuasdk.base.ForegroundCallbacks

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

/**
 * 公共的核心组件应用类
 */
open class Core2Application : Base2Application() {
    companion object {}

    override fun onCreate() {
        // Runs before super.onCreate(), so it is in place ahead of the base class start-up and
        // everything below.
        CrashHandler.install(this)
        super.onCreate()
        // Only the steps inside this block are limited to the main process; every line after it
        // runs in each process of the app.
        if (ProcessSafeUtils.isMainProcess(this)) {
            SplashManager.initMainProcess(this)
            // The city-services module's own start: its HTTP engine, image viewer and gray theme.
            ARouter.getInstance().navigation(XuanChengService::class.java)?.initModule(this)
            // the mini programs' bridge: the app's own actions and its user
            XYMPManager.init(this)
        }
        SplashManager.initMainProcessAfterAgree(this)
        PushManager.getInstance().preInit(this)
        // In special mode the night flag is cleared, false is saved under "night", and light mode
        // is forced. Otherwise the default follows the current NightMode flag.
        if (AppThemeInstance.getInstance().isSpecialMode()) {
            // 无夜间模式
            NightMode.SingleHolder.INSTANCE.nightMode = false
            SPUtils.putBoolean2(Utils.getContext(), "night", false)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(if (NightMode.SingleHolder.INSTANCE.nightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
        }
        registerActivityLifecycleCallbacks(NightModeActivityLifecycleCallbacks())
        // ActivityLifecycleManager is registered here because the background hint below asks it
        // for the top activity.
        registerActivityLifecycleCallbacks(ActivityLifecycleManager)
        ForegroundCallbacks.install(this)
        // install must run before get(), and the listener is added to the instance that get()
        // returns after that call.
        val foregroundCallbacks: ForegroundCallbacks = ForegroundCallbacks.get()
        foregroundCallbacks.addListener(object : ForegroundCallbacks.Listener {
            override fun onForeground(activity: Activity) {
                val app: Core2Application = this@Core2Application
                // Nothing runs on foreground until this privacy check passes.
                if (SplashManager.isFirstInstallPrivacy(app)) {
                    SplashManager.startStatistics(app)
                    // A configured "statisticAppPushControlForCoin" value overrides the site
                    // checks; without it, any of the three coin-push site types enables this
                    // branch.
                    if (if (AppConfigChecks.has("statisticAppPushControlForCoin")) AppConfigBooleans.getBoolean("statisticAppPushControlForCoin") else SiteUtil.isCoinPushSite() || SiteUtil.isCoinPushPartnerSite() || SiteUtil.isCoinPushBranchSite()) {
                        // isLive is cleared before posting, so a single event is sent each time
                        // the flag has been set to true.
                        if (BusinessStateManager.isLive) {
                            BusinessStateManager.isLive = false
                            EventBus.getDefault().post(AppBackFromSystemSettingEvent())
                        }
                    }
                    // A configured "enableCheckLoginAppId" value overrides the login-check site
                    // test, and the check also requires a logged-in user.
                    if ((if (AppConfigChecks.has("enableCheckLoginAppId")) AppConfigBooleans.getBoolean("enableCheckLoginAppId") else SiteUtil.isLoginCheckSite()) && UserCache.getInstance()
                            .isLogin()
                    ) {
                        // The request runs on the io scheduler with results on the main thread;
                        // ScanResultConsumer with the foreground activity receives the result and
                        // SplashRequestHandler(1) receives errors.
                        RetrofitManager.getInstance().retrofit.create(
                            UserService::class.java
                        )
                            .checkLoginAppId(BaseParam().mapNotNull)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                ScanResultConsumer(activity, 0),
                                SplashRequestHandler(1)
                            )
                    }
                }
            }

            override fun onBackground2() {
                val app: Core2Application = this@Core2Application
                // Background work is gated by the same privacy check as the foreground path.
                if (SplashManager.isFirstInstallPrivacy(app)) {
                    OnlineManager.getInstance().cancelRecord()
                    OnlineOnceManager.getInstance().cancelRecord()
                    WDXCLastLoginTimeManager.onBackground()
                    AppStatisticUtils.getInstance().appExit()
                    StatisticsSdk.getInstance()
                        .moduleExit(false)
                    StatisticsSdk.getInstance().onBackground()
                    // The hint needs one of the five background-hint site types and a top activity
                    // that is still tracked.
                    if ((SiteUtil.isBackgroundHintSite() || SiteUtil.isBackgroundHintPartnerSite() || SiteUtil.isBackgroundHintBranchSite() || SiteUtil.isBackgroundHintCitySite() || SiteUtil.isBackgroundHintCountySite()) && ActivityLifecycleManager.getTopActivity() != null
                    ) {
                        // The hint string is formatted with the app name as its argument.
                        HToast.showFormatted(
                            app.getString(
                                R.string.background_status_hint,
                                app.getString(R.string.app_name)
                            )
                        )
                    }
                }
            }
        })
    }

    /**
     * Declared final so subclasses cannot skip the statistics call, which is made before the
     * framework handling.
     */
    final override fun onTrimMemory(level: Int) {
        AppStatisticUtils.getInstance().onTrimMemory(level)
        super.onTrimMemory(level)
    }

    /**
     * Also final, and it forwards the low-memory signal to statistics before super runs.
     */
    final override fun onLowMemory() {
        AppStatisticUtils.getInstance().onLowMemory()
        super.onLowMemory()
    }
}
