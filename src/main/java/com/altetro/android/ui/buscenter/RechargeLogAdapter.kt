/*
 * Binds one recharge record row: subject, amount with a leading plus sign, and payment time.
 */
package com.altetro.android.ui.buscenter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altetro.android.R
import com.altetro.android.bean.BusRechargeLogBean
import com.altetro.android.widget.LBaseAdapter

class RechargeLogAdapter(layout: Int, items: ArrayList<Any>) : LBaseAdapter<Any?>(layout, items) {

    override fun convert(holder: BaseViewHolder?, item: Any?) {
        // Items must be BusRechargeLogBean or null, or the cast throws; an amount of 20 is shown
        // as "+20".
        val bean = item as BusRechargeLogBean?
        holder?.setText(R.id.tv_text, bean?.orderSubject)
            ?.setText(R.id.tv_money, "+" + bean?.amount)
            ?.setText(R.id.tv_time, bean?.payTime)
    }
}
