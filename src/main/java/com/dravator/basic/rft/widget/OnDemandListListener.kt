/*
 * Drives paging and item selection for the on-demand list dialog. Refresh and load-more set the
 * dialog's pageNum and isRefresh before calling requestOnDemandList, and FinishRefreshAction later
 * reads that same flag. An item click loads the whole list into the player of the selection
 * listener's fragment, then either re-presses start or switches programme. It finally highlights
 * the clicked item.
 */
package com.dravator.basic.rft.widget

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.rft.adapter.RtfOnDemandListAdapter
import com.dravator.basic.rft.databinding.FragmentRftOnDemandBinding
import com.dravator.basic.rft.fragment.RtfOnDemandDetailFragment

class OnDemandListListener(val dialog: OnDemandListDialog) : OnRefreshListener,
    OnLoadMoreListener, OnItemClickListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Each load-more requests the next page, and isRefresh false makes FinishRefreshAction
        // stop the load-more indicator.
        dialog.pageNum++
        dialog.isRefresh = false
        dialog.requestOnDemandList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always restarts from page 1.
        dialog.pageNum = 1
        dialog.isRefresh = true
        dialog.requestOnDemandList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as VodProgramBean
        val selector = dialog.selectionListener
        // With no selection listener set, nothing plays, but the item is still highlighted below.
        selector?.let {
            val activeDia = it.dialog
            val adm = activeDia.adapter
            // The list comes from the selection listener's dialog adapter, not from the adapter
            // that was clicked.
            val vods: List<VodProgramBean> = adm.data
            val fragment = it.fragment
            val player =
                fragment.viewBinding.player
            player.setProgramBeanList(vods)

            val selInd = vods.indexOf(bean)
            // If the clicked item is already at playIdx (for example 2 and 2), only the start
            // button is pressed and nothing is set up again.
            if (selInd == player.playIdx) {
                player.startButton.performClick()
            } else {
                fragment.onProgramSelected(bean)
                player.playIdx = selInd
                player.setUp(bean.getPlayUrl(), true, "")
                // Start is pressed 50 ms after setUp, and the selecting dialog is then closed.
                player.postDelayed({ player.startButton.performClick() }, 50)
                activeDia.dismiss()
            }
        }
        dialog.highlightItem(bean.id)
    }
}
