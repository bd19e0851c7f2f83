/*
 * Binds each topic row with its formatted title and a cover image. The cover's width is
 * recalculated on every bind from the current screen width. Glide loads the cover with a default
 * placeholder, and ImageLoaderUtils.shouldSkipLoad decides whether Glide may read only from its
 * cache.
 */
package net.dravator.topics.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.xinhuasdk.widget.rclayout.RCImageView
import net.dravator.topics.R

/**
 * 更多话题列表
 */
class MoreTopicListAdapter : BaseQuickAdapter<TopicData, BaseViewHolder>(R.layout.topic_item_more_topic_list) {
    override fun convert(holder: BaseViewHolder, item: TopicData) {
        holder.getView<TextView>(
            R.id.tv_title
        ).text = String.format(
            context.getString(R.string.lj_topic_name_format),
                item.title)

        // The width is the screen width in pixels minus what DeviceUtils.dpToPx returns for 263
        // dp. For example, if that value is 789 on a 1080-pixel-wide screen, the image gets 291
        // px.
        val screenWidth = context.resources.displayMetrics.widthPixels - DeviceUtils.dpToPx(
            context,
            263.0f
        )
        val ivImage: RCImageView = holder.getView(R.id.iv_img)
        val layoutParams = ivImage.layoutParams
        // toInt truncates the float, and the params object is assigned back so that the view picks
        // up the new width.
        layoutParams.width = screenWidth.toInt()
        ivImage.layoutParams = layoutParams

        // When shouldSkipLoad returns true, Glide uses only cached images, so a cover not already
        // in cache is not fetched.
        Glide.with(context)
                .load(item.coverImg)
                .placeholder(R.drawable.ic_lj_topic_default)
                .apply(
                    RequestOptions()
                        .onlyRetrieveFromCache(
                            ImageLoaderUtils.shouldSkipLoad(context)
                        )
                )
                .into(holder.getView<ImageView>(R.id.iv_img))
    }

}
