/*
 * Renders each vehicle row with its license number, a default marker shown only when isDefault is
 * "1", and a divider line that is hidden on the last row.
 */
package com.altetro.android.ui.parking

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altetro.android.R
import com.altetro.android.bean.CarManageBean
import com.altetro.android.utils.Ext
import com.altetro.android.widget.LBaseAdapter

class CarManageAdapter(val activity: CarManageActivity, layout: Int, datas: java.util.ArrayList<CarManageBean>) : LBaseAdapter<Any>(layout, datas) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as CarManageBean
        holder.setText(R.id.tv_carNum, bean.license)
        holder.setVisible(R.id.tv_default, bean.isDefault == "1")
        Ext.setClick(holder.getView(R.id.tv_edit)) {

        }
        Ext.setClick(holder.getView(R.id.tv_del)) {

        }


        // The last-row test uses the size of the activity's cars list; for example, with 3 cars
        // the row at position 2 hides its line and positions 0 and 1 show it.
        if (holder.layoutPosition == activity.cars.size - 1) {
            holder.setVisible(R.id.line, false)
        } else {
            holder.setVisible(R.id.line, true)
        }

    }
}
