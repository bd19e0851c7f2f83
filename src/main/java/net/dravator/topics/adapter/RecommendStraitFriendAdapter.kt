/*
 * Binds each recommended friend row with a name, an avatar loaded through the image loader with a
 * default user icon, and a follow label whose text, color and background depend on the attention
 * flag.
 */
package net.dravator.topics.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.StraitFriendData
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader
import net.dravator.topics.R

class RecommendStraitFriendAdapter : BaseQuickAdapter<StraitFriendData, BaseViewHolderKt>(R.layout.sc_item_recommend_strait_friend) {

    override fun convert(holder: BaseViewHolderKt, data: StraitFriendData) {
        // A null username shows as empty text, so a recycled row never keeps the previous row's
        // name.
        holder.setText(R.id.tv_name, if (data.username == null) "" else data.username)

        val builder = ImageLoader.with(context)
        builder.placeholderId = R.drawable.ic_user_default
        builder.model = data.headimg
        builder.load(holder.getView(R.id.iv_image))

        val ttAttention = holder.getView<TextView>(R.id.tv_attention)
        // Only the value 1 counts as followed. Any other value, including 0, gets the follow
        // style, and both branches set all three properties because rows are reused.
        if (data.isAttention == 1) {
            ttAttention.setText(R.string.followed)
            ttAttention.setTextColor(context.getColor(R.color.theme_second_text_color))
            ttAttention.setBackgroundResource(R.drawable.shape_corner_3_gray_bg)
        } else {
            ttAttention.setText(R.string.follow)
            ttAttention.setTextColor(context.getColor(R.color.white))
            ttAttention.setBackgroundResource(R.drawable.item_community_public_plate_select_blue)
        }
    }

}
