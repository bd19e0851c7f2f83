/*
 * Topic holder for a horizontal style drawn over a blurred background taken from the first cover,
 * with white title and "more" text.
 */
package com.dravator.basic.core.holder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.dao.model.response.news.NewsItemBean

class TopicStyleHorizontal2Holder(adapter: NewsListAdapter) : TopicStyleHolder(adapter) {

    override fun handleHorizontalStyle(holder: XYBaseViewHolder, data: NewsItemBean) {
        super.handleHorizontalStyle(holder, data)
        val topic = data.topicBean
        val coverList = topic.coverList
        // The background is set only when iv_bg is an ImageView. It uses the first cover's
        // carousel URL, or an empty string when there are no covers, with the empty-image drawable
        // as fallback.
        if (holder.findViewById<View>(R.id.iv_bg) is ImageView) {
            holder.setImgBlurOnly(R.id.iv_bg, if (coverList == null || coverList.isEmpty()) "" else coverList[0].getCarouselImgUrl(), R.drawable.vc_default_image_empty)
        }

        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvRecommendMore = holder.getView<TextView>(R.id.recommend_more)
        tvTitle.setTextColor(Color.WHITE)
        // The "more" view may be missing from this layout. When it exists, it gets white text and
        // a white right-arrow icon at its end.
        if (tvRecommendMore != null) {
            tvRecommendMore.setTextColor(Color.WHITE)
            tvRecommendMore.setCompoundDrawablesWithIntrinsicBounds(null, null, holder.context.getDrawable(R.drawable.ic_right_arrow_white), null)
        }
    }

    override fun getAdapterType(): Int {
        return 7
    }
}
