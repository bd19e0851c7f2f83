/*
 * Lists channels by name and marks the one whose code equals selectedCode with a visible check
 * icon and a rounded background.
 */
package net.dravator.topics.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import net.dravator.topics.R

/**
 * 选择板块
 */
class ChoosePlateAdapter : BaseQuickAdapter<CommunityChannelBean, BaseViewHolder>(R.layout.topic_item_choose_topic) {

    /**
     * While this is null, convert skips the whole marking block, so a recycled row keeps the icon
     * visibility and background it was last bound with.
     */
    var selectedCode: String? = null

    override fun convert(holder: BaseViewHolder, item: CommunityChannelBean) {
        val llContainer: LinearLayout = holder.getView(R.id.ll_container)
        val ivChoose: ImageView = holder.getView(R.id.iv_choose)
        holder.setText(R.id.tv_name, item.name)

        selectedCode?.run {
            // With selectedCode "a", an item whose code is "a" shows the icon and the background.
            // An item with code "b" hides the icon and clears the background.
            if (item.code == this) {
                ivChoose.visibility = View.VISIBLE
                llContainer.background = context.getDrawable(R.drawable.topic_shape_black_4_corner_8)
            } else {
                ivChoose.visibility = View.GONE
                llContainer.background = null
            }
        }
    }
}
