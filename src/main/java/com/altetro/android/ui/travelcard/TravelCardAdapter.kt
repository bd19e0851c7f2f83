/*
 * Fills each horizontal list row with the title, subtitle, price, business hours and an image.
 */
package com.altetro.android.ui.travelcard

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altetro.android.R
import com.altetro.android.bean.TravelDataBean
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.widget.LBaseAdapter

class TravelCardAdapter(layoutResId: Int, data: ArrayList<TravelDataBean?>?) :
    LBaseAdapter<Any?>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder?, item: Any?) {

        // Items arrive from a card's childrenList via showCard, so each is cast to
        // ChildrenListBean. A price of 99 shows as ¥99, and the hours get the 营业时间： prefix.
        val bean = item as TravelDataBean.ChildrenListBean?
        holder?.setText(R.id.tv_title, bean?.title)
            ?.setText(R.id.tv_title2, bean?.subTitle)
            ?.setText(R.id.tv_money, "¥" + bean?.price)
            ?.setText(R.id.tv_shopping_hours, "营业时间：" + bean?.businessTime)
        val img = holder?.getView<ImageView>(R.id.iv_img)
        ImageUtil.loadWithDefault(img, bean?.img)
    }
}
