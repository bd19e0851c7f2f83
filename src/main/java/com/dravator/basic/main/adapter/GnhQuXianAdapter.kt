/*
 * Shows channel names as rounded chips and marks the chip whose id equals selectedId. The selected
 * chip gets bold red text on a light-red background with 8dp corners; every other chip gets
 * regular black text on the theme background. A new selectedId shows only once rows are rebound.
 */
package com.dravator.basic.main.adapter

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R

class GnhQuXianAdapter(
    var selectedId: String
) :
    BaseQuickAdapter<ChannelBean, BaseViewHolder>(R.layout.recycler_item_qnh_qu_xian, null) {
    override fun convert(holder: BaseViewHolder, item: ChannelBean) {
        val title: TextView = holder.getView(R.id.tv_location)
        // A null name is shown as empty text.
        title.text = item.name ?: ""
        // TextUtils.equals compares by value and treats a null item id as unequal to the non-null
        // selectedId.
        if (TextUtils.equals(selectedId, item.id)) {
            title.setTextColor(title.context.getColor(R.color.color_gnh_red))
            // Each branch builds its own GradientDrawable and sets color, background and boldness,
            // so a recycled row never keeps the other state's look.
            val drawable = GradientDrawable()
            drawable.setColor(title.context.getColor(R.color.color_gnh_red_12))
            drawable.cornerRadius = DeviceUtils.dpToPxSystem(8f)
            title.background = drawable
            title.paint.isFakeBoldText = true
        } else {
            title.setTextColor(title.context.getColor(R.color.black))
            val drawable = GradientDrawable()
            drawable.setColor(title.context.getColor(R.color.theme_big_bg_color))
            drawable.cornerRadius = DeviceUtils.dpToPxSystem(8f)
            title.background = drawable
            title.paint.isFakeBoldText = false
        }
    }
}
