/*
 * Turns one Function1 class into many unrelated callbacks, selected by an integer kind. Each
 * instance holds two untyped values, first and second, and invoke casts them and its argument p1
 * to the types that kind expects. The branches cover home-screen click handling, web file-chooser
 * and JS replies, download progress bridged into an Rx emitter, comment results, the
 * notification-permission and pop-advert launch flows, video preloading, and result forwarding.
 * Types are checked only by casts at call time, so building an instance with values that do not
 * fit its kind fails later with a ClassCastException inside invoke.
 */
package com.altetro.android.ui.home

import android.Manifest
import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.PermissionUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.altetro.android.databinding.XcFragmentHomeLayoutBinding
import com.altetro.android.utils.Token
import com.altetro.android.utils.XuanChengWebUtils
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.core.base.ResultCallback
import com.dravator.basic.core.js.XhJsCallback2
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.presenter.news.CommentPresenter
import com.dravator.basic.dao.utils.videopreload.VideoPreLoader
import com.dravator.basic.dao.wrapper.news.CommentWrapper
import com.dravator.basic.main.launch.task.FlowResult
import com.dravator.basic.main.launch.task.flows.NotificationDialogListener
import com.dravator.basic.main.launch.task.flows.PopAdvertObserver
import com.dravator.basic.main.launch.task.flows.PopAdvertFlow
import com.dravator.basic.main.shortvideo.ShortVideoListFragment
import com.dravator.client.VoiceRecordObserver
import com.dravator.xinhuasdk.widget.dialog.CommonDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.schedulers.Schedulers

import net.dravator.miniprogram.BottomListDialog2
import net.dravator.miniprogram.QrCodeTarget

/**
 * kind picks the branch. first and second are captured context whose runtime types must match that
 * branch. Any kind not matched below goes to the voice-result branch.
 */
