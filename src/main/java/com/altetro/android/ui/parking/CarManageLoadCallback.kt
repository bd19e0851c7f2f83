/*
 * Handles the "vehicle/list" response by handing the parsed CarManageBean list, or an empty list
 * on failure, to RVBinder.bindAdapter together with the layout's empty view.
 */
package com.altetro.android.ui.parking

import com.altetro.android.bean.CarManageBean
import com.altetro.android.bean.ResultBean
import com.altetro.android.databinding.XcManageCarListLayoutBinding
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.widget.RVBinder

class CarManageLoadCallback(private val activity: CarManageActivity) : HttpCallBack() {

    override fun onFailed(rs: ResultBean?) {
        super.onFailed(rs)
        val binding = CarManageActivity.bindingOf(activity) as XcManageCarListLayoutBinding
        RVBinder.bindAdapter(activity.carAdapter, listOf<CarManageBean>(), binding.emptyView.emptyView)
    }

    override fun onSuccess(rs: ResultBean?) {
        // rs is asserted non-null, so a null result throws; if getList returns null, the method
        // returns early and the adapter keeps its previous rows.
        val resp = rs!!.getList<CarManageBean>(CarManageBean::class.java) ?: return
        val binding = CarManageActivity.bindingOf(activity) as XcManageCarListLayoutBinding
        RVBinder.bindAdapter(activity.carAdapter, resp, binding.emptyView.emptyView)
    }

}
