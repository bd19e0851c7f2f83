/*
 * Shows feedback attachments as images: each item's path is loaded into iv_img with Glide, and
 * ImageDisplayUtil sizes the view for a grid of 3 columns at a 1:1 ratio.
 */
package com.dravator.basic.me.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.core.utils.ImageDisplayUtil
import com.dravator.basic.dao.model.response.feedback.FeedbackAttachBean
import com.dravator.basic.me.R

/**
 * 意见反馈图片列表适配器
 *
 */
class FeedBackImageListAdapter :
    BaseQuickAdapter<FeedbackAttachBean, BaseViewHolderKt>(R.layout.item_feedback_image_list){
    override fun convert(holder: BaseViewHolderKt, item: FeedbackAttachBean) {
        val it = item
        val imageView = holder.getView<ImageView>(R.id.iv_img)
        Glide.with(context).load(it.path).into(imageView)
        // Sizing is applied again on every bind, so each recycled view gets the same dimensions.
        ImageDisplayUtil.setImageRatioByColumns(
            context,
            imageView,
            3,
            "1:1",
            32
        )
    }
}
