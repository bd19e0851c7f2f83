/*
 * Binds each channel into an area selection row. The selected channel shows its name bold in the
 * app theme colour, with a visible tinted check icon. Other channels show plain text in the
 * day/night colour, with the icon hidden.
 */
package com.dravator.basic.news.widget.header

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.news.R

class SelectAreaAdapter : BaseQuickAdapter<ChannelBean,BaseViewHolder>(R.layout.item_select_area) {
    override fun convert(holder: BaseViewHolder, item: ChannelBean) {
        holder.getView<TextView>(R.id.tv_area_name).apply {
            text = item.name
            // Both branches set the colour and the typeface, so a recycled row never keeps the
            // style of a previously selected item.
            if (item.isSelected) {
                this.setTextColor(AppThemeInstance.getInstance().appThemeColor)
                typeface = Typeface.DEFAULT_BOLD
            }else {
                setTextColor(this@SelectAreaAdapter.context.getColor(R.color.day_black_night_white))
                typeface = Typeface.DEFAULT
            }
        }
        holder.setVisible(R.id.iv_select, item.isSelected)
        holder.getView<ImageView>(R.id.iv_select)
            .setColorFilter(AppThemeInstance.getInstance().appThemeColor)
    }
}
