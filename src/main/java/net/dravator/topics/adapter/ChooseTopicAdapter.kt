/*
 * Lists topics with their titles passed through lj_topic_name_format. The topic whose id equals
 * selectedId is marked with a check icon and a rounded background.
 */
package net.dravator.topics.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.strait.TopicData
import net.dravator.topics.R

/**
 * 选择话题
 */
class ChooseTopicAdapter : BaseQuickAdapter<TopicData, BaseViewHolder>(R.layout.topic_item_choose_topic) {

    /**
     * When this is null, the marking step is skipped entirely, so recycled rows keep whatever icon
     * and background they were last bound with.
     */
    var selectedId: String? = null

    override fun convert(holder: BaseViewHolder, item: TopicData) {
        val llContainer: LinearLayout = holder.getView(R.id.ll_container)
        val ivChoose: ImageView = holder.getView(R.id.iv_choose)
        holder.setText(R.id.tv_name, context.getString(R.string.lj_topic_name_format, item.title))

        // Both branches set the icon and the background. A recycled row that was marked is
        // therefore reset when its new item's id does not match.
        selectedId?.run {
            if (item.id == this) {
                ivChoose.visibility = View.VISIBLE
                llContainer.background = context.getDrawable(R.drawable.topic_shape_black_4_corner_8)
            } else {
                ivChoose.visibility = View.GONE
                llContainer.background = null
            }
        }
    }

}
