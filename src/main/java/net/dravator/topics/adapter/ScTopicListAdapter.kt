/*
 * Binds topic rows with a title, a cover loaded through the image loader with a question icon
 * placeholder, and a top badge.
 */
package net.dravator.topics.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader
import net.dravator.topics.R

class ScTopicListAdapter : BaseQuickAdapter<TopicData, BaseViewHolder>(R.layout.sc_item_topic) {

    override fun convert(holder: BaseViewHolder, item: TopicData) {
        holder.getView<TextView>(R.id.tv_title).text = item.title
        val builder = ImageLoader.with(context)
        builder.model = item.coverImg
        builder.placeholderId = R.drawable.sc_ic_question_ask
        builder.load(holder.getView(R.id.sc_image))
        // The badge is gone when isTop is 0 and visible for any other value, and it is set both
        // ways because rows are reused.
        holder.setGone(R.id.sc_top, item.isTop == 0)
    }

}
