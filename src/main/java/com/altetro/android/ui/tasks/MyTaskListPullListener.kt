/*
 * Pull-to-refresh and load-more both call loadTasks, which posts the same request for the list
 * with no parameters.
 */
package com.altetro.android.ui.tasks

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView

class MyTaskListPullListener(private val activity: MyTaskListActivity) : PullLoadMoreRecyclerView.PullLoadMoreListener {

    override fun onLoadMore() {
        MyTaskListActivity.loadTasks(activity)
    }

    override fun onRefresh() {
        MyTaskListActivity.loadTasks(activity)
    }
}
