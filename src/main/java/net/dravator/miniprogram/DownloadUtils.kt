/*
 * Downloads one file with RxDownload and reports everything through a single callback: progress
 * percentages, then the finished file or an error. A file already at the target path skips the
 * download and reports success at once.
 */
package net.dravator.miniprogram

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.File
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.task.Task

abstract class DownloadUtils {
    companion object {
        fun download(
            fileUrl: String,
            fileSavePath: String,
            fileSaveName: String,
            callback: (BaseResult) -> Unit
        ) {
            val task = Task(
                url = fileUrl,
                saveName = fileSaveName,
                savePath = fileSavePath
            )
            val createTask = task.file()
            // Any file already at this path counts as complete, and the callback then runs
            // synchronously on the caller's thread.
            if (createTask.exists()) {
                callback(FileSuccess(task.file()))
            } else {
                // The download runs on the IO scheduler and each callback arrives on the main
                // thread; onComplete rebuilds the File from the save path and name.
                task.download()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { throwable ->
                            callback(Error(throwable))
                        },
                        onComplete = {
                            val file = File(fileSavePath, fileSaveName)
                            callback(FileSuccess(file))
                        },
                        onNext = { progress ->
                            val progressValue = progress.percent()
                            callback(DownloadProgressResult(progressValue))
                        }
                    )
            }
        }
    }
}
