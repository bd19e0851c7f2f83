/*
 * Routes item clicks from several lists by an integer type, casting the untyped target for each
 * branch: 1 expects a ChooseAreaDialog, 2 a JXXWHomeToolbarPop, and any other type a
 * SearchProgramHeadView. A target of the wrong class makes the cast throw ClassCastException. Type
 * 2 opens the tapped channel and closes the popup. The default branch builds a Bundle for a
 * program detail screen and navigates by route.
 */
package com.dravator.basic.main.widget

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.main.adapter.GridNavigationAdapter

class ItemClickDispatcher(private val type: Int, private val target: Any) :
    GridNavigationAdapter.OnItemClickListener, OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            1 -> {
                target as ChooseAreaDialog
                // Clicking an area item is not handled and always fails.
                throw NullPointerException()
            }
            2 -> {
                target as JXXWHomeToolbarPop
                // Reads from the adapter that raised the click, whereas the default branch reads
                // from target.programAdapter.
                val channelBean: ChannelBean = adapter.getItem(position) as ChannelBean
                ARouterUtils.openChannel(target.context, channelBean)
                target.dismiss()
            }
            else -> {
                target as SearchProgramHeadView
                val vodProgramBean = target.programAdapter.getItem(position) as VodProgramBean
                // Program type 1 counts as live. The bundle's "type" then encodes live as 0 and
                // anything else as 1.
                val isLive = vodProgramBean.type == 1
                val bundle = Bundle().apply {
                    putString("programId", vodProgramBean.programId)
                    putString("PID", vodProgramBean.id)
                    putString("share_url", vodProgramBean.shareUrl)
                    // PID and snippetId both carry the item's id.
                    putString("snippetId", vodProgramBean.id)
                    putInt("type", if (isLive) 0 else 1)
                    putInt("page_num", 1)
                    var tempData: ArrayList<VodProgramBean>? =
                        target.programAdapter.data as ArrayList<VodProgramBean>?
                    if (!isLive) {
                        // For non-live programs, only entries with type 2 are passed on. For
                        // example, data types [1, 2, 2] give a list of the two type-2 beans, and
                        // null or empty data gives an empty list. Live programs pass the adapter
                        // data as is.
                        val list = ArrayList<VodProgramBean>()
                        if (tempData != null && tempData.size > 0) {
                            tempData.forEach { bean ->
                                if (bean.type == 2) {
                                    list.add(bean)
                                }
                            }
                        }
                        tempData = list
                    }
                    putParcelableArrayList("KEY_DATA", tempData)
                }
                ARouterUtils.navigate(null, bundle, "/rft/RftVodDetailHaveCommentActivity")
            }
        }
    }
}
