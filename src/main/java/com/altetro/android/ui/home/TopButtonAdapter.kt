/*
 * Binds one home top button: its name as text and its icon through ImageUtil.load. A null item
 * passes a null name and icon on; a null holder skips the text and passes a null view to the
 * loader.
 */
package com.altetro.android.ui.home

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altetro.android.R
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.widget.LBaseAdapter
import com.dravator.basic.dao.model.response.user.ServiceBean

class TopButtonAdapter(layoutId: Int, data: MutableList<ServiceBean?>) : LBaseAdapter<ServiceBean?>(layoutId, data) {

    override fun convert(helper: BaseViewHolder?, item: ServiceBean?) {
        helper?.setText(R.id.tv_name, item?.name)
        ImageUtil.load(helper?.getView<ImageView>(R.id.iv_img), item?.icon)
    }
}
