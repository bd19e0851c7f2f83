/*
 * Shows a list of location names and highlights chosen rows in green. Before any tap, every row
 * whose name equals currentLocation is highlighted. A tap stores the tapped row in
 * selectedPosition and rebinds it. Once a second, different row is tapped, ignoreNameMatch is set
 * and the name match stops applying, so from then on only the tapped row is highlighted.
 */
package com.dravator.basic.main.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.allive.LocationBean
import com.dravator.basic.main.R

class ChooseAreaAdapter(locationList : List<LocationBean> , val currentLocation: String) : BaseQuickAdapter<LocationBean, BaseViewHolder>(
    R.layout.area_selector_item, locationList.toMutableList()
) {

    /**
     * -1 (INITIAL_POSITION) means no row has been tapped yet; this field is public, so callers can
     * read the chosen index.
     */
    var selectedPosition = -1
    private var ignoreNameMatch = false

    override fun convert(helper: BaseViewHolder, item: LocationBean) {
        val tvmArea = helper.getView<TextView>(R.id.tv_area)
        tvmArea.text = item.name
        // Color and background are reset first because holders are recycled; the when below only
        // adds the highlight.
        tvmArea.setTextColor(context.resources.getColor(R.color.black))
        tvmArea.background = null
        helper.itemView.setOnClickListener {
            // Only runs when an earlier, different row was selected. Example: row 2 is selected
            // and row 5 is tapped; row 2 is queued for rebind, and by the time it rebinds
            // selectedPosition is 5, so row 2 comes back plain and the name match is switched off
            // as well.
            if (

                selectedPosition != INITIAL_POSITION &&
                selectedPosition != helper.absoluteAdapterPosition
            ) {
                ignoreNameMatch = true
                notifyItemChanged(selectedPosition)
            }
            selectedPosition = helper.absoluteAdapterPosition
            notifyItemChanged(selectedPosition)
        }
        when {
            helper.absoluteAdapterPosition == selectedPosition -> {
                tvmArea.setTextColor(context.resources.getColor(R.color.color_ff3bc153))
                tvmArea.setBackgroundResource(R.drawable.shape_corner_20_green)
            }

            // The name match applies only until ignoreNameMatch is set; rows that match neither
            // case keep the reset style.
            !ignoreNameMatch && item.name == currentLocation -> {
                tvmArea.setTextColor(context.resources.getColor(R.color.color_ff3bc153))
                tvmArea.setBackgroundResource(R.drawable.shape_corner_20_green)
            }
        }
    }

    companion object {
        private const val INITIAL_POSITION = -1
    }
}
