/*
 * Binds each subscribed media row with its name and its logo. The logo loads through ImageLoader
 * and shows the default-user placeholder until the image arrives.
 */
package net.dravator.topics.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader
import net.dravator.topics.R

/**
 * 媒体号
 */
class MediaNumAdapter : BaseQuickAdapter<SubscribeBean, BaseViewHolderKt>(R.layout.sc_item_media_num) {
    override fun convert(holder: BaseViewHolderKt, item: SubscribeBean) {
        holder.getView<TextView>(R.id.tv_name).text = item.name

        // placeholderId and model are set on the builder before load starts the request into
        // iv_image.
        val builder = ImageLoader.with(context)
        builder.placeholderId = R.drawable.ic_user_default
        builder.model = item.logo
        builder.load(holder.getView<View>(R.id.iv_image))
    }
}
