/*
 * Handles two things for TravelCardDetailActivity: the choice made in the location-permission
 * prompt, and AMap location updates. Choice 0 asks for fine location permission, and choice 1
 * stores a flag so the permission is not requested again. A location update for position 1 stops
 * location, saves the result, and reloads the page's data.
 */
package travelcard

import android.Manifest
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.SPUtils
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.interfaces.OnSelectListener
import com.altetro.android.ui.travelcard.LocationPermissionCallback
import com.altetro.android.ui.travelcard.TravelCardDetailActivity
import com.altetro.android.utils.AmapLBS
import com.dravator.basic.common.utils.HToast

class TravelCardDetailLocationListener constructor(private val activity: TravelCardDetailActivity) : AmapLBS.LocCallBack, OnSelectListener {
    override fun onSelect(position: Int, text: String?) {
        when (position) {
            0 -> {
                // The flag is set before the system prompt appears, so it is raised whatever the
                // user answers; LocationPermissionCallback gets the answer.
                AmapLBS.permissionRequested = true
                XXPermissions.with(activity)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .request(LocationPermissionCallback(activity))
            }
            1 -> {
                HToast.showToast("\u4e0d\u518d\u8bf7\u6c42\u4f4d\u7f6e\u6743\u9650,\u8ddd\u79bb\u5df2\u9690\u85cf")
                // remember that the location permission should not be asked for again
                SPUtils.getInstance("").put("never_loc", true)
            }
        }
    }

    override fun onLocationChanged(position: Int, location: AMapLocation?) {
        // Updates for any other position are ignored.
        if (position == 1) {
            AmapLBS().stopLocation()
            AmapLBS.saveLocation(location)
            activity.loadData()
        }
    }
}
