/*
 * Receives update progress and either the finished AppBean or a failure message that may be null.
 */
package com.dravator.basic.core.widget.web.miniprogram

interface DownloadCallBack {
    // 监听微应用更新进度
    fun onProgress(progress: Double)
    fun onSuccess(appBean: AppBean)
    fun onFailure(message: String?)
}