class HomeActionDispatcher (
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * p1 is the event value. The return is whatever the chosen branch yields, for example Unit,
     * null or a delegate's result.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> HomeFragment.onCareOpenClick(first as XcFragmentHomeLayoutBinding, second as HomeFragment, p1 as View)
        1 -> {
            // Login gate: the captured action runs with the clicked view only when logged in.
            val v = p1 as View; val action = first as (View) -> Unit; val tv = second as TextView
            if (Token.isLoggedIn()) {
                action.invoke(v)
            } else {
                // When not logged in, start2 is called with the TextView's context, not the
                // clicked view's context.
                HomeFragment.start2(tv.context)
            }
        }
        2 -> {
            // first is the web file-chooser callback and second is the Uri prepared before launch.
            // The callback gets either a one-element array or a cancel.
            val r = p1 as androidx.activity.result.ActivityResult
            val cb = first as android.webkit.ValueCallback<Array<android.net.Uri?>?>?
            val uri = second as android.net.Uri?
            if (r.resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the array holds the single prepared Uri, which may itself be null.
                cb?.onReceiveValue(arrayOf(uri))
            } else {
                // Any other result code, such as a user cancel, goes through cancelCallback. This
                // cast is unchecked because generic types are erased at runtime.
                XuanChengWebUtils.cancelCallback(cb as android.webkit.ValueCallback<Array<android.net.Uri>>?)
            }
        }
        3 -> XhJsCallback2.xyCloudGetTokenReply(first as com.tencent.smtt.sdk.WebView, second as net.dravator.jssdk.JsCallback2, p1)
        4 -> {
            // Bridges a download result into the Rx stream.
            val r = p1 as com.dravator.basic.common.download.DownloadResult
            val dispatch = first as com.altetro.android.utils.ListenerDispatchFunction
            val emitter = second as io.reactivex.rxjava3.core.ObservableEmitter<Any?>
            when (r) {
                is com.dravator.basic.common.download.DownloadResult.Progress -> dispatch.invoke(r.percent)
                is com.dravator.basic.common.download.DownloadResult.Success -> {
                    // onNext must come before onComplete, because an emitter ignores values that
                    // arrive after it completes.
                    emitter.onNext(r.file.absolutePath)
                    emitter.onComplete()
                }
                is com.dravator.basic.common.download.DownloadResult.Error -> {
                    // An error ends the stream, so later results sent to this emitter are not
                    // delivered.
                    emitter.onError(r.throwable)
                }
            }
            // The when above is used as a statement, so Unit is the branch value.
            Unit
        }
        6 -> {
            val result = p1 as com.dravator.basic.dao.model.response.news.AddCommentResponse
            val presenter = first as CommentPresenter
            // If the presenter's view is gone, the response is dropped silently.
            if (presenter.view != null) {
                // A non-null comment means the add succeeded. Otherwise the error message is msg,
                // or _response when msg is null or empty.
                if (result.comment != null) {
                    (presenter.view as CommentWrapper.View).onCommentAdded(result.comment, second as com.dravator.basic.dao.model.params.news.AddCommentParams)
                } else {
                    (presenter.view as CommentWrapper.View).handleError(true, com.dravator.basic.dao.logic.news.AddCommentLogic::class.java.name, result._responseCode, if (android.text.TextUtils.isEmpty(result.msg)) result._response else result.msg)
                }
            }
            // Unlike the other branches, this one yields null.
            null
        }
        7 -> {
            // Asks for the notification permission, or once shows a dialog suggesting to turn on push
            val callback = p1 as (Any?) -> Unit
            val activity = first as Activity
            val context = second as android.content.Context
            // POST_NOTIFICATIONS became a runtime permission on API 33. The request is made only
            // there, only when not yet granted, and only while the activity is alive.
            // ResultCallback then reports the outcome.
            if (Build.VERSION.SDK_INT >= 33 && !PermissionUtils.isGranted(Manifest.permission.POST_NOTIFICATIONS)
                && !activity.isFinishing && !activity.isDestroyed) {
                RxPermissions(activity).request(Manifest.permission.POST_NOTIFICATIONS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResultCallback(callback, 2))
            } else if (!SPUtils.getBoolean(activity, "KEY_IS_GUIDE_OPEN_NOTIFICATION")) {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // The flag is saved before the dialog is built, so even a failed build means
                    // the guide is never offered again.
                    SPUtils.putBoolean2(activity, "KEY_IS_GUIDE_OPEN_NOTIFICATION", true)
                    try {
                        val builder = CommonDialog.Builder(activity)
                        val dialog = builder.dialog
                        dialog.title = "开启推送"
                        dialog.titleSize = 18
                        builder.setTitleMargins(0, 40, 0, 20)
                        dialog.cancelText = "忽略"
                        dialog.cancelSize = 15
                        builder.setCancelColor(com.dravator.basic.main.R.color.black)
                        dialog.confirmText = "立即开启"
                        dialog.confirmSize = 15
                        // Converts 4 dp to pixels with rounding. For example, density 2.75 gives
                        // 11.0 + 0.5 = 11.5, which becomes 11.
                        dialog.cornerRadius = (4.0f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                        dialog.cancelable = false
                        dialog.cancelOnTouchOutside = false
                        builder.setConfirmColor(com.dravator.basic.main.R.color.black)
                        dialog.content = "第一时间了解最新资讯"
                        dialog.contentSize = 14
                        builder.setContentMargins(0, 10, 0, 50)
                        dialog.contentColor = context.getColor(com.dravator.basic.main.R.color.gray)
                        // The listener receives the flow callback, so the dialog's buttons decide
                        // how the flow continues.
                        dialog.clickListener = NotificationDialogListener(context, callback)
                        dialog.showDialog()
                    } catch (e: Exception) {
                        // Any failure while building or showing the dialog counts as success, so
                        // the launch flow is not blocked.
                        callback.invoke(FlowResult.Success)
                    }
                } else {
                    callback.invoke(FlowResult.Success)
                }
            } else {
                callback.invoke(FlowResult.Success)
            }
            Unit
        }
        8 -> {  // PopAdvertFlow popNewsAsync
            val advertCallback = p1 as (Any) -> Unit
            // Fetches the pop-news payload on the io scheduler and delivers it on the main thread
            // to PopAdvertObserver. invoke returns before the request finishes.
            val flow = first as PopAdvertFlow
            val context = second as android.content.Context
            RetrofitManager.getInstance().retrofit.create(com.dravator.basic.dao.services.NewsService::class.java)
                .popNewsAsync(com.dravator.basic.dao.appConfig.AppThemeInstance.getInstance().getEjectJsonPath())
                .map(com.dravator.basic.dao.utils.DispatchingRxCallback(10))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PopAdvertObserver(flow, context, advertCallback) as io.reactivex.Observer<Any>)
            Unit
        }
        9 -> {
            // The response may be null. Both null and unsuccessful responses skip preloading.
            val response = p1 as NewsContentResult?
            val advertCallback = first as (Any) -> Unit
            val context = second as android.content.Context
            if (response != null && response.isSuccess) {
                val newsList = response.list
                if (!newsList.isNullOrEmpty()) {
                    // Preloads the first video that can be preloaded
                    for (item in newsList) {
                        // Stops at the first item for which preloadVideoAt returns true. Items
                        // returning false are passed over.
                        if (VideoPreLoader.getInstance().preloadVideoAt(context, item)) {
                            break
                        }
                    }
                }
            }
            // Reports Success whatever the response or preload outcome.
            advertCallback.invoke(FlowResult.Success)
        }
        10 -> (first as ShortVideoListFragment).let { frag ->
            val bean = second as NewsItemBean
            // Forwards the loaded integral task data, together with the captured fragment and
            // bean, to the static handler.
            val integralData = p1 as com.dravator.basic.dao.model.response.integral.IntegralTaskData
            ShortVideoListFragment.dispatchIntegralTaskLoaded(frag, bean, integralData)
        }
        15 -> (first as QrCodeTarget).let { target ->
            val h5 = second as BottomListDialog2
            // p1 is the scanned string. It is posted back to the captured target together with the
            // dialog.
            val result = p1 as String
            target.postResult(h5, result)
        }
        else -> VoiceRecordObserver.notifyVoiceResult(first as Function3<Any, Any, Any, Unit>, second as String, p1 as Map<*, *>)
    }
}
