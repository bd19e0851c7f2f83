/*
 * Turns pull-to-refresh and load-more gestures into topic requests. A refresh restarts at page 1
 * and a load-more advances one page, and each sets hasMorePages before loadTopics so the result
 * handling knows the mode.
 */
package net.dravator.topics.widget.dialog

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ChooseTopicRefreshListener(val dialog: ChooseTopicDialog) : OnRefreshListener, OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        dialog.pageNum++
        dialog.hasMorePages = false
        dialog.loadTopics()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        dialog.pageNum = 1
        dialog.hasMorePages = true
        dialog.loadTopics()
    }
}
