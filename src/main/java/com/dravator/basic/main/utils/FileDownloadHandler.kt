/*
 * Passes download events on to the update library's file callback: kind 0 treats its argument as a
 * Throwable and reports the message, and any other kind treats it as download progress.
 */
package com.dravator.basic.main.utils

import com.vector.update_app.HttpManager
import zlc.season.rxdownload4.Progress

class FileDownloadHandler(val fileCallback: HttpManager.FileCallback, kind: Int) : (Any?) -> Unit {

    val kind = kind

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val e = p1 as Throwable
                e.printStackTrace()
                fileCallback.onError(e.message)
            }
            else -> {
                val progress = p1 as Progress
                val downloaded = 1.0f * progress.downloadSize
                val total: Long = progress.totalSize
                // This is a fraction from 0 to 1, not a percentage; for example, 512 of 1024 bytes
                // gives 0.5.
                val percent = downloaded / total
                fileCallback.onProgress(total, percent)
            }
        }
    }
}
