/*
 * Receives outlet-list responses, passes the parsed list to RVPullBinder.bindData, and shows the
 * empty view whenever outlets is still empty after a success or a failure.
 */
package com.altetro.android.ui.buscenter

import com.altetro.android.bean.OutLetBean
import com.altetro.android.bean.ResultBean
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.utils.visible
import com.altetro.android.widget.RVPullBinder

class OutletListCallback(val activity: BusCenterOutletsListActivity): HttpCallBack() {
    override fun onFailed(bean: ResultBean) {
        super.onFailed(bean)
        // The empty view appears only when nothing was loaded yet, so a failed load-more keeps
        // existing rows on screen.
        if (activity.outlets.isEmpty()) {
            activity.listBinding.loadEmpty.emptyView.visible()
        }
    }

    override fun onSuccess(bean: ResultBean) {
        val list = bean.getList(OutLetBean::class.java)
        // bindData reads the activity's current page through the lambda each time it is invoked.
        RVPullBinder.bindData(activity.listBinding.rvList, activity.outletAdapter, list, activity.listBinding.loadEmpty.emptyView, 1) { activity.page }
        // A first page with zero rows leaves outlets empty, so the empty view is shown.
        if (activity.outlets.isEmpty()) {
            activity.listBinding.loadEmpty.emptyView.visible()
        }
    }
}
