package com.dravator.basic.core.widget.web.miniprogram

import android.content.Context
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Result of unzipping a downloaded mini-program package: the download of appCode ends with the
 * installed bean, or with a failure when extracting threw.
 */
class UnzipSubscriber(
    private val context: Context,
    private val appBean: AppBean,
    private val appCode: String,
    private val entryName: String,
) : Observer<Int> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(result: Int) {
        MiniProgramManager.DownloadTaskRegistry.finish(appCode, appBean)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        MiniProgramManager.DownloadTaskRegistry.finish(appCode, null)
    }

    override fun onComplete() {
    }
}
