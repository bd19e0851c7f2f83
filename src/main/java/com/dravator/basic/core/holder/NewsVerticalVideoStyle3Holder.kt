/*
 * A vertical-video holder that shows its cover as a blurred image with a 3:4 placeholder.
 */
package com.dravator.basic.core.holder

import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsRecommendAdapter

class NewsVerticalVideoStyle3Holder(adapter: NewsRecommendAdapter?) : NewsVerticalVideoHolder(adapter) {


    override fun setVideoCover(holder: XYBaseViewHolder?, coverImgUrl: String?) {
        // The holder must not be null here, because the non-null assertion throws otherwise.
        holder!!.setImgBlur(R.id.iv_pic, coverImgUrl, R.drawable.vc_default_image_3_4)
    }


}
