/*
 * Receives recharge-record responses, passes the parsed list to RVPullBinder.bindData, and shows
 * the empty view whenever rechargeLogs is still empty after a success or a failure.
 */
package com.altetro.android.ui.buscenter

import com.altetro.android.bean.BusRechargeLogBean
import com.altetro.android.bean.ResultBean
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.utils.visible
import com.altetro.android.widget.RVPullBinder

class RechargeLogCallback(val activity: BusRechargeLogActivity): HttpCallBack() {
    override fun onFailed(bean: ResultBean) {
        super.onFailed(bean)
        // The empty view appears only when no record was loaded yet, so a failed next-page request
        // keeps existing rows visible.
        if (activity.rechargeLogs.isEmpty()) {
            activity.listBinding.loadEmpty.emptyView.visible()
        }
    }

    override fun onSuccess(bean: ResultBean) {
        val list = bean.getList(BusRechargeLogBean::class.java)
        // bindData reads the activity's current pageNum through the lambda each time it is
        // invoked.
        RVPullBinder.bindData(activity.listBinding.rvList, activity.rechargeLogsAdapter, list, activity.listBinding.loadEmpty.emptyView, 1) { activity.pageNum }
        // A first page with zero records leaves rechargeLogs empty, so the empty view is shown.
        if (activity.rechargeLogs.isEmpty()) {
            activity.listBinding.loadEmpty.emptyView.visible()
        }
    }
}
