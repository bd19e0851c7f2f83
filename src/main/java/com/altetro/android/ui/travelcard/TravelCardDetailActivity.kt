/*
 * Shows one attraction's travel card details: initView wires clicks and either starts a location
 * fix or deals with location permission, loadData fetches the detail using the current AmapLBS
 * location, and openNavigation uses the loaded detail to offer map navigation. The detail field is
 * the shared state, null until the request succeeds, and the address row and navigation both
 * depend on it.
 */
package com.altetro.android.ui.travelcard

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.ResultBean
import com.altetro.android.bean.TravelCardDetailBean
import com.altetro.android.databinding.XcTravelCardDetailLayoutBinding
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.utils.AmapLBS
import com.altetro.android.utils.MapUtil
import com.altetro.android.utils.formatDouble
import com.altetro.android.utils.safeClick
import com.altetro.android.utils.safeGone
import com.altetro.android.utils.safeVisible
import com.dravator.basic.common.utils.HToast
import travelcard.TravelCardDetailClickListener
import travelcard.TravelCardDetailLocationListener

class TravelCardDetailActivity : BindingActivity<XcTravelCardDetailLayoutBinding>() {

    /**
     * Read from the intent extra "id" in loadData and sent as the request's id parameter.
     */
    var attractionId: String? = "" //景点id
    /**
     * Null until loadData succeeds; openNavigation reads it from the companion object.
     */
    var detail: TravelCardDetailBean? = null


    override fun initView() {
        binding.titleBar.leftView.safeClick(TravelCardDetailClickListener(this, 0))
        // Kept hidden until loadData receives a detail, so the navigation row cannot be tapped
        // before coordinates exist.
        binding.llBottomAddress.safeGone()
        binding.llTel.safeClick(TravelCardDetailClickListener(this, 1))
        binding.llBottomAddress.safeClick(TravelCardDetailClickListener(this, 2))
        if (XXPermissions.isGranted(context, Permission.ACCESS_FINE_LOCATION)) {
            AmapLBS().startLocation(TravelCardDetailLocationListener(this))
        } else {
            // Either the stored never-ask flag or AmapLBS.locationDenied suppresses the popup, and
            // only a toast is shown; otherwise a popup list offers two choices, handled by
            // TravelCardDetailLocationListener.
            val neverForBus = SPUtils.getInstance().getBoolean("never_loc_for_bus", false)
            if (neverForBus ||
                AmapLBS.locationDenied) {
                //用户禁止获取定位权限 或者 隐藏距离
                HToast.showFormatted("禁止获取定位权限,无法显示距离")
            } else {
                XPopup.Builder(context).apply {
                    popupInfo.isDarkTheme = true
                    popupInfo.isViewMode = true

                }.asCenterList(
                    "请授予定位权限以显示距离", arrayOf("允许", "不再询问(隐藏距离)"), TravelCardDetailLocationListener(this)
                ).show()
            }
        }

    }

    override fun loadData() {
        attractionId = intent.getStringExtra("id")
        // The lat and lng sent are whatever AmapLBS holds at request time, so a fix that arrives
        // after this call does not change this request's parameters.
        impl.get("travel/pass/attraction/detail", mapOf(
            "id" to attractionId,
            "lat" to AmapLBS.getLocInfo().lat,
            "lng" to AmapLBS.getLocInfo().lng
        ), object : HttpCallBack() {
            override fun onSuccess(bean: ResultBean) {
                detail = bean.getData(TravelCardDetailBean::class.java)
                detail?.run {
                    if (binding != null) {
                        //标题
                        binding.tvTitle.text = title
                        binding.tvContent.setRichText(description)
                        //地址信息
                        binding.tvAddress.text = address
                        //距离
                        val d = distance.toFloat() / 1000
                        binding.tvDistance.text = "距离您${formatDouble(d)}公里"

                        // The distance text is shown only when AmapLBS reports location as
                        // enabled, even though the value is always filled in.
                        if (AmapLBS.getLocInfo().enabled) {
                            binding.tvDistance.safeVisible()
                        } else {
                            binding.tvDistance.safeGone()
                        }
                    }

                    detail?.run {
                        binding.llBottomAddress.safeVisible()
                    }?:run{
                        binding.llBottomAddress.safeGone()
                    }
                    impl.getAmapPoi(title)
                }
            }
        })
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun openNavigation(activity: TravelCardDetailActivity, view: View){
            val detail = activity.detail
            val lat = if (detail != null) detail.pointLatitude.toDouble() else 0.0
            val lon = if (detail != null) detail.pointLongitude.toDouble() else 0.0
            val addr = if (detail != null) detail.address else ""

            // A missing detail yields 0.0 above, so this check covers both an unloaded screen and
            // a coordinate of exactly zero.
            if (lat == 0.0 || lon == 0.0){
                HToast.showFormatted("数据加载,请稍后")
                return
            }
            MapUtil.showNavigationDialog(activity.context, lat, lon, addr)

        }

    }
}
