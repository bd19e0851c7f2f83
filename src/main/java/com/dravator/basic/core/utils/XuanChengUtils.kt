/*
 * Routes two web-page requests to native code. payOrderByWallet reads codeType and orderNum from
 * the JSON, adds the cached user id and calls the XuanChengService found through ARouter. Missing
 * keys or a null JSON send empty strings, and a null service makes the call a no-op.
 * startScheduleCheck keeps one pending job on a main-thread scope; SupervisorJob keeps one failed
 * job from cancelling the scope.
 */
package com.dravator.basic.core.utils

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.dravator.basic.common.R
import com.dravator.basic.common.service.XuanChengService
import com.dravator.basic.dao.appConfig.UserCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.alibaba.android.arouter.launcher.ARouter

object XuanChengUtils {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var scheduleJob: Job? = null

    /**
     * 支付-钱包支付
     */
    fun payOrderByWallet(context: Context, jsonObject: JSONObject?) {
        var codeType = ""
        var orderCode = ""
        val uno = UserCache.getInstance().userId
        if (jsonObject?.has("codeType") == true) {
            codeType = jsonObject.optString("codeType")
        }
        if (jsonObject?.has("orderNum") == true) {
            orderCode = jsonObject.optString("orderNum")
        }
        val ess = ARouter.getInstance().navigation(
            XuanChengService::class.java
        )
        ess?.payOrderByWallet(context, codeType, uno, orderCode)
    }


    /**
     * 启动定时校验任务
     */
    fun startScheduleCheck(context: Context) {
        if (!TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) return
        // Cancelling first means a repeat call restarts the wait instead of adding a second job.
        scheduleJob?.cancel()

        // 5分钟测试，1天正式
        val app_name = context.getString(R.string.app_name)
        // The test app name gives 300000 ms; any other name gives 86400000 ms.
        val interval =
            if (app_name == "我的宣城测试") 5 * 60 * 1000L else 24 * 60 * 60 * 1000L

        // Runs once after the delay, not repeatedly. If that activity is still open, the
        // login-check route is opened.
        scheduleJob = scope.launch {
            delay(interval)

            // 检查 ESSCMainActivity 是否在已打开的页面中
            val activities = ActivityUtils.getActivityList()
            val isInForeground = activities.any {
                it.localClassName == "hc.mhis.paic.com.essclibrary.activity.ESSCMainActivity"
            }

            if (isInForeground) {
                ARouterUtils.navigate(null, null, "/me/CHECK_USER_LOGIN")
            }
        }
    }

}
