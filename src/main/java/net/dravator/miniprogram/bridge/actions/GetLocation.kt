/*
 * Gets the device location and answers the bridge call with coordinates and address parts. The
 * permission request is passed in as a function, and create supplies one that asks for coarse and
 * fine location through PermissionHelper. execute calls the first get, which calls the second get,
 * which asks LocationHelper for a fix. A missing permission triggers the requester, and a grant
 * retries the whole lookup.
 */
package net.dravator.miniprogram.bridge.actions

import android.Manifest
import android.content.Context
import android.widget.Toast
import com.google.gson.JsonElement
import net.dravator.miniprogram.CoroutineFragment
import net.dravator.miniprogram.LocationCallback
import net.dravator.miniprogram.LocationHelper
import net.dravator.miniprogram.PermissionHelper
import net.dravator.miniprogram.beans.MPAddressInfo
import net.dravator.miniprogram.beans.MPJsLocation
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * <MPDoc>
 * 功能 获取当前的地理位置
 */
class GetLocation(
    private val permissionRequester: (String?, (Boolean) -> Unit) -> Unit
) : MiniProgramAction {

    /**
     * The title is passed as null and only the message is given. A null address info, whether from
     * a failed fix or a denied permission, is answered through callback.error.
     */
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        get(context, null, "需要定位权限以提供服务") { latitude, longitude, mpAddressInfo ->
            if (mpAddressInfo != null) {
                callback.success(
                    MPJsLocation(
                        latitude,
                        longitude,
                        mpAddressInfo.province,
                        mpAddressInfo.city,
                        mpAddressInfo.district,
                        mpAddressInfo.address
                    )
                )
            } else {
                callback.error("获取定位失败")
            }
        }
    }

    @JvmOverloads
    fun get(
        activity: Context,
        title: String? = "",
        message: String? = "",
        callback:
        @JvmSuppressWildcards(suppress = false)
        ((latitude: Double, longitude: Double, mpAddressInfo: MPAddressInfo?) -> Unit)
    ) {


        get(
            activity, title, callback,
            noPermissionCallback = {
                permissionRequester(message) { granted ->
                    if (granted) {
                        get(activity, title, callback = callback)
                    } else {
                        // The callback is invoked first with 0.0, 0.0 and null so the caller
                        // answers, and the settings dialog and toast follow.
                        callback(0.0, 0.0, null)
                        LocationHelper.showPermissionDialog(activity)
                        Toast.makeText(activity, "暂无定位权限", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
    }

    /**
     * A null message falls back to the default location rationale text.
     */
    companion object {
        @JvmStatic
        fun create(fragment: CoroutineFragment) =
            GetLocation { message, onPermissionResult ->
                PermissionHelper.requestPermissions(
                    fragment,
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    message ?: "应用获取您的位置权限用于获取定位信息"
                ) { granted ->
                    onPermissionResult(granted)
                }
            }
    }

    /**
     * Has no permission handling of its own. It only routes LocationHelper's outcomes to the
     * callback or to noPermissionCallback.
     */
    fun get(
        activity: Context,
        title: String? = "",
        callback: ((latitude: Double, longitude: Double, mpAddressInfo: MPAddressInfo?) -> Unit),
        noPermissionCallback: () -> Unit
    ) {


        LocationHelper.instance.requestLocation(activity, title, object : LocationCallback {
            override fun onLocation(info: MPAddressInfo?) {
                // A null info still calls back, with 0.0 for both coordinates, so callers must
                // check the info for null.
                callback(info?.latitude ?: 0.0, info?.longitude ?: 0.0, info)
            }

            // The LocationCallback passed in here is the one LocationHelper supplied, not this
            // object, so the location service dialog can resume it.
            override fun onServiceClose(context: Context, callback: LocationCallback) {
                LocationHelper.showOpenLocationDialog(context, callback)
            }

            override fun onNoPermission() {
                noPermissionCallback()
            }
        })
    }
}
