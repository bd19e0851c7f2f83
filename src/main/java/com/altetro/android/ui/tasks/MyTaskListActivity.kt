/*
 * Lists the user's activity tasks in a two-column pull-to-refresh grid and opens a task's detail
 * through UniSDKUtil when it is tapped. initView builds the adapter over the tasks list and sets
 * up the grid, its spacing and a MyTaskListPullListener. loadData, onResume and loadTasks each
 * post to "/trade/center/user/activity" with a new MyTaskListLoadCallback, which rebinds the grid
 * from the response.
 */
package com.altetro.android.ui.tasks

import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.TaskDataBean
import com.altetro.android.databinding.XcActivityMytaskListLayoutBinding
import com.altetro.android.unisdk.UniSDKUtil
import com.altetro.android.utils.Ext
import com.altetro.android.utils.GridSpacingItemDecoration
import com.altetro.android.widget.RVPullBinder

class MyTaskListActivity : BindingActivity<XcActivityMytaskListLayoutBinding>() {

    lateinit var appTaskAdapter: MyTaskListAdapter

    val tasks = ArrayList<TaskDataBean>()

    companion object {

        fun onItemClick(activity: MyTaskListActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // position is used as an index into the activity's tasks list, so this assumes that
            // list holds the same items, in the same order, as the grid shows.
            val task = activity.tasks[position]
            UniSDKUtil.openActivityDetail(activity.context, task.activityNum)
        }

        fun bindingOf(activity: MyTaskListActivity): ViewBinding {
            return activity.binding
        }

        // Called by the pull listener for both refresh and load-more; it sends the same request
        // with no parameters each time.
        fun loadTasks(activity: MyTaskListActivity) {
            activity.impl.post2("/trade/center/user/activity", null, MyTaskListLoadCallback(activity))
        }
    }

    override fun initView() {
        Ext.setClick(binding.titleBar.leftView) { view -> onBackPressed() }

        appTaskAdapter = MyTaskListAdapter(R.layout.xc_item_home_tasks_layout, tasks)
        RVPullBinder.setupPullRecyclerView(binding.rvList, appTaskAdapter) { adapter, view, position ->
            onItemClick(this, adapter, view, position)
        }

        // Two columns; the decoration below uses the same span count of 2, with 10dp spacing
        // converted to pixels.
        binding.rvList.setGridLayout(2)
        val decoration = GridSpacingItemDecoration(2, SizeUtils.dp2px(10f))
        binding.rvList.recyclerView.addItemDecoration(decoration)
        binding.rvList.setOnPullLoadMoreListener(MyTaskListPullListener(this))
    }

    override fun loadData() {
        impl.post2("/trade/center/user/activity", null, MyTaskListLoadCallback(this))
    }

    /**
     * Requests the list again each time the screen resumes, so the grid is rebuilt from fresh data
     * when the user comes back to it.
     */
    override fun onResume() {
        super.onResume()

        impl.post2("/trade/center/user/activity", null, MyTaskListLoadCallback(this))
    }

}
