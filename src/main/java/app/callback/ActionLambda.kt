/*
 * Implements many one-argument callbacks in one class: kind picks a branch, and target supplies
 * the object that branch acts on. One callable type therefore serves click handlers, result
 * handlers, scan results, string formatters and a location handler. Most branches cast target to a
 * screen type and finish it; others pass the argument to a method of target or to a static helper.
 * Only kind 26, through its BooleanRef, and the fallback branch, through the shared address holder
 * and storage, change any state.
 */
package app.callback

import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import com.blankj.utilcode.util.GsonUtils
import com.vector.update_app.HttpManager
import com.altetro.android.ui.account.VerifyDetailActivity
import com.altetro.android.ui.loanmarket.LoanApplyActivity
import com.altetro.android.ui.loanmarket.LoanListActivity
import com.altetro.android.ui.loanmarket.LoanMarketActivity
import com.altetro.android.ui.mine.AppAuthorizeActivity
import com.altetro.android.ui.news.NewsChildListActivity
import com.altetro.android.ui.news.SysMessageDetailActivity
import com.altetro.android.ui.parking.AddCarActivity
import com.altetro.android.ui.parking.CarManageActivity
import com.altetro.android.ui.parking.CarParkingIndexActivity
import com.altetro.android.ui.parking.CarParkingPayActivity
import com.altetro.android.ui.tasks.MyTaskListActivity
import com.altetro.android.utils.CaptureFunction
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.core.base.BaseActivityKt
import com.dravator.basic.core.base.BaseNewsListFragment
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.core.o2o.O2OClientFragment
import com.dravator.basic.core.utils.ScanUtils
import com.dravator.basic.core.utils.WebViewUtil
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.location.GetLocation
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult
import com.dravator.basic.dao.services.NewsService
import com.dravator.basic.dao.utils.ResponseMapper
import com.dravator.basic.main.fragment.MultiResultCallback
import com.dravator.basic.main.launch.task.flows.ObneTecFlow
import com.dravator.basic.main.launch.task.flows.ObneTecObserver
import com.dravator.basic.main.launch.task.FlowResult
import com.dravator.sdk.statistics.StatisticsLocation
import com.dravator.sdk.statistics.StatisticsSdk
import com.dravator.xinhuasdk.storage.mmkv.MMKVStorage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection

/**
 * Single-argument callbacks selected by [kind], each bound to [target].
 */
