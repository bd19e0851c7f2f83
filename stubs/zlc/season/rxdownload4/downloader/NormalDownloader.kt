// Stand-in for RxDownload4 (not served here): streams the body into a temporary file, then renames it to the task's file.
package zlc.season.rxdownload4.downloader

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.Response
import zlc.season.rxdownload4.Progress
import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.task.Task
import java.io.File
import java.io.IOException

/**
 * Always fetches the whole body again, with no check for an already finished file as RxDownload4
 * makes. Emits progress every 64 KiB, plus once after the rename.
 */
class NormalDownloader : Downloader {
    override fun download(task: Task, response: Response<ResponseBody>): Flowable<Progress> =
        Flowable.create({ emitter ->
            val body = response.body() ?: throw IOException("Empty response body")
            val target = task.file()
            target.parentFile?.mkdirs()
            val tmp = File(target.parentFile, target.name + ".download")
            val progress = Progress(totalSize = body.contentLength(), isChunked = body.contentLength() < 0)
            body.byteStream().use { input ->
                tmp.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var sinceLast = 0L
                    while (!emitter.isCancelled) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        progress.downloadSize += n
                        sinceLast += n
                        if (sinceLast >= 64 * 1024) {
                            sinceLast = 0
                            emitter.onNext(Progress(progress.downloadSize, progress.totalSize, progress.isChunked))
                        }
                    }
                }
            }
            if (emitter.isCancelled) {
                tmp.delete()
                return@create
            }
            if (target.exists()) target.delete()
            if (!tmp.renameTo(target)) throw IOException("Cannot move download to $target")
            if (progress.totalSize <= 0) progress.totalSize = progress.downloadSize
            emitter.onNext(progress)
            emitter.onComplete()
        }, BackpressureStrategy.LATEST)
}
