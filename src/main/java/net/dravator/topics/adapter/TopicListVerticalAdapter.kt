/*
 * Binds topic rows for a vertical list with a formatted title, a visit count shown only when it is
 * nonzero, a cover whose width is the screen minus 256dp, and an enter button whose taps go to the
 * child-click listener.
 */
package net.dravator.topics.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.core.widget.comment.ScreenUtil
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.xinhuasdk.widget.rclayout.RCImageView
import net.dravator.topics.R

class TopicListVerticalAdapter : BaseQuickAdapter<TopicData, BaseViewHolder>(R.layout.topic_item_topic_vertical) {

    init {
        // tv_into is registered so that taps on it reach the child-click listener instead of the
        // item click.
        addChildClickViewIds(R.id.tv_into)
    }

    override fun convert(holder: BaseViewHolder, item: TopicData) {

        holder.getView<TextView>(R.id.tv_title).text =
            String.format(context.getString(R.string.lj_topic_name_format), item.title)

        // A count of 0 hides the view, and any other value is formatted and shown. Visibility is
        // set in both branches because a recycled row may still be hidden from an earlier item.
        if (item.visitCount == 0) {
            holder.getView<TextView>(R.id.tv_visitCount).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tv_visitCount).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_visitCount).text =
                String.format(context.getString(R.string.visitCount), item.visitCount)
        }
        val riv = holder.getView<RCImageView>(R.id.lj_image)
        val margin = DeviceUtils.dpToPx(riv.context, 256f)
        // For example, a 1080px screen at density 3 gives a 768px margin, which leaves a 312px
        // image width. The width is computed again on every bind.
        riv.layoutParams.width = (ScreenUtil.screenWidth - margin).toInt()

        // As in the horizontal list, shouldSkipLoad can restrict Glide to cached covers, and
        // otherwise the topic placeholder stays.
        Glide.with(context).load(item.coverImg).placeholder(R.drawable.ic_lj_topic_default)
            .apply(RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(context)))
            .into(holder.getView<ImageView>(R.id.lj_image))
    }
}
