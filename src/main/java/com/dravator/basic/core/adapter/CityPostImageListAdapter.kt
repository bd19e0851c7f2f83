/*
 * Shows each post image as a blurred picture. The adapter copies the given list into its own
 * mutable list and, on each bind, loads the item's path_s into the row's cityImage view.
 */
package com.dravator.basic.core.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.core.R
import com.dravator.basic.dao.model.response.city.PostFileBean
import com.dravator.basic.dao.utils.ConfigUtils

/**
 * 帖子图片列表适配器
 */
class CityPostImageListAdapter(fileList: List<PostFileBean>) :
    BaseQuickAdapter<PostFileBean, BaseViewHolderKt>(
        R.layout.news_item_city_post_image_list,
        fileList.toMutableList()
    ) {
    override fun convert(holder: BaseViewHolderKt, item: PostFileBean) {
        val imageView = holder.getView<ImageView>(R.id.cityImage)
        val trustedDomains = ConfigUtils.trustedDomains
        // Loads through the adapter's context, passing vc_default_image_1_1 as the default image
        // resource.
        ImageLoaderUtils.loadBlur(
            context,
            imageView,
            0.08f,
            item.path_s,
            R.drawable.vc_default_image_1_1,
            true
        )
    }
}
