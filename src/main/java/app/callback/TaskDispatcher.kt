package app.callback

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import androidx.camera.core.CameraX
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.YuvToJpegProcessor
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
import com.altetro.android.ui.home.HomeFragment
import com.altetro.android.ui.home.HomeOldFragment
import com.altetro.android.ui.loanmarket.LoanApplyActivity
import com.altetro.android.ui.loanmarket.LoanListActivity
import com.altetro.android.ui.loanmarket.LoanMarketActivity
import com.altetro.android.ui.news.NewsChildListActivity
import com.altetro.android.utils.Ext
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
class TaskDispatcher : OnItemClickListener, CallbackToFutureAdapter.Resolver<Any?>,
    BinarySearchSeeker.SeekTimestampConverter, ReorderingSeiMessageQueue.SeiConsumer, SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand, MaterialShapeDrawable.OnCornerSizeChangeListener, Function<Any?, Any?>, ObjectConstructor<Any>,
    io.reactivex.functions.Function<Any?, Any?>, ObservableOnSubscribe<Any>, OpenUrlOutWindowDialog.AppChooserAdapter.OnItemClickListener,
    BaseRecyclerAdapter.OnItemClickListener<Any?> {
    val kind: Int
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    override fun itemClick(position: Int, data: Any?, view: View?) {

        var channelAdapter: ChildChannelPagerAdapter = target as ChildChannelPagerAdapter
        val bean: ChannelBean = data as ChannelBean
        // Only on a custom site do the aliases dbz, tgb and kds open tab 1 at positions 0, 1 and
        // 2. Any other alias, and every alias on other sites, opens the channel itself.
        // TextUtils.equals accepts a null alias.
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

    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata: FlacStreamMetadata = target as FlacStreamMetadata
        // Multiplying before dividing stops integer division from truncating early. For example,
        // timeUs 250000 with sampleRate 48000 gives 12000000000 / 1000000 = 12000. The bounds 0 and totalSamples - 1
        // go to Util.constrainValue along with the result.
        return Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                val loanListActivity: LoanListActivity = target as LoanListActivity
                val bundle = Bundle()
                bundle.putString("bankId", loanListActivity.bankId)
                // The safe calls cover a null list or a null item, putting null in the bundle. A
                // position outside the list still throws IndexOutOfBoundsException.
                bundle.putString("productId", loanListActivity.productList?.get(position)?.id)
                bundle.putString("name", loanListActivity.bankName)
                Ext.startActivity(loanListActivity, LoanApplyActivity::class.java, bundle)
            }
            1 -> {
                val loanMarketActivity: LoanMarketActivity = target as LoanMarketActivity
                val bundle = Bundle()
                // The list is read twice, so id and name come from the same entry only if bankList
                // is not replaced in between.
                bundle.putString("id", loanMarketActivity.bankList?.get(position)?.id)
                bundle.putString("name", loanMarketActivity.bankList?.get(position)?.title)
                Ext.startActivity(loanMarketActivity, LoanListActivity::class.java, bundle)
            }
            else -> {
                NewsChildListActivity.onNewsItemClick(target as NewsChildListActivity, adapter, view, position)
            }
        }

    }

    /**
     * The returned string is used only as a debug label for the future. Kinds 3 and the default
     * store the completer while holding the monitor of a field on the target, so code
     * synchronizing on that same object sees the assignment.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            2 -> {
                var waitForRepeatingRequestStart: WaitForRepeatingRequestStart = target as WaitForRepeatingRequestStart;

                waitForRepeatingRequestStart.d = completer;
                return "WaitForRepeatingRequestStart[" + waitForRepeatingRequestStart + "]";
            }
            3 -> {
                var deferrableSurface: DeferrableSurface = target as DeferrableSurface;

                synchronized(deferrableSurface.a) {
                    deferrableSurface.d = completer;
                }
                return "DeferrableSurface-termination(" + deferrableSurface + ")";
            }
            4 -> {
                val executor: Executor = CameraXExecutors.directExecutor()
                var future: ListenableFuture<*> = target as ListenableFuture<*>;

                Futures.i(false, future, completer, executor)
                return "nonCancellationPropagating[" + future + "]";
            }

            else -> {
                var yuvToJpegProcessor: YuvToJpegProcessor = target as YuvToJpegProcessor;

                synchronized(yuvToJpegProcessor.b) {
                    yuvToJpegProcessor.h = completer;
                }
            }
        }
        // Only the default branch reaches this line, because kinds 2 to 4 return earlier.
        return "YuvToJpegProcessor-close";
    }

    // Returns the initialization future of the captured CameraX instance.
    fun applyAsync(input: Any?): ListenableFuture<*> {
        return (target as CameraX).j;
    }

    /**
     * Kinds 20 to 24 map HomeFragment responses and 25 the old top banner. Every other kind maps
     * the old app-services result. Target must be a ClickHandler in all of them.
     */
    override fun apply(input: Any): Any? {
        when (kind) {
            16 -> return (target as Network<Any?, Any?>).incidentNodes(input);
            17 -> {
                var endpointPair: EndpointPair<Any> = input as EndpointPair<Any>;
                var `object`: Any? = endpointPair.nodeU();
                var `object2`: Any? = endpointPair.nodeV();

                var `object3`: Any? = (target as ValueGraph<Any, Any?>).edgeValueOrDefault(`object`, `object2`, null);
                // Throws NullPointerException when no value comes back for the pair, so kind 17
                // never returns null.
                Objects.requireNonNull(`object3`)
                return `object3`;
            }
            20 -> {
                return HomeFragment.mapContentBlockResponse(target as ClickHandler, input)
            }
            21 -> {
                return HomeFragment.mapAppServicesResponse(target as ClickHandler, input)
            }

            22 -> {
                return HomeFragment.mapTopButtonsResponse(target as ClickHandler, input)
            }
            23 -> {
                return HomeFragment.mapCenterBannerResponse(target as ClickHandler, input)
            }
            24 -> {
                return HomeFragment.mapTopBannerResponse(target as ClickHandler, input)
            }
            25 -> {
                return HomeOldFragment.parseTopBanner(target as ClickHandler, input)
            }
            else -> {
                return HomeOldFragment.mapAppServicesResult(target as ClickHandler, input)
            }
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return (target as BottomSheetDragHandleView).c();
    }

    override fun consume(pts: Long, data: ParsableByteArray) {
        CeaUtil.consume(pts, data, (target as SeiReader).b);
    }

    /**
     * Kind 18 builds through a Constructor, and any other kind treats target as a Class.
     */
    override fun construct(): Any {
        when (kind) {
            18 -> {
                return ConstructorConstructor.s(target as Constructor<Any?>);
            }
            else -> {
                return ConstructorConstructor.e(target as Class<Any?>);
            }
        }
    }

    override fun execute(): Any? {

        when (kind) {
            10 -> {
                val clientHealthMetricsStore: ClientHealthMetricsStore = target as ClientHealthMetricsStore
                val persist = clientHealthMetricsStore.loadClientMetrics()
                return persist
            }
            11 -> {
                var eventStore = target as EventStore
                return eventStore.cleanUp()
            }
            12 -> {
                var uploader = target as Uploader
                uploader.i.a()
                return null
            }
            else -> {
                var workInitializer = target as WorkInitializer

                (workInitializer.b.J() as Iterable<TransportContext>).forEach {
                    // Each returned TransportContext is passed on with 1. An empty result does
                    // nothing.
                    workInitializer.c.b(it, 1)
                }
                return null
            }
        }
    }

    /**
     * A null model is reported as an error with a fixed message, never as an empty completion, so
     * subscribers always get either one item and complete, or an error.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val requestAction: RequestAction = target as RequestAction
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
            // The cause is preferred when present, so a wrapping exception shows its underlying
            // failure. Only Exception is caught, and an Error propagates.
            emitter.onError(e.cause ?: e)
        }


    }

    /**
     * Kind 28: the app tapped in the open-url sheet opens the sheet's url, and the sheet closes.
     */
    override fun onItemClick(info: ResolveInfo) {
        val dialog = target as OpenUrlOutWindowDialog
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(dialog.url))
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        dialog.requireContext().startActivity(intent)
        dialog.dismiss()
    }
}
