/*
 * Chooses how the X5 web-view core from QbSdk is prepared at launch, using device and site checks
 * plus an "x5InitStatus" preference. Only the remote-config branch is asynchronous: it subscribes
 * on the IO scheduler and observes on the main thread, but execute does not wait for it.
 * onFinished is then invoked on every branch before execute returns, so it fires before any
 * asynchronous install or download has finished.
 */
package com.dravator.basic.main.launch.task.flows

import android.content.Context
import android.text.TextUtils
import com.tencent.smtt.sdk.QbSdk
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.PhoneUtil
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.utils.StringCallbackAdapter
import com.dravator.basic.dao.utils.TbsApi
import com.dravator.basic.dao.utils.TbsRemoteConfigCallback
import com.dravator.basic.dao.utils.TbsUtil
import com.dravator.basic.dao.utils.X5CoreInstaller
import com.dravator.basic.main.launch.SplashThemeCheck
import com.dravator.basic.main.launch.task.FlowResult
import com.dravator.basic.main.launch.task.LaunchFlowTask
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * Prepares the X5 web-view core during launch.
 *
 * Decision tree:
 *  - Huawei system / excluded sites → reset X5
 *  - PhoneUtil.isX5Unsupported() → reset X5
 *  - x5InitStatus == 0 → install a .tbs file from assets/tbs/; otherwise request the core from the API
 *  - x5InitStatus != 0 → initialize the installed core
 */
class DownloadFlow(private val onFinished: SplashThemeCheck) : LaunchFlowTask {
    override val priority = 89
    override fun shouldRun(context: Context) = true
    override fun isBlocking() = false

    override suspend fun execute(context: Context): FlowResult {
        if (DeviceUtils.isHuaweiSystem()
            || SiteUtil.isSiteLowerA0()
            || SiteUtil.isSiteZ()
            || SiteUtil.isSiteE()
            || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "9c3970cbd853bb46d38ef8e622b508ec")
            || SiteUtil.isSiteLowerX()
        ) {
            QbSdk.reset(context)
            QbSdk.reset(context)
        } else if (PhoneUtil.isX5Unsupported()) {
            QbSdk.reset(context)
        } else {
            // A status of 0 takes the install path. Any other stored value skips installation and
            // only initializes the existing core.
            if (SPUtils.getInt(0, "x5InitStatus", context) == 0) {
                // Both install routes write to the same target, <filesDir>/tbs.
                val tbsCoreInstallPath =
                    context.getFilesDir().getAbsolutePath() + "/tbs"
                // Only the first name ending in ".tbs" is taken, so the listing order decides when
                // several exist. A null listing becomes empty, and an IOException is printed and
                // treated as no bundled core.
                val assetsCoreFile: String? = try {
                    val assetNames = context.getAssets().list("tbs") ?: emptyArray()
                    var foundCore: String? = null
                    for (assetName in assetNames) {
                        if (assetName.endsWith(".tbs")) {
                            foundCore = assetName
                            break
                        }
                    }
                    foundCore
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
                // With no bundled core, the core is requested from the server instead.
                if (assetsCoreFile == null || assetsCoreFile.isEmpty()) {
                    // The subscription is not kept or disposed here. The result goes to
                    // TbsRemoteConfigCallback, which wraps an X5CoreInstaller aimed at the same
                    // install path.
                    RetrofitManager.getInstance()
                        .retrofit
                        .create(TbsApi::class.java)
                        .tbsCore
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            TbsRemoteConfigCallback(
                                X5CoreInstaller(0, tbsCoreInstallPath, context)
                            )
                        )
                } else {
                    // Only the bare asset name is passed, not a full path.
                    TbsUtil.installFromUrl(
                        context, true, assetsCoreFile, tbsCoreInstallPath,
                        StringCallbackAdapter(0, context)
                    )
                }
            } else {
                TbsUtil.initCore(context, false)
            }
        }
        // This runs synchronously on every branch, whether or not an install has completed.
        onFinished.invoke()
        return FlowResult.Success
    }
}
