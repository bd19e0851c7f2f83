/*
 * Pull gestures drive paging of recharge records: load-more asks for the next pageNum and refresh
 * returns to 1, both through getList, which reads pageNum.
 */
package com.altetro.android.ui.buscenter

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView

class RechargeLogLoadMoreListener(val activity: BusRechargeLogActivity): PullLoadMoreRecyclerView.PullLoadMoreListener {
    override fun onLoadMore() {
        activity.pageNum++
        activity.getList()
    }

    override fun onRefresh() {
        activity.pageNum = 1
        activity.getList()
    }
}
