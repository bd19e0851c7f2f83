/*
 * Lists the child channels of a multi-channel card, each row showing the item's title in
 * tv_channel_name and its coverImg_s image in iv_channel_logo.
 */
package com.dravator.basic.core.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.core.R
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean

class NewsStyleCardMultiChannelItemAdapter(cardBeanList: MutableList<PhotoCarouselCardBean>) :
    BaseQuickAdapter<PhotoCarouselCardBean, BaseViewHolderKt>(
        R.layout.item_child_muti_channel,
        cardBeanList
    ) {
    /**
     * The text is set directly on the TextView, and the image goes through ImageLoaderUtils with
     * the adapter's context.
     */
    override fun convert(holder: BaseViewHolderKt, item: PhotoCarouselCardBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_channel_logo)
        holder.getView<TextView>(R.id.tv_channel_name).setText(item.title)
        ImageLoaderUtils.load(0, context, imageView, item.coverImg_s)
    }
}
