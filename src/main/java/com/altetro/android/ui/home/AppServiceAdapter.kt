/*
 * Binds one cell of the home services grid. Each non-null item shows its name and an image loaded
 * through ImageUtil, with vc_default_image_empty as the placeholder drawable. An entry whose name
 * equals "更多..." shows the bundled xc_ic_app_10 mipmap instead of its own icon. A null item or a
 * null holder binds nothing.
 */
package com.altetro.android.ui.home

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altetro.android.R
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.widget.LBaseAdapter
import com.dravator.basic.dao.model.response.user.ServiceBean
import java.util.ArrayList

class AppServiceAdapter(layoutId: Int, data: ArrayList<ServiceBean?>) : LBaseAdapter<ServiceBean?>(layoutId, data) {

    override fun convert(helper: BaseViewHolder?, item: ServiceBean?) {
        if (item != null && helper != null) {
            helper.setText(R.id.tv_name, item.name)

            if (item.name == "更多...") {
                ImageUtil.loadWithPlaceholder(
                    helper.getView<ImageView>(R.id.iv_img),
                    R.mipmap.xc_ic_app_10, R.drawable.vc_default_image_empty
                )
            } else {
                ImageUtil.loadWithPlaceholder(
                    helper.getView<ImageView>(R.id.iv_img),
                    item.icon, R.drawable.vc_default_image_empty
                )
            }

        }
    }
}
