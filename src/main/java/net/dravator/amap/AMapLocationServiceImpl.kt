/*
 * Sets up AMap location for callers reached through the ARouter path: each public method first
 * reports privacy as shown and agreed, then does its work. startLocation reuses the location
 * client, option and listener held by AMapLocationManager, points the listener's result callback
 * at the caller, and then stops and restarts the client. skipLocationPointSelect passes a
 * LocationPageConfig to LocationPointActivity and turns the LocationPointEntity it returns into
 * callback arguments. The privacy calls come before any client work in both paths.
 */
package net.dravator.amap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.GsonUtils
import com.dravator.basic.common.ghost.Ghost
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.common.service.AMapLocationService
import com.dravator.basic.core.base.ResultCallback
import com.dravator.lbsamap.locationPoint.LocationPointActivity
import com.dravator.lbsamap.locationPoint.LocationPointEntity
import com.dravator.lbsamap.locationPoint.LocationPointSelect.LocationPageConfig
import org.json.JSONObject

@Route(path = "/amap/service/AMapLocationService")
class AMapLocationServiceImpl : AMapLocationService {

    /**
     * Does nothing; all setup happens on each call to the methods below.
     */
    override fun init(context: Context?) {}

    override fun startLocation(context: Context, callback: (locationInfo: AddressInfo?) -> Unit) {
        // AMap config
        val locationContext = AMapLocationManager.getInstance(context).context
        // The AMap SDK expects these privacy calls before a location client is used, so they run
        // ahead of everything else here.
        AMapLocationClient.updatePrivacyShow(locationContext, true, true)
        AMapLocationClient.updatePrivacyAgree(locationContext, true)

        val manager = AMapLocationManager.getInstance(context)
        // Wraps the typed callback as (Any?) -> Unit so it fits ResultCallback. The cast assumes
        // the listener passes an AddressInfo or null; any other value throws ClassCastException.
        val listener = { addressInfo: Any? -> callback.invoke(addressInfo as AddressInfo?) }
        val client = manager.locationClient
        // If the manager has no client or no option, nothing starts and the callback is never
        // called.
        if (client != null) {
            val option = manager.clientOption
            if (option != null) {
                client.setLocationOption(option)
                // Assigning replaces any callback an earlier startLocation call put on the
                // manager's listener, so only the latest caller is notified.
                manager.locationListener?.resultCallback = ResultCallback(listener, 0)
                // restart so the new option and listener take effect
                client.stopLocation()
                client.startLocation()
            }
        }
    }

    override fun skipLocationPointSelect(
        activity: FragmentActivity,
        themeColor: Int,
        needKeyWordHighlight: Boolean,
        callback: (
            latitude: Double?,
            longitude: Double?,
            address: String?,
            addressInfo: JSONObject?
        ) -> Unit
    ) {

        // AMap config
        val locationContext = AMapLocationManager.getInstance(activity).context
        AMapLocationClient.updatePrivacyShow(locationContext, true, true)
        AMapLocationClient.updatePrivacyAgree(locationContext, true)

        // The config carries the theme colour and the keyword highlight flag under
        // "BUNDLE_CONFIG_KEY"; the key has to match what LocationPointActivity reads.
        val option = LocationPageConfig()
        option.themeColor = themeColor
        option.isNeedKeyWordHightLight = needKeyWordHighlight
        val intent = Intent(activity, LocationPointActivity::class.java).apply {
            putExtras(Bundle().apply {
                putParcelable("BUNDLE_CONFIG_KEY", option)
            })

        }
        val fragmentManager = activity.supportFragmentManager
        // Ghost starts the activity and hands its result data to the lambda; the result code is
        // ignored.
        Ghost.launchFromFragmentActivity(activity, intent) { _, data ->
            val entity = data?.extras?.getParcelable<LocationPointEntity>("BUNDLE_RESULT_KEY")
            entity?.apply {
                // Round-trips the whole entity through Gson so the caller gets every field as a
                // JSONObject, not just the three values passed separately.
                val addressInfoJson = JSONObject(GsonUtils.toJson(this))
                callback.invoke(latitude, longitude, fullAddress, addressInfoJson)
            } ?: kotlin.run {
                // With no data or no entity in the result, the caller gets 0.0, 0.0 and nulls, not
                // null coordinates.
                callback.invoke(0.0, 0.0, null, null)
            }
        }
    }

    companion object {
        /** Hands an AMap location result to a caller's callback (see ResultCallback). */
        @JvmStatic
        fun invokeCallback(callback: (Any?) -> Unit, addressInfo: AddressInfo?) {
            callback.invoke(addressInfo)
        }
    }
}
