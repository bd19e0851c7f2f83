/*
 * Collects TravelCardActivity's popup and list callbacks in one object. A select choice goes to
 * onQrcodeClick with its position, a confirm calls backToHome, and a list item click opens the
 * detail page for that item.
 */
package travelcard

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.altetro.android.bean.TravelDataBean
import com.altetro.android.ui.travelcard.TravelCardActivity
import com.altetro.android.ui.travelcard.TravelCardDetailActivity
import com.altetro.android.utils.Ext

class TravelCardListener constructor(private val activity: TravelCardActivity) : OnConfirmListener, OnItemClickListener, OnSelectListener {
    override fun onSelect(position: Int, text: String?) {
        activity.onQrcodeClick(position)
    }

    override fun onConfirm() {
        activity.backToHome()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes the adapter holds ChildrenListBean items; anything else throws
        // ClassCastException. The item's id is passed to the detail page under the key "id".
        val item = adapter.getItem(position) as TravelDataBean.ChildrenListBean
        val bundle = Bundle()
        bundle.putString("id", item.id)
        Ext.startActivity(activity, TravelCardDetailActivity::class.java, bundle)
    }
}
