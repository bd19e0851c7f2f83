/*
 * Shows the shared post header and, below it, the first attached file as a blurred image.
 */
package com.dravator.basic.core.holder

import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.dao.model.response.news.NewsItemBean

class NewsCityPostImageTextHolder(adapter: NewsListAdapter?) : NewsCityPostInfoHolder(adapter) {
    override fun bindData(helper: XYBaseViewHolder, data: NewsItemBean, adapterPosition: Int) {
        super.bindData(helper, data, adapterPosition)
        val files = data.cityPostBean.files
        // With no files the image view is left as it was, so a recycled view keeps its earlier
        // image.
        if (files.isNullOrEmpty()) return
        files[0].run {
            val context = helper.context
            val img = helper.getImageView(R.id.cityImage)
            // Loads the first file's path_s, with the 16:9 default drawable as the placeholder.
            ImageLoaderUtils.loadBlur(
                context,
                img,
                0.08f,
                path_s,
                R.drawable.vc_default_image_16_9,
                true
            )
        }
    }
}
