/*
 * Runs app start-up in two stages: initConfig sets up the video player, refresh header and footer
 * and page-state views with no consent needed, while initMainProcessAfterAgree, startStatistics
 * and shouldSkipRequest all depend on a per-version privacy flag read through SPUtils. The four
 * SDK init methods each hand a different selector to SdkInitAction. The activities list is shared
 * state that isAudienceActivityRunning scans; this object reads it but never adds to it.
 */
package com.dravator.basic.dao.launch

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import com.amap.api.services.core.ServiceSettings
import com.blankj.utilcode.util.AppUtils
import com.github.jdsjlzx.view.CustomRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.dravator.basic.common.R
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.MetaDataUtils
import com.dravator.basic.common.utils.ProcessSafeUtils
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.common.utils.Utils
import com.dravator.basic.common.widget.empty.XYErrorCallback
import com.dravator.basic.common.widget.empty.XYNoDataCallback
import com.dravator.basic.common.widget.empty.XYNoNetWorkCallback
import com.dravator.basic.common.widget.empty.XYProgressCallback
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.appConfig.AppConfigManager
import com.dravator.basic.dao.appConfig.OnlineManager
import com.dravator.basic.dao.appConfig.OnlineOnceManager
import com.dravator.basic.dao.appConfig.WDXCLastLoginTimeManager
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.launch.task.flows.SdkInitAction
import com.dravator.gsyplayer.GSYWifiTipsManager
import com.dravator.sdk.statistics.StatisticsSdk
import com.dravator.xinhuasdk.smartrefresh.footer.XHClassicsFooter
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import java.util.Date
import java.util.LinkedList

/**
 * @Description :splash优化方式
 */
object SplashManager {
    /**
     * LinkedList of activities; in this object it is only read, by isAudienceActivityRunning.
     */
    @JvmField
    val activities = LinkedList<Activity>()       // 将所有的activity存进该集合中
    @JvmField
    val pendingTasks = ArrayList<Any>()

    /**
     * The key ends with AppUtils.getAppVersionName(), so each value of that call keeps its own flag.
     */
    fun isFirstInstallPrivacy(context: ContextWrapper): Boolean {
        // For example, version name 2.1 reads the key FIRST_INSTALL_PRIVACY2.1, which an agreement
        // stored under 2.0 does not set.
        val privacyKey = "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersionName()
        return SPUtils.getBoolean(context, privacyKey);
    }

    /**
     * Main-process start-up that needs no consent: players, list footers and page states.
     */
    fun initMainProcess(application: Application) {
        initConfig(application)
    }

    /**
     * Start-up that waits for the privacy consent of this version: statistics, AMap search's
     * consent, and in the main process the server app config. Before consent it does nothing.
     */
    fun initMainProcessAfterAgree(application: Application) {
        if (!isFirstInstallPrivacy(application)) {
            return
        }
        // The statistics wrapper is initialized before its SDK is started, here with an empty
        // parameter map.
        AppStatisticUtils.getInstance().init(application)
        AppStatisticUtils.getInstance().initSdk(application, HashMap())
        // AMap's search (the map picker's places and addresses) wants the consent handed on too
        ServiceSettings.updatePrivacyShow(application, true, true)
        ServiceSettings.updatePrivacyAgree(application, true)
        // Only the main process fetches the server app config, so other processes that run this
        // step do not send the request again.
        if (ProcessSafeUtils.isMainProcess(application)) {
            AppConfigManager.requestAppConfig(application)
        }
    }

    /**
     * Requests that need the user's consent are skipped in basic-function mode, that is until the
     * privacy policy of this version has been agreed.
     */
    fun shouldSkipRequest(): Boolean = !isFirstInstallPrivacy(Utils.getApp())

    /**
     * bugleInit, umShareInit, getuiInit and toSetCarterVersion each run SdkInitAction at once and
     * differ only in the selector, 0 to 3, that they pass.
     */
    fun bugleInit(application: Application) {
        SdkInitAction(application, 0).invoke()
    }

    fun umShareInit(application: Application) {
        SdkInitAction(application, 1).invoke()
    }

    fun getuiInit(application: Application) {
        SdkInitAction(application, 2).invoke()
    }

    /**
     * Starts the funny-life (car service) module with this version's keys.
     */
    fun toSetCarterVersion(application: Application) {
        SdkInitAction(application, 3).invoke()
    }

    /**
     * 全局初始化配置
     */
    fun initConfig(context: Context) {
        // The ijk player manager and the proxy cache manager are registered globally for
        // GSYVideoPlayer; initLiveConfig then tunes that ijk player.
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
        CacheFactory.setCacheManager(ProxyCacheManager::class.java)
        initLiveConfig()
        // The general Wi-Fi tip is always switched on; the site flag is only ever set to true
        // here, never cleared, so an earlier true survives a repeated call.
        GSYWifiTipsManager.tipsEnabled = true
        if (SiteUtil.isWifiTipsSite()) {
            GSYWifiTipsManager.siteTipsEnabled = true
        }
        initRefreshLayoutFooter(context)
        initStateLayout()
    }

