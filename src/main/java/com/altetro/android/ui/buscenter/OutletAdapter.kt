/*
 * Binds one outlet row: its name, its distance in meters, and a fixed outlet icon.
 */
package com.altetro.android.ui.buscenter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altetro.android.R
import com.altetro.android.bean.OutLetBean
import com.altetro.android.utils.AmapLBS
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.widget.LBaseAdapter

class OutletAdapter(layout: Int, items: ArrayList<Any>) : LBaseAdapter<Any?>(layout, items) {

    override fun convert(holder: BaseViewHolder?, item: Any?) {
        // Items must be OutLetBean or null, or the cast throws; the distance label is visible only
        // when AmapLBS reports a saved location, e.g. distance 350 shows as "350米".
        val bean = item as OutLetBean?
        holder?.setText(R.id.tv_text, bean?.pointName)?.setText(R.id.distance,
            "${bean?.distance}米"
        )?.setVisible(R.id.distance, (AmapLBS.getLocInfo()).hasLocation)
        // Every row gets the same outlet drawable.
        if (holder != null) {
            ImageUtil.load(holder.getView<ImageView>(R.id.iv_img), R.mipmap.xc_ic_wangdian)
        }
    }
}
