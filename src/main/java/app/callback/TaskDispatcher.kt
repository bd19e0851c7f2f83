/*
 * Groups three separate callbacks, each of which casts the single captured target to the type it
 * needs. The first is a channel-grid click handler. The second is an RxJava ObservableOnSubscribe
 * that runs a request synchronously and turns its outcome into emitter events. The third is an
 * app-chooser click that opens a URL in the chosen app. Behaviour follows from which interface
 * method the caller invokes, and both fields are fixed at construction.
 */
package app.callback

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.camera.core.CameraX
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.container.ReorderingSeiMessageQueue
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.ts.SeiReader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.common.base.Function
import com.google.common.graph.EndpointPair
import com.google.common.graph.Network
import com.google.common.graph.ValueGraph
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.dravator.basic.common.http.action.concqueue.RequestAction
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.common.widget.dialog.OpenUrlOutWindowDialog
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.adapter.ChildChannelPagerAdapter
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.utils.SiteUtil
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.lang.reflect.Constructor
import java.util.Objects
import java.util.concurrent.Executor

/**
 * Shared task and callback that picks its behaviour by [kind] and works on the captured [target].
 */
class TaskDispatcher :
    ObservableOnSubscribe<Any>, OpenUrlOutWindowDialog.AppChooserAdapter.OnItemClickListener,
    BaseRecyclerAdapter.OnItemClickListener<Any?> {
    val kind: Int
    /**
     * Cast differently in each method: to a ChildChannelPagerAdapter, a RequestAction or an
     * OpenUrlOutWindowDialog, depending on which callback runs.
     */
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * On custom sites, three fixed aliases open tab 1 of the channel screen at sub-indexes 0, 1
     * and 2, so alias "tgb" opens sub-index 1. Any other alias, or any non-custom site, opens the
     * channel bean directly. The view argument is not used.
     */
    override fun itemClick(position: Int, data: Any?, view: View?) {

        var channelAdapter: ChildChannelPagerAdapter = target as ChildChannelPagerAdapter
        val bean: ChannelBean = data as ChannelBean
        if (SiteUtil.isCustomSite()) {
            if (TextUtils.equals(bean.alias, "dbz")) {
                ARouterUtils.openChannelTab(channelAdapter.context, 1, 0)
            } else if (TextUtils.equals(bean.alias, "tgb")) {
                ARouterUtils.openChannelTab(channelAdapter.context, 1, 1)
            } else if (TextUtils.equals(bean.alias, "kds")) {
                ARouterUtils.openChannelTab(channelAdapter.context, 1, 2)
            } else {
                ARouterUtils.openChannel(channelAdapter.context, bean)
            }
        } else {
            ARouterUtils.openChannel(channelAdapter.context, bean)
        }
    }

    /**
     * Runs the request on the subscribing thread, so the scheduler chosen with subscribeOn decides
     * where call() executes. A non-null model is emitted once and then completed. A null result
     * becomes an error with a fixed message, so subscribers never receive null in onNext.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val requestAction: RequestAction<*> = target as RequestAction<*>
        try {
            val model = requestAction.call()
            if (null == model) {
                Logger.e("return null by DataManager request")
                emitter.onError(Throwable("数据加载失败"))
            } else {
                emitter.onNext(model)
                emitter.onComplete()
            }
        } catch (e: Exception) {
            // Unwraps one level of cause, so a wrapped exception reaches subscribers as its
            // underlying error. An exception without a cause is passed on unchanged.
            emitter.onError(e.cause ?: e)
        }


    }

    /**
     * Kind 28: the app tapped in the open-url sheet opens the sheet's url, and the sheet closes.
     */
    override fun onItemClick(info: ResolveInfo) {
        val dialog = target as OpenUrlOutWindowDialog
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(dialog.url))
        // Names the chosen app's activity explicitly, so the intent goes straight to that app
        // without the system chooser.
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
        // This flag lets startActivity succeed even when the context it is called on is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        dialog.requireContext().startActivity(intent)
        // The dialog is dismissed only after startActivity returns, so if the launch throws, the
        // sheet stays open.
        dialog.dismiss()
    }
}
