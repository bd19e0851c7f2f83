/*
 * Pull gestures drive paging: load-more asks for the next page and refresh returns to page 1, both
 * through getList, which reads page.
 */
package com.altetro.android.ui.buscenter

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView

class OutletLoadMoreListener(val activity: BusCenterOutletsListActivity): PullLoadMoreRecyclerView.PullLoadMoreListener {
    override fun onLoadMore() {
        activity.page++
        activity.getList()
    }

    override fun onRefresh() {
        activity.page = 1
        activity.getList()
    }
}
