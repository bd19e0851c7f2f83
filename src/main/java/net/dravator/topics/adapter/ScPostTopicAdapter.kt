/*
 * Shows each post topic as one label formatted through the topic-name string, shortening names
 * longer than ten characters.
 */
package net.dravator.topics.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.PostTopicData
import net.dravator.topics.R

class ScPostTopicAdapter : BaseQuickAdapter<PostTopicData, BaseViewHolderKt>(R.layout.sc_item_post_topic) {

    override fun convert(holder: BaseViewHolderKt, item: PostTopicData) {
        holder.setText(
            R.id.sc_tv_topic,
            context.getString(R.string.topic_name_format, item.topicName.let {
                // For example, a 14-character name keeps its first 10 characters plus "...", while
                // a name of exactly 10 characters is unchanged.
                if (it.length > 10) {
                    it.substring(0, 10) + "..."
                } else {
                    it
                }
            })
        )
    }
}
