/*
 * Handles the news list's pull-up load-more by advancing the activity's page number and requesting
 * that page for the selected tab, or for typeId when no tab is selected; pull refresh does
 * nothing.
 */
package com.altetro.android.ui.news

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView

class LoadMoreListener(val activity: NewsListActivity): PullLoadMoreRecyclerView.PullLoadMoreListener {
    override fun onRefresh() {
    }

    override fun onLoadMore() {
        // A null tab list loads nothing and leaves pageNum unchanged.
        activity.tabList?.let {

            activity.pageNum += 1
            //加载更多数据，修改 UI 界面
            try {
                //判断
                if (activity.selectedTabPosition != -1) {

                    activity.loadNewsList(activity.tabList!![activity.selectedTabPosition].id)
                } else {
                    activity.loadNewsList(activity.typeId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
