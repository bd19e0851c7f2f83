/*
 * Lists the user's feedback entries, showing each entry's content and creation time, plus a reply
 * status whose text and colour depend on replyStatus.
 */
package com.dravator.basic.me.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.feedback.FeedbackBean
import com.dravator.basic.me.R

/**
 * 意见反馈列表适配器
 *
 */
class FeedBackListAdapter :
    BaseQuickAdapter<FeedbackBean, BaseViewHolderKt>(R.layout.item_feedback_list) {
    override fun convert(holder: BaseViewHolderKt, item: FeedbackBean) {
        val feedbackBean = item
        holder.setText(R.id.tv_title, feedbackBean.content)
        holder.setText(R.id.tv_time, feedbackBean.createtime)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        // Only 0 (not replied) and 1 (replied) are handled; any other value leaves tv_status with
        // the text and colour a recycled view last had.
        when(feedbackBean.replyStatus) {
            FEEDBACK_NO_REPLY -> {
                tvStatus.text = context.getString(R.string.me_not_reply)
                tvStatus.setTextColor(context.getColor(R.color.color_FF5600))
            }
            FEEDBACK_REPLY -> {
                tvStatus.text = context.getString(R.string.me_reply)
                tvStatus.setTextColor(context.getColor(R.color.color_003CA0))
            }
        }
    }

    companion object {
        private const val FEEDBACK_NO_REPLY = 0
        private const val FEEDBACK_REPLY = 1
    }
}
