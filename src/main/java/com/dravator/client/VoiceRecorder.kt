/*
 * Records audio for a JavaScript callback and reports the result back through it. startRecording
 * sets up RecordManager, points output at the cache directory and registers a CallbackRouter with
 * type 25, so a finished file reaches onRecordFinished. That method sends the file as a data URI
 * under callbackActionName. When RECORD_AUDIO is already granted, startRecording reports true and
 * starts recording at once; otherwise a VoiceRecordObserver asks for the permission on the main
 * thread.
 */
package com.dravator.client

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dravator.certification.fragment.CallbackRouter
import com.dravator.client.bridge.O2OJsInterface.JsCallback
import com.dravator.client.bridge.data.CloudJsVoiceBean
import com.dravator.client.ui.fragment.AbsBaseFragmentKt
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.RecordService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import java.io.File

object VoiceRecorder {

    /** Action name under which a finished recording is reported. */
    @JvmField
    var callbackActionName: String? = null

    @JvmStatic
    fun startRecording(
        callback: JsCallback,
        fragment: AbsBaseFragmentKt,
        actionName: String,
    ) {
        // A detached fragment has no activity or context, so the recorder is left untouched.
        if (fragment.getActivity() == null || fragment.getContext() == null) return

        val recordManager = RecordManager.getInstance()
        recordManager.init(fragment.getActivity()?.getApplication(), false)

        // Recordings go to the cache directory
        val dirPath = fragment.getContext()?.getCacheDir()?.path
        RecordService.changeRecordDir(dirPath)
        // The listener is replaced on each call, so only the latest callback receives the next
        // finished file.
        RecordHelper.getInstance().setRecordResultListener(CallbackRouter(25, callback))

        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.RECORD_AUDIO,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The callback is told permission is held before recording starts.
            callback.apply(actionName, CloudJsVoiceBean(null, null, true), Any())
            RecordManager.getInstance().start()
        } else {
            // just(0) emits once and completes, and the observer acts only in onComplete.
            Observable.just(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VoiceRecordObserver(callback, fragment, actionName))
        }
    }

    @JvmStatic
    fun onRecordFinished(receiver: Function3<in String, in CloudJsVoiceBean, in Any, *>, file: File?) {
        if (file == null) return
        val filePath = file.getPath()
        val base64 = Base64FileEncoder.encodeToDataUri(filePath)
        // The result carries the path and the data URI. The URI is null if the file could not be
        // read.
        val result = CloudJsVoiceBean(file.getPath())
        result.setData(base64)
        // callbackActionName must be set before a recording finishes, or this throws
        // NullPointerException.
        receiver.apply(callbackActionName!!, result, Any())
    }
}
