/*
 * Shows a post's image files as a grid of thumbnails, one ImageView cell per PostFileData.
 */
package net.dravator.topics.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.dao.model.response.strait.PostFileData
import net.dravator.topics.R

/**
 * The incoming list is copied into a new mutable list, so later changes to the caller's list don't
 * reach the adapter.
 */
class PostImageListAdapter(fileList: List<PostFileData>) :
    BaseQuickAdapter<PostFileData, BaseViewHolderKt>(
        R.layout.sc_item_post_image_list,
        fileList.toMutableList()
    ) {
    override fun convert(
        baseViewHolder: BaseViewHolderKt,
        item: PostFileData
    ) {
        // When ImageLoaderUtils.shouldSkipLoad is true the load is cache-only. The 1:1 placeholder
        // shows until an image arrives.
        Glide.with(context).load(item.path)
            .apply(
                RequestOptions()
                    .onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(context))
            )
            .placeholder(R.drawable.vc_default_image_1_1)
            .into(baseViewHolder.getView<ImageView>(R.id.sc_image))
    }
}
