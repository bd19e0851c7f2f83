/*
 * Binds header items into cells that each take a quarter of the screen width, so four fit across.
 * The icon and the name are cleared rather than filled from ItemData.
 */
package com.dravator.basic.news.widget.header

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.news.R

class EerduosiHeaderAdapter : BaseQuickAdapter<ItemData, BaseViewHolder>(R.layout.item_eerduosi_header){
    override fun convert(holder: BaseViewHolder, itemData: ItemData) {
        holder.itemView.layoutParams.width = DeviceUtils.getScreenWidth(context) / 4
        holder.setImageResource(R.id.iv_icon, 0)
        holder.setText(R.id.tv_name, null)

    }
}
