/*
 * Passes the task list response, or an empty list on failure, to RVPullBinder.bindPullData along
 * with the grid, the adapter and the empty view.
 */
package com.altetro.android.ui.tasks

import com.altetro.android.bean.ResultBean
import com.altetro.android.bean.TaskDataBean
import com.altetro.android.databinding.XcActivityMytaskListLayoutBinding
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.widget.RVPullBinder

class MyTaskListLoadCallback(private val activity: MyTaskListActivity) : HttpCallBack() {

    override fun onFailed(rs: ResultBean?) {
        val binding = MyTaskListActivity.bindingOf(activity) as XcActivityMytaskListLayoutBinding
        RVPullBinder.bindPullData(binding.rvList, activity.appTaskAdapter, arrayListOf<TaskDataBean>(),
                binding.loadEmpty.emptyView, 1, null)
    }

    override fun onSuccess(rs: ResultBean?) {
        // A null rs throws at the assertion; if getList returns null, the method returns early
        // without rebinding, so the grid keeps what it showed before.
        val resp = rs!!.getList<TaskDataBean>(TaskDataBean::class.java) ?: return
        val binding = MyTaskListActivity.bindingOf(activity) as XcActivityMytaskListLayoutBinding
        RVPullBinder.bindPullData(binding.rvList, activity.appTaskAdapter, resp,
                binding.loadEmpty.emptyView, 1, null)
    }

}
