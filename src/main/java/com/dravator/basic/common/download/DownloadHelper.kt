/*
 * Downloads one file with RxDownload4 and reports the outcome through a single callback as
 * DownloadResult values. A file already at the save path short-circuits to Success without any
 * request. Otherwise the download runs on the io scheduler through the HTTP/1.1 request and the
 * single-downloader dispatcher, and results come back on the main thread.
 */
package com.dravator.basic.common.download

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.task.Task

object DownloadHelper {

    fun download(
        fileUrl: String,
        fileSavePath: String,
        fileSaveName: String,
        function: (DownloadResult) -> Unit
    ) {
        //创建下载任务
        val task = Task(fileUrl, saveName = fileSaveName, savePath = fileSavePath)

        //如果文件已经下载过了，就直接发送下载成功事件。
        //这里仅判断文件是否存在
        if (task.file().exists()) {
            // In this case the callback runs synchronously on the caller's thread, unlike the
            // main-thread callbacks below.
            function.invoke(DownloadResult.Success(task.file()))
            return
        }

        // Progress is downloadSize times 100 divided by totalSize, so 512 of 2048 bytes gives
        // 25.0. Emissions with a total of 0 or less send nothing, which avoids dividing by zero.
        // Success is sent with a new Task built from the same three arguments, which points to the
        // same file.
        task.download(dispatcher = RxDownloadNormalDispatcher,request = RxDownloadHttp11Request)
                .doOnSubscribe { Log.d("DownloadHelper", "download start: $fileUrl") }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            if (it.totalSize > 0) function.invoke(DownloadResult.Progress(it.downloadSize.toDouble() * 100.0 / it.totalSize))
                        },
                        onError = {
                            function.invoke(DownloadResult.Error(it))
                        },
                        onComplete = {
                            function.invoke(DownloadResult.Success(Task(fileUrl, saveName = fileSaveName, savePath = fileSavePath).file()))
                        }
                )
    }

}
