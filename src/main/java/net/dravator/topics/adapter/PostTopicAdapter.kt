/*
 * Shows each topic as one label formatted with lj_topic_name_format.
 */
package net.dravator.topics.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.PostTopicData
import net.dravator.topics.R

class PostTopicAdapter :
    BaseQuickAdapter<PostTopicData, BaseViewHolderKt>(R.layout.topic_item_post_topic, null) {
    override fun convert(
        helper: BaseViewHolderKt,
        item: PostTopicData
    ) {

        var name = item.topicName
        // Names over 10 characters keep the first 10 plus "...", so a 12-character name becomes 13
        // characters. Names of 10 or fewer characters stay whole.
        if (name.length > 10) {
            name = name.substring(0, 10) + "..."
        }
        helper.setText(
            R.id.sc_tv_topic,
            context.getString(R.string.lj_topic_name_format, name)
        )
    }
}
