/*
 * Binds each of the user's posts with preview text, a relative creation time and a colored
 * review-status label. The status colors and strings follow the state codes noted above the label.
 */
package net.dravator.topics.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.utils.DateUtils
import net.dravator.topics.R

/**
 * 我的发布
 */
class MyReleaseAdapter : BaseQuickAdapter<PostData, BaseViewHolderKt>(R.layout.sc_item_release) {
    override fun convert(holder: BaseViewHolderKt, item: PostData) {
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        // The title wins; content is shown only when the title is null or empty.
        if (TextUtils.isEmpty(item.title)) {
            tvContent.text = item.content
        } else {
            tvContent.text = item.title
        }
        holder.getView<TextView>(
            R.id.tv_date
        ).text = DateUtils.formatRelativeTime(
            item.createtime
        )

        // 状态：1 待审核 2 审核通过 3 审核失败
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        // Codes 1, 2 and 3 set both the text and the color. Any other state leaves tvStatus
        // untouched, so a recycled holder keeps the label of the row it showed before.
        when (item.state) {
            1 -> {
                tvStatus.text = context.getString(R.string.sc_string_to_audit)
                tvStatus.setTextColor(context.getColor(R.color.color_FF9122))
            }
            2 -> {
                tvStatus.text = context.getString(R.string.sc_string_audited)
                tvStatus.setTextColor(context.getColor(R.color.color_007EFF))
            }
            3 -> {
                tvStatus.text = context.getString(R.string.sc_string_audit_fail)
                tvStatus.setTextColor(context.getColor(R.color.color_ff3827))
            }
            else -> {}
        }
    }
}
