/*
 * Non-blocking launch step that records startup statistics and returns FlowResult.Success without
 * waiting on any of them. The work runs only when the context is an Activity that is neither
 * finishing nor destroyed; otherwise it is skipped. Logged-in users also get the login, reward and
 * crash-report user id calls. The user id listener is registered on every run that reaches the
 * statistics block.
 */
package com.dravator.basic.main.launch.task.flows

import android.app.Activity
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.Utils
import com.tencent.bugly.crashreport.CrashReport
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.MetaDataUtils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.utils.DispatchingRxCallback
import com.dravator.basic.main.launch.task.FlowResult
import com.dravator.basic.main.launch.task.LaunchFlowTask
import java.util.Date

class StatisticFlow : LaunchFlowTask {
    override val priority: Int = 120
    override fun isBlocking() = false
    override fun shouldRun(context: Context) = true

    override suspend fun execute(context: Context) = run {
        (context as? Activity)?.takeIf {
            !it.isFinishing && !it.isDestroyed
        }?.apply {
            // 统计
            AppStatisticUtils.getInstance().setBaseInfo(HashMap())

            with(AppStatisticUtils.getInstance()) {
                lastActiveTime = Date().time
                // appStart is called only when the UMENG_CHANNEL meta-data value is non-null.
                MetaDataUtils.getMetaData("UMENG_CHANNEL")?.also {
                    appStart(it, "")
                }
                // 如果已经登录，登录统计
                if (UserCache.getInstance().isLogin) {
                    // The push reward is earned only when notifications are enabled for the app.
                    // The login calls below run either way.
                    if (NotificationManagerCompat
                            .from(Utils.getApp())
                            .areNotificationsEnabled()
                    ) {
                        earnCoin("open_app_push", null)
                    }
                    // 用户登录
                    login(this@apply)
                    // 登录获取积分
                    earnCoin("user_login", null)
                    // 设置 bugly 用户id
                    CrashReport.setUserId(UserCache.getInstance().userId)
                }
                // 监听用户id变化
                registerUserIdListener(DispatchingRxCallback(11))
            }
        }
        // Returned whether or not the Activity check passed.
        FlowResult.Success
    }
}
