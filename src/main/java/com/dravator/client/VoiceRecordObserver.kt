package com.dravator.client

import com.altetro.android.ui.home.HomeActionDispatcher
import com.dravator.client.bridge.O2OJsInterface.JsCallback
import com.dravator.client.bridge.data.CloudJsVoiceBean
import com.dravator.client.ui.fragment.AbsBaseFragmentKt
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function3

/** Requests the missing permissions once the emission has completed. */
class VoiceRecordObserver(
    val callback: JsCallback,
    val fragment: AbsBaseFragmentKt,
    val actionName: String,
) : Observer<Int> {
    /**
     * Subscription, values and errors are ignored; only completion triggers work.
     */
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(value: Int) {}

    override fun onComplete() {
        // The single emitted value is not used; completion alone starts the permission request.
        fragment.requestAudio { HomeActionDispatcher(18, callback, actionName).invoke(it) }
    }

    override fun onError(e: Throwable) {}

    companion object {
        @JvmStatic
        fun notifyVoiceResult(
            callback: Function3<in String, in CloudJsVoiceBean, in Any, *>,
            actionName: String,
            results: Map<*, *>,
        ) {
            // The flag is true only when every requested permission was granted, matching the
            // true that startRecording sends when permission is already held.
            val granted = results.isNotEmpty() && results.values.all { it == true }
            callback.apply(actionName, CloudJsVoiceBean(null, null, granted), Any())
        }
    }
}
