/*
 * Updates the dialog's selection and the adapter's highlighted id whenever a grid item is tapped.
 */
package com.dravator.basic.main.widget

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.adapter.GnhQuXianAdapter

class GnhQuXianItemClickListener(
    private val dialog: GnhQuXianDialog,
    private val adapter: GnhQuXianAdapter
) : OnItemClickListener {
    override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the channel whose id equals the dialog's initial selectedId clears
        // selectedChannel, so confirm then only dismisses. Any other item becomes the selection.
        if (dialog.selectedId != (adapter.getItem(position) as ChannelBean).id) {
            dialog.selectedChannel = (adapter.getItem(position) as ChannelBean)
        } else {
            dialog.selectedChannel = null
        }
        // The highlight moves to the tapped item even when the selection was cleared. The full
        // refresh redraws every row.
        adapter.selectedId = (adapter.getItem(position) as ChannelBean).id
        adapter.notifyDataSetChanged()
    }
}
