/*
 * Supplies the slides of the middle carousel: every slide is one NewsItemBean whose mCarouselImg_s
 * image is loaded into the holder's ImageView and cropped by CENTER_CROP to fill the slide.
 */
package com.altetro.android.ui.home

import android.widget.ImageView
import com.altetro.android.utils.imageutils.ImageUtil
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class CenterBannerAdapter(mDatas: List<NewsItemBean>) : BannerImageAdapter<NewsItemBean>(mDatas) {

    override fun onBindView(holder: BannerImageHolder, data: NewsItemBean, position: Int, size: Int) {
        holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        ImageUtil.load(holder.imageView, data.mCarouselImg_s)
    }
}