class ActionLambda(val kind: Int, val target: Any) : (Any?) -> Any? {
    /**
     * Any kind outside 0..26 falls through to the address branch. Each branch casts both
     * target and argument, so a kind paired with the wrong types throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The view is cast only to enforce the argument type; the click just finishes the screen
        // held in target. Kinds 0 to 6 and 18 to 22 all follow this shape.
        0 -> { p1 as View; (target as LoanApplyActivity).finish(); Unit }
        1 -> { p1 as View; (target as LoanListActivity).finish(); Unit }
        2 -> { p1 as View; (target as LoanMarketActivity).finish(); Unit }
        3 -> { p1 as View; (target as AppAuthorizeActivity).finish(); Unit }
        4 -> { p1 as View; (target as NewsChildListActivity).finish(); Unit }
        5 -> { p1 as View; (target as SysMessageDetailActivity).finish(); Unit }
        6 -> { p1 as View; (target as VerifyDetailActivity).finish(); Unit }
        // Returns Unit, not whatever the callback itself returns.
        8 -> { (target as MultiResultCallback).invoke((p1 as ActivityResult)); Unit }
        9 -> (target as BaseNewsListFragment).handleSiteInfoResult((p1 as RequestSiteInfoResult))
        10 -> (target as BaseWebViewFragment).onScanResult((p1 as String))
        11 -> { (target as CaptureFunction).invoke((p1 as Map<*, *>)); Unit }
        // Unlike kind 10, the fragment's return value is dropped and the branch yields null.
        12 -> { (target as O2OClientFragment).onScanResult((p1 as String)); null }
        13 -> { ScanUtils.handleScanResult((target as BaseActivityKt), (p1 as String)); Unit }
        // A true argument passes target to the file chooser as the picked URIs; false passes null
        // instead of the array.
        14 -> { WebViewUtil.deliverFileChooserResult(if (p1 as Boolean) target as Array<Uri> else null); Unit }
        15 -> {
            val resume = p1 as (FlowResult) -> Unit
            val flow = target as ObneTecFlow
            // Fetches the popup news from the theme's float JSON path on an IO thread and hands it
            // on the main thread to an observer built from flow and resume. The branch returns
            // right away, so resuming the flow is left to that observer.
            RetrofitManager.getInstance().retrofit.create(NewsService::class.java)
                .popNewsAsync(AppThemeInstance.getInstance().floatJsonPath)
                .map(ResponseMapper(9)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(ObneTecObserver(flow, resume))
            Unit
        }
        // Only the throwable's message is passed, so a throwable without a message reaches onError
        // as null.
        16 -> { (target as HttpManager.Callback).onError((p1 as Throwable).message); Unit }
        18 -> { p1 as View; (target as AddCarActivity).finish(); Unit }
        19 -> { p1 as View; (target as CarManageActivity).finish(); Unit }
        20 -> { p1 as View; (target as CarParkingIndexActivity).finish(); Unit }
        21 -> { p1 as View; (target as CarParkingPayActivity).finish(); Unit }
        22 -> { p1 as View; (target as MyTaskListActivity).finish(); Unit }
        // Formats one element of a collection's string form. An element identical to the
        // collection prints as a placeholder, which keeps toString from recursing into itself.
        23 -> if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
        24 -> {
            val entry = p1 as Map.Entry<*, *>
            val map = target as AbstractMap<*, *>
            val key = entry.key
            val value = entry.value
            // The same rule applies to map entries: a key or value identical to the map prints as
            // "(this Map)". For example, a map holding itself under key "a" gives a=(this Map).
            StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=')
                .append(if (value !== map) value.toString() else "(this Map)").toString()
        }
        // Every projection renders as a star; the argument is cast only to check its type.
        25 -> { p1 as KTypeProjection; "*" }
        26 -> {
            val ref = target as Ref.BooleanRef
            var result = true
            // Lets the first null through once, then rejects everything else
            if (!ref.element && p1 == null) {
                ref.element = true
                result = false
            }
            // Returns false only for the first null seen while ref.element is false, and sets the
            // flag then. Later nulls and every non-null value give true; for example, inputs null,
            // null, 5 give false, true, true.
            result
        }
        else -> {
            // Kinds 7 and 17 and any kind outside 0..26 land here. Target must be a callback
            // taking latitude, longitude and the info.
            val info = p1 as AddressInfo?
            val callback = target as (Double, Double, AddressInfo?) -> Any?
            if (info != null) {
                // Publishes the new address to the statistics SDK first.
                val location = StatisticsLocation().setAddress(info.address)
                    .setLatitude(info.latitude).setLongitude(info.longitude)
                StatisticsSdk.getInstance().setLocationData(location)
                val utils = AppStatisticUtils.getInstance()
                // A failure here is printed and swallowed, so the caching and the callback still
                // run.
                try {
                    utils.setLocation(info.latitude, info.longitude)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The info is cached in memory and as JSON in storage under a fixed key, both
                // before the callback runs, so the callback can already read the new value.
                GetLocation.addressInfo = info
                val json = GsonUtils.toJson(info)
                MMKVStorage().putString("GetLocation_AddressInfoKey", json)
                callback(info.latitude, info.longitude, info)
            } else {
                // A null info yields zero coordinates and skips all caching, so earlier cached
                // values stay as they were.
                callback(0.0, 0.0, null)
            }
            Unit
        }
    }
}
