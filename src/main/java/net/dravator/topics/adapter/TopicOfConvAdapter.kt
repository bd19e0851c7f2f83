/*
 * Binds topic list rows: each row inflates sc_item_topic_of_convo and shows a TopicData title and
 * its fansNum formatted by fans_num_format.
 */
package net.dravator.topics.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.strait.TopicData
import net.dravator.topics.R

class TopicOfConvAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.sc_item_topic_of_convo) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // The adapter holds items typed Any, so a non-TopicData item fails this cast with
        // ClassCastException.
        item as TopicData
        holder.getView<TextView>(R.id.tv_name).text = item.title
        holder.getView<TextView>(R.id.tv_fans_num).text = context.getString(R.string.fans_num_format,item.fansNum)
    }
}
