package com.dravator.basic.main.utils

import androidx.fragment.app.FragmentActivity
import com.vector.update_app.HttpManager
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.widget.web.microapp.ResumeAction
import com.dravator.basic.dao.services.MainService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.task.Task

/**
 * The activity may be null; then update checks run without waiting.
 */
class UpdateAppUtil(val activity: FragmentActivity?, val callback: ResumeAction) : HttpManager {

    /**
     * Reads the version file at url; UpdateResponseHandler checks it (once the activity is resumed)
     * and answers callBack. A failed request reports its message.
     */
    override fun asyncGet(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {
        val handler = UpdateResponseHandler(this, callBack)
        RetrofitManager.getInstance().retrofit.create(MainService::class.java)
            .requestVersionJson(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handler(it) }, { callBack.onError(it.message) })
    }

    /**
     * Downloads the APK to path/fileName. The start tells the callback and resumes the launch flow
     * through callback; progress, errors and the finished file go to the file callback.
     */
    override fun download(url: String, path: String, fileName: String, callback: HttpManager.FileCallback) {
        val task = Task(url, saveName = fileName, savePath = path)
        val onStart = UpdateResponseHandler(callback, this)
        val onProgress = FileDownloadHandler(callback, 1)
        val onError = FileDownloadHandler(callback, 0)
        val onDone = DownloadCallbackInvoker(callback, task)
        task.download()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onStart(it) }
            .subscribe({ onProgress(it) }, { onError(it) }, { onDone.invoke() })
    }
}
