/*
 * Logs the milliseconds since startTime together with the app code and final URL, then reports
 * MicroAppState.Ready carrying that URL.
 */
package com.dravator.basic.core.widget.web.microapp

import com.dravator.basic.common.utils.Logger

/**
 * 准备就绪回调。
 * 记录加载耗时日志并通知 Ready 状态。
 */
class MicroAppReadyCallback(
    private val startTime: Long,
    private val appCode: String,
    private val onStateListener: (MicroAppState) -> Unit
) : (String) -> Unit {

    override fun invoke(readyUrl: String) {
        val finalCost = System.currentTimeMillis() - startTime
        Logger.logInfo("⚡ 微应用加载完成 [" + appCode + "] | 总耗时: " + finalCost + "ms | 最终路径: " + readyUrl)
        onStateListener.invoke(MicroAppState.Ready(readyUrl))
    }
}
