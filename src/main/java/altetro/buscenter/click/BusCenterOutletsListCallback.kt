/*
 * Serves as the single callback object for the outlets list screen, covering location updates,
 * item taps, page loads from pull-to-refresh, and the option picked in a selection popup. Most
 * events are forwarded to the activity's static handlers or fields. The popup option drives
 * location permission: option 0 sets the shared permission-requested flag and asks for fine
 * location, and option 1 shows a toast and saves a flag to stop asking.
 */
package altetro.buscenter.click

import android.Manifest
import android.view.View
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.interfaces.OnSelectListener
import com.altetro.android.ui.buscenter.BusCenterOutletsListActivity
import com.altetro.android.ui.buscenter.LocationPermissionCallback
import com.altetro.android.utils.AmapLBS
import com.altetro.android.widget.RVPullBinder
import com.dravator.basic.common.utils.HToast

class BusCenterOutletsListCallback(
    private val activity: BusCenterOutletsListActivity,
) : AmapLBS.LocCallBack, OnItemClickListener, OnSelectListener, RVPullBinder.CallBack {
    override fun onSelect(position: Int, text: String) {
        // Any position other than 0 or 1 is ignored with no side effect.
        if (position != 0) {
            if (position != 1) {
                return
            }
            HToast.showToast("\u4e0d\u518d\u8bf7\u6c42\u4f4d\u7f6e\u6743\u9650,\u8ddd\u79bb\u5df2\u9690\u85cf")
            // Saves never_loc as true so the choice outlives this screen.
            SPUtils.getInstance("").put("never_loc", true)
            return
        }
        AmapLBS.permissionRequested = true
        val requestPermission2 = XXPermissions.with(activity)
        requestPermission2.permission(Manifest.permission.ACCESS_FINE_LOCATION)
        // The permission result is handled by a LocationPermissionCallback bound to the same
        // activity.
        requestPermission2.request(LocationPermissionCallback(activity))
    }

    override fun onLoaded(page: Int, isEmpty: Boolean) {
        // Only the page number is kept on the activity; isEmpty is not used here.
        activity.page = page
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        BusCenterOutletsListActivity.onItemClick(activity, adapter, view, position)
    }

    override fun onLocationChanged(code: Int, location: AMapLocation) {
        BusCenterOutletsListActivity.onLocationUpdated(activity, code, location)
    }
}
