/*
 * Runs a fixed sequence of third-party SDK initializations once per process, later in launch than
 * the other flows. execute first requires a live Activity, then claims a process-wide
 * AtomicBoolean, so only the first qualifying call runs the steps and every later call returns
 * Success at once. Each step goes through runSdkInitSafely in the order written, and the flow
 * suspends for 500 ms before reporting Success.
 */
package com.dravator.basic.main.launch.task.flows

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.service.CollaborativeService
import com.dravator.basic.common.service.EsscService
import com.dravator.basic.common.service.HeyiYjcService
import com.dravator.basic.common.service.QIYUKFService
import com.dravator.basic.common.service.WiiauthService
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.core.utils.ScanResultConsumer
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.launch.SplashManager
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.main.launch.task.FlowResult
import com.dravator.basic.main.launch.task.LaunchFlowTask
import com.dravator.client.ClientUtils
import com.dravator.xinhuasdk.rqcode.CodeUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

/**
 * Delayed SDK initialization flow.
 *
 * Runs only once per process and only while the launch activity is usable.
 * Each SDK is initialized on its own; a failure is logged and does not stop the others.
 */
class DelaySdkInitFlow : LaunchFlowTask {

    override val priority = 130
    /**
     * Always eligible; the real gating happens inside execute.
     */
    override fun shouldRun(context: Context) = true
    override fun isBlocking() = false

    override suspend fun execute(context: Context): FlowResult {
        // If the context is not an Activity, or it is finishing or destroyed, this returns before
        // the flag is claimed, so a later call with a live activity can still run the whole
        // sequence.
        val activity = context as? Activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return FlowResult.Success
        }
        // compareAndSet flips false to true atomically, so concurrent callers cannot both proceed.
        // The flag is never reset, so a step that failed is not retried in this process.
        if (!sdkInitStarted.compareAndSet(false, true)) {
            return FlowResult.Success
        }
        // Most steps receive the Application. Only the scan callback step holds the activity
        // itself.
        val application = activity.application

        // === 1. Bugly ===
        runSdkInitSafely("Bugly", {
            SplashManager.bugleInit(application)
        })

        // === 2. CollaborativeService (IM SDK) ===
        runSdkInitSafely("IM", {
            // The safe call turns a null service lookup into a silent no-op rather than a logged
            // failure.
            ARouter.getInstance()
                .navigation(CollaborativeService::class.java)
                ?.init(application)
        })

        // === 3. ScanHost SDK — sets the global scan host ===
        runSdkInitSafely("ScanHost", {
            ClientUtils.setScan020Host(ConfigUtils.getCloudO2OLocalBaseUrl())
        })

        // === 3.5 ScanCallback — register SDK callback for local scan results
        runSdkInitSafely(
            "ScanCallback",
            { CodeUtils.decoder = ScanResultConsumer(activity, 1) })

        // === 4. UMShare ===
        runSdkInitSafely("UMShare", {
            SplashManager.umShareInit(application)
        })

        // === 5. GeTui ===
        runSdkInitSafely("GeTui", {
            SplashManager.getuiInit(application)
        })

        // === 6. QYKFService (Qiyukf) ===
        runSdkInitSafely("QYKF", {
            ARouter.getInstance().navigation(QIYUKFService::class.java)?.startChat()
        })

        // === 7. WiiauthService (wiiauth) ===
        runSdkInitSafely("WiiAuth", {
            ARouter.getInstance().navigation(WiiauthService::class.java)?.startVerify()
        })

        // === 8. FunnyLife ===
        runSdkInitSafely("FunnyLife", {
            SplashManager.toSetCarterVersion(application)
        })

        // === 9. RSK (EsscService) — resets the stored authentication flag first ===
        runSdkInitSafely("RSK", {
            SPUtils.putBoolean2(application, "XcESSCIsAuthenticated", false)
            ARouter.getInstance()
                .navigation(EsscService::class.java)
                ?.initialize(application)
        })

        // === 10. HeyiYJCService ===
        runSdkInitSafely("HeyiYJC", {
            ARouter.getInstance().navigation(HeyiYjcService::class.java)?.let { service ->
                UserCache.getInstance().getUserId()
                service.dispose()
            }
        })

        // The caller sees Success only after this pause. The pause is cancellable, like any
        // coroutine delay.
        delay(500)
        return FlowResult.Success
    }

    companion object {
        /**
         * This lives in the companion, so one flag is shared by every instance in the process.
         */
        private val sdkInitStarted = AtomicBoolean(false)

        /**
         * The function is inline, so each block runs in place. Catching Throwable also covers
         * Errors, so a failing step is logged and the next step still runs.
         */
        private inline fun runSdkInitSafely(sdkName: String, block: () -> Unit) {
            try {
                block()
            } catch (throwable: Throwable) {
                Logger.e("DelaySdkInitFlow", "$sdkName SDK 初始化失败", throwable)
            }
        }
    }
}
