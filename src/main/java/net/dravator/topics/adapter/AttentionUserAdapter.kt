/*
 * Binds each followed user's row: a fans count formatted through fans_num_format, the avatar
 * loaded from headimg with a default-user placeholder, and the username.
 */
package net.dravator.topics.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader
import net.dravator.topics.R

/**
 * 关注用户
 */
class AttentionUserAdapter : BaseQuickAdapter<UserInfoBean, BaseViewHolderKt>(R.layout.sc_item_attention_user) {
    override fun convert(holder: BaseViewHolderKt, item: UserInfoBean) {
        holder.getView<TextView>(
            R.id.tv_fans_num
        ).text = context.getString(
            R.string.fans_num_format,
            item.fansNum
        )

        // The builder is set up field by field and load runs last, so placeholderId and model must
        // be assigned before load is called.
        val builder = ImageLoader.with(context)
        builder.placeholderId = R.drawable.ic_user_default
        builder.model = item.headimg
        builder.load(holder.getView<View>(R.id.iv_image))

        holder.getView<TextView>(R.id.tv_name).text = item.username
    }
}
