/*
 * Binds topics for a horizontal strip with a formatted title, a root width of one third of the
 * screen after a 75dp margin, and a cover that Glide may serve only from cache.
 */
package net.dravator.topics.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.core.widget.comment.ScreenUtil
import com.dravator.basic.dao.model.response.strait.TopicData
import net.dravator.topics.R

class TopicListHorizontalAdapter : BaseQuickAdapter<TopicData, BaseViewHolder>(R.layout.topic_item_topic) {

    override fun convert(holder: BaseViewHolder, item: TopicData) {
        holder.getView<TextView>(R.id.tv_title).text =
            String.format(context.getString(R.string.lj_topic_name_format), item.title)

        val cl = holder.getView<ConstraintLayout>(R.id.cl_root)
        val margin = DeviceUtils.dpToPx(cl.context, 75f)
        // For example, a 1080px screen at density 3 gives a 225px margin, so each item is (1080 -
        // 225) / 3 = 285px wide, with any fraction truncated.
        cl.layoutParams.width = ((ScreenUtil.screenWidth - margin) / 3).toInt()

        Glide.with(context).load(item.coverImg)
            .placeholder(R.drawable.ic_lj_topic_default)
            .apply(RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(context)))
            .into(holder.getView<ImageView>(R.id.lj_image))
    }
}
