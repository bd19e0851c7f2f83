package com.dravator.basic.core.widget.web.miniprogram

/**
 * A download listener made of three functions: one told when the package is installed, one with
 * each progress value, one with the failure message.
 */
class DownloadTaskCallback(
    private val onDownloaded: (Any?) -> Any,
    private val onProgressValue: (Any?) -> Any,
    private val onFailed: (Any?) -> Any,
) : DownloadCallBack {
    override fun onProgress(progress: Double) {
        onProgressValue(progress)
    }

    override fun onSuccess(appBean: AppBean) {
        onDownloaded(appBean)
    }

    override fun onFailure(message: String?) {
        onFailed(message)
    }
}