    private fun initStateLayout() {
        // Keys 0 to 3 of the shared defaultCallbacks map are overwritten on each call, so for
        // every page state the latest registration wins.
        val beforehandPageCallback = EmptyLoad.BeforehandPageCallbackConfig()
        beforehandPageCallback.pageState = 4
        // 3：加载中，0：无数据，1：出错，2：无网络
        EmptyLoad.defaultCallbacks[3] = XYProgressCallback()
        EmptyLoad.defaultCallbacks[0] = XYNoDataCallback()
        EmptyLoad.defaultCallbacks[1] = XYErrorCallback()
        EmptyLoad.defaultCallbacks[2] = XYNoNetWorkCallback()
        beforehandPageCallback.pageState = 4
        beforehandPageCallback.apply()
    }

    private fun initRefreshLayoutFooter(context: Context) {
        // The header and footer creators are global defaults, used by SmartRefreshLayout instances
        // that do not set their own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { layoutContext, _ ->
            CustomRefreshHeader(layoutContext)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { layoutContext, _ ->
            XHClassicsFooter(layoutContext)
        }
        // Footer text and header animation are static fields, so the string is resolved once with
        // the context passed in and kept from then on.
        XHClassicsFooter.nothingText = context.getString(R.string.smart_footer_nothing)
        CustomRefreshHeader.animRes = R.drawable.anim_refresh
    }


    private fun initLiveConfig() {
        // The config key, when present, decides alone; only when it is missing does the site
        // decide. Example: key absent and SiteUtil.isPlayerOptionsEnabled() true gives
        // closePlayerOptions false, so the low-latency list is installed.
        val closePlayerOptions: Boolean =
            if (AppConfigChecks.has("isVideoPlayerOptionsDisabled")) {
                AppConfigBooleans.getBoolean("isVideoPlayerOptionsDisabled")
            } else {  // 未配置时由站点决定
                !SiteUtil.isPlayerOptionsEnabled()
            }
        if (!closePlayerOptions) {
            // 低延迟播放参数
            val list = ArrayList<VideoOptionModel>()
            // analyzeduration 1 and probesize 1024 keep stream probing short, so playback can
            // start sooner on live streams.
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1))
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 1024))
            list.add(
                VideoOptionModel(
                    IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                    "flush_packets",
                    1
                )
            )
            list.add(
                VideoOptionModel(
                    IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                    "fflags",
                    "nobuffer"
                )
            )
            list.add(
                VideoOptionModel(
                    IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                    "http-detect-range-support",
                    0
                )
            )
            list.add(
                VideoOptionModel(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "sync-av-start",
                    0
                )
            )
            list.add(
                VideoOptionModel(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "packet-buffering",
                    0
                )
            )

            list.add(
                VideoOptionModel(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "start-on-prepared",
                    1
                )
            )
            //0开启软解 1开启硬解
            list.add(
                VideoOptionModel(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "mediacodec",
                    0
                )
            )
            //开启OpenSLES音频输出
            list.add(
                VideoOptionModel(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "opensles",
                    1
                )
            )
            //丢帧开关
            list.add(
                VideoOptionModel(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "framedrop",
                    1
                )
            )
            // 50 * 1024 caps the player buffer at 51200 bytes.
            list.add(
                VideoOptionModel(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "max-buffer-size",
                    50 * 1024
                )
            )
            list.add(
                VideoOptionModel(
                    IjkMediaPlayer.OPT_CATEGORY_CODEC,
                    "skip_loop_filter",
                    48
                )
            )
            // The whole option list is replaced; when options are closed this assignment is
            // skipped and the manager keeps whatever list it already had.
            GSYVideoManager.instance().optionModelList = list
        }
        // Silencing ijk logs happens whether or not the options were installed.
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT)
    }


    /**
     * Returns true when any activity's fully qualified class name contains TCAudienceActivity; an
     * exception during the scan, such as the list changing while it is iterated, is printed and
     * the result falls through to false.
     */
    fun isAudienceActivityRunning(): Boolean {
        try {
            val iterator: Iterator<Activity> = activities.iterator()
            while (iterator.hasNext()) {
                val activity: Activity = iterator.next()
                if (activity.javaClass.name.contains("TCAudienceActivity")) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 添加各种数据统计
     *
     * @param context
     */
    fun startStatistics(context: ContextWrapper) {
        // Nothing is recorded before this version's privacy consent.
        if (!isFirstInstallPrivacy(context)) {
            return;
        }
        OnlineManager.getInstance().startRecord()
        OnlineOnceManager.getInstance().startRecord()
        //设置用户上一次活跃时间
        AppStatisticUtils.getInstance().lastActiveTime = Date().time
        // The channel comes from the UMENG_CHANNEL meta-data; without it appStart is skipped, but
        // module entry and the last-login time are still recorded.
        val channel = MetaDataUtils.getMetaData("UMENG_CHANNEL")
        if (channel != null) {
            //配置渠道
            AppStatisticUtils.getInstance().appStart(channel, "");
        }
        StatisticsSdk.getInstance().moduleEnter();

        WDXCLastLoginTimeManager.onForeground()
    }

}
