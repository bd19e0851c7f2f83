/*
 * Looks up the device's current address and reports it through callback, passing null whenever no
 * fix can be started. startLocation checks in order that a LocationManager exists, that system
 * location is switched on, and that fine and coarse permission are both granted. It then prefers
 * the AMap location service unless config turns it off, and otherwise asks the network or GPS
 * provider for one update. A missing permission goes to noPermissionCallback instead, and the
 * other paths report through locationListener, which only forwards to callback.
 */
package net.dravator.location.sys

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.text.TextUtils
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.common.service.AMapLocationService
import com.dravator.basic.common.service.SystemLocationService
import com.dravator.basic.common.widget.dialog.OpenLocationDialog
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.subscribe.fragment.DelegatingClickListener
import com.dravator.xinhuasdk.utils.DataHelper
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/system/service/SystemLocationService")
class SystemLocationServiceImpl : SystemLocationService {
    override fun init(context: Context?) {

    }

    override fun startLocation(
        context: Context,
        showDialogFlag: String?,
        noPermissionCallback: () -> Unit,
        callback: (AddressInfo?) -> Unit
    ) {
        val locationListener = object : XHLocationManager.OnLocationListener {
            override fun onLocationResult(addressInfo: AddressInfo?) {
                callback(addressInfo)
            }

        }
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        if (locationManager == null) {
            locationListener.onLocationResult(null)
            return
        }

        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            DataHelper.init(context)

            // The prompt is shown only when showDialogFlag is exactly "1" (a null flag never
            // matches) and the time stored under KEY_DISABLE_LOCATION_DATE does not fall on today,
            // so a time from today keeps the dialog off for the rest of that day.
            val time =
                DataHelper.preferences.get("KEY_DISABLE_LOCATION_DATE", 0L, -1L) as Long

            if (TextUtils.equals("1", showDialogFlag) && !DateUtils.isToday(time)) {
                val openLocationDialog = OpenLocationDialog()
                openLocationDialog.isCancelable = false
                openLocationDialog.title = "温馨提示"
                openLocationDialog.message = "需要打开系统定位开关，用于提供精确的定位类服务"
                openLocationDialog.positiveText = "设置"
                // Both buttons are given locationListener, and when the dialog is shown this
                // method itself sends no result.
                openLocationDialog.positiveListener = DelegatingClickListener(3, context, locationListener)
                openLocationDialog.negativeText = "取消"
                openLocationDialog.negativeListener = LocationRetryListener(locationListener)
                // Only an RxAppCompatActivity can host the dialog; any other context gets a null
                // address at once.
                if (context is RxAppCompatActivity) {
                    openLocationDialog.showDialog(context.getSupportFragmentManager())
                } else {
                    locationListener.onLocationResult(null)
                }
            } else {
                locationListener.onLocationResult(null)
            }
            return
        }

        // Either permission missing is enough to stop here, and on this path only
        // noPermissionCallback runs, never callback.
        if (
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
            ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            noPermissionCallback()
            return
        }

        XHLocationManager.INSTANCE.lastAddress = null
        // 未配置 closeAmapLocation 时默认使用高德定位
        val hasLib =
            if (AppConfigChecks.has("closeAmapLocation")) {
                !AppConfigBooleans.getBoolean("closeAmapLocation")
            } else {
                true
            }

        // A null service, whether ARouter finds none or hasLib is false, falls through to the
        // system provider path below.
        val aMapLocationService = if (hasLib) {
            ARouter.getInstance().navigation(AMapLocationService::class.java) as AMapLocationService?
        } else {
            null
        }

        if (aMapLocationService != null) {
            aMapLocationService.startLocation(
                context,
                { AddressInfoConverter(locationListener).invoke(it) }
            )
            return
        }


        // getProviders(true) lists only enabled providers, and network wins over GPS when both are
        // on: for [passive, gps] the choice is GPS, and a list with neither reports null.
        val enabledProviders = locationManager.getProviders(true)
        val providerName = when {
            enabledProviders.contains(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            enabledProviders.contains(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            else -> {
                locationListener.onLocationResult(null)
                return
            }
        }

        // requestSingleUpdate delivers at most one fix, and LocationUpdateListener receives it on
        // the main looper.
        locationManager.requestSingleUpdate(
            providerName,
            LocationUpdateListener(locationListener, context),
            Looper.getMainLooper()
        )
    }
}
