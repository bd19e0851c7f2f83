/*
 * Reuses TopicWithPicContentHolder binding but shows only the picture: the title and bottom bar
 * are hidden after the parent has filled them.
 */
package com.dravator.basic.core.holder

import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.widget.extend.hide
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsRecommendAdapter
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.xinhuasdk.widget.rclayout.RCImageView

class TopicOnlyPicContentHolder(adapter: NewsRecommendAdapter) : TopicWithPicContentHolder(adapter) {

    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        super.bindData(holder, data, position)

        val tvTitle: TextView = holder.getTextView(R.id.tv_title)
        val llBottom = holder.getView<LinearLayout>(R.id.ll_bottom_container)
        // Hidden after super.bindData, so any visibility the parent set is overridden.
        tvTitle.hide()
        llBottom.hide()

        val ivIcon = holder.getView<RCImageView>(R.id.iv_pic)
        // Only the bottom corners are rounded here, by 3 dp.
        ivIcon.setBottomLeftRadius(SizeUtils.dp2px(3f))
        ivIcon.setBottomRightRadius(SizeUtils.dp2px(3f))
    }
}
