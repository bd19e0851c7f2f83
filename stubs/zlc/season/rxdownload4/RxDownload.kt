// Stand-in for RxDownload4 (not served here): downloads a task over HTTP to its file as a stream of progress.
package zlc.season.rxdownload4

import io.reactivex.Flowable
import retrofit2.HttpException
import zlc.season.rxdownload4.downloader.DefaultDispatcher
import zlc.season.rxdownload4.downloader.Dispatcher
import zlc.season.rxdownload4.request.Request
import zlc.season.rxdownload4.request.RequestImpl
import zlc.season.rxdownload4.task.Task
import java.io.File

/** The app's external Download folder (its files folder when there is none). */
val DEFAULT_SAVE_PATH: String by lazy {
    val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context
    (app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS) ?: app.filesDir).absolutePath
}

@JvmOverloads
fun Task.download(
    header: Map<String, String> = emptyMap(),
    dispatcher: Dispatcher = DefaultDispatcher,
    request: Request = RequestImpl
): Flowable<Progress> = request.get(url, header).flatMap { response ->
    if (!response.isSuccessful) Flowable.error(HttpException(response))
    else dispatcher.dispatch(response).download(this, response)
}

/** Where the task's file is saved: savePath/saveName, the name taken from the url when empty. */
fun Task.file(): File = File(savePath, saveName.ifEmpty { taskName })
