/*
 * Lists channels as selectable locations and supports text filtering through SelectLocationFilter.
 * The base adapter's data holds the full list, while items holds the rows being shown. setList
 * fills both, and the filter replaces only items. Item count and row binding both read items, so
 * after filtering the rows follow the filtered list.
 */
package com.dravator.basic.main.adapter

import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R

import java.util.ArrayList

class SelectLocationAdapter : BaseQuickAdapter<ChannelBean, BaseViewHolder>(
    R.layout.item_select_location, null
), Filterable {

    /**
     * The visible list; replaced by setList and by SelectLocationFilter.publishResults.
     */
    var items: List<ChannelBean> = ArrayList()

    override fun getFilter(): Filter = SelectLocationFilter(this)

    /**
     * Counted from items rather than the base data, so filtering changes how many rows appear.
     */
    override fun getDefItemCount(): Int {

        return items.size
    }

    override fun setList(list: Collection<ChannelBean>?) {

        super.setList(list)

        // The cast requires a List; after setList the same collection backs both the base data and
        // items.
        items = list as List<ChannelBean>
    }

    override fun convert(viewHolder: BaseViewHolder, item: ChannelBean) {

        // The row is read from items at the binding position instead of from the item argument,
        // since after filtering the base data and the shown rows differ.
        val data = items[viewHolder.bindingAdapterPosition]

        val title = viewHolder.getView<TextView>(R.id.tv_area_name)

        title.text = data!!.name

        // isSelected sets the theme color, bold text and the check icon's visibility together.
        if (data.isSelected) {
            title.setTextColor(AppThemeInstance.getInstance().getAppThemeColor())
            title.paint.isFakeBoldText = true
        } else {
            title.setTextColor(title.context.getColor(R.color.day_black_night_white))
            title.paint.isFakeBoldText = false
        }

        viewHolder.setVisible(R.id.iv_select,data.isSelected)

        val ivSelect = viewHolder.getView<ImageView>(R.id.iv_select)
        ivSelect.setColorFilter(AppThemeInstance.getInstance().getAppThemeColor())

    }
}
