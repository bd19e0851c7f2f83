/*
 * Shows a paged list of outlets fetched from "/traffic/station/list/{page}" with the last saved
 * coordinates, and opens a navigation dialog when a row is tapped. initView wires the adapter, the
 * pull-to-refresh and load-more listener, then either starts locating at once or first asks for
 * the fine-location permission, remembering a refusal under "never_loc_for_bus". A usable location
 * fix is saved through AmapLBS and the list is refreshed, so rows are requested again with
 * coordinates and OutletAdapter can show distances. page is shared with OutletLoadMoreListener and
 * OutletListCallback, which change and read it.
 */
package com.altetro.android.ui.buscenter

import android.Manifest
import android.view.View
import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.SPUtils
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.OutLetBean
import com.altetro.android.databinding.XcActivityChengcheWangdianListLayoutBinding
import com.altetro.android.utils.AmapLBS
import com.altetro.android.utils.MapUtil
import com.altetro.android.utils.onDebouncedClick
import com.altetro.android.widget.RVPullBinder
import com.dravator.basic.common.utils.HToast

class BusCenterOutletsListActivity: BindingActivity<XcActivityChengcheWangdianListLayoutBinding>() {
    /**
     * Page number placed in the request path; OutletLoadMoreListener increments it on load-more
     * and resets it to 1 on refresh, and OutletListCallback reads it when binding results.
     */
    var page = 1
    /**
     * Backing list shared with outletAdapter; entries are typed Any, so each is cast to OutLetBean
     * when tapped.
     */
    val outlets = ArrayList<Any>()
    lateinit var outletAdapter: OutletAdapter

    /**
     * Exposes binding to OutletListCallback.
     */
    val listBinding get() = binding

    override fun initView() {
        binding.titleBar.leftView.onDebouncedClick { finish() }
        binding.rvList.apply {
            outletAdapter = OutletAdapter(R.layout.xc_item_chengche_wangdian_layout, outlets)
            RVPullBinder.setupPullRecyclerView(this, outletAdapter) { _, _, position ->
                val bean = outlets[position] as OutLetBean
                MapUtil.showNavigationDialog(
                    this@BusCenterOutletsListActivity.context,
                    bean.pointLatitude.toDouble(),
                    bean.pointLongitude.toDouble(),
                    bean.pointAddress
                )
            }
            setOnPullLoadMoreListener(OutletLoadMoreListener(this@BusCenterOutletsListActivity))
        }

        // 检查并请求定位权限
        if (!XXPermissions.isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The prompt appears only if the never-ask flag is unset and AmapLBS has not asked
            // already; otherwise a toast says distances cannot be shown.
            if (SPUtils.getInstance("").getBoolean("never_loc_for_bus").not() && AmapLBS.locationAsked.not()) {
                XPopup.Builder(context).apply {
                    popupInfo.isDarkTheme = true
                    popupInfo.isViewMode = true
                    // Option 0 requests the permission through LocationPermissionCallback; the
                    // other option stores the never-ask flag, so later visits go straight to the
                    // toast.
                    asCenterList("请授予定位权限以显示距离", arrayOf("允许","不再询问(隐藏距离)")) { position, _ ->
                        if (position == 0) {
                            XXPermissions.with(this@BusCenterOutletsListActivity)
                                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                .request(LocationPermissionCallback(this@BusCenterOutletsListActivity))
                        } else {
                            SPUtils.getInstance("").put("never_loc_for_bus", true)
                        }
                    }.show()
                }
            } else {
                HToast.showFormatted("禁止获取定位权限,无法显示距离")
            }
        } else {
            startLocation()
        }
    }

    companion object {
        /**
         * Opens the map at the tapped outlet.
         */
        @JvmStatic
        fun onItemClick(activity: BusCenterOutletsListActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val bean = activity.outlets[position] as OutLetBean
            MapUtil.showNavigationDialog(activity.context, bean.pointLatitude.toDouble(), bean.pointLongitude.toDouble(), bean.pointAddress)
        }

        /**
         * A fix (code 1) is kept and the list reloads with distances.
         */
        @JvmStatic
        fun onLocationUpdated(activity: BusCenterOutletsListActivity, code: Int, location: AMapLocation) {
            if (code == 1) {
                AmapLBS().stop()
                AmapLBS.saveLocation(location)
                activity.binding?.rvList?.refresh()
            }
        }
    }

    fun startLocation() {
        // Only code 1 counts as a fix; the location is saved before the refresh so that getList's
        // getLocInfo returns the new coordinates.
        AmapLBS().requestLocation { code: Int, location: AMapLocation ->
            if (code == 1) {
                AmapLBS().stop()
                AmapLBS.saveLocation(location)
                binding?.rvList?.refresh()
            }
        }
    }

    override fun loadData() {
        getList()
    }

    fun getList() {
        binding.rvList.setRefreshing(false)
        // lat and lon come from the location last saved through AmapLBS.saveLocation, so requests
        // made before a fix carry whatever getLocInfo reports without one.
        val l = AmapLBS.getLocInfo()
        impl.get(
            "/traffic/station/list/$page", mapOf(
                "lat" to l.lat,
                "lon" to l.lon,
            ), OutletListCallback(this)
        )
    }

}
