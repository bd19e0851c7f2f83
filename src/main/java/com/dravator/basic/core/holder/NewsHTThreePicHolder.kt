/*
 * Binds a three-picture news row the same way as the one-picture row, but loads three covers, each
 * with the 4:3 default image as placeholder. The picture count is shown only when it is positive.
 */
package com.dravator.basic.core.holder

import android.text.Html
import android.view.View
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.HuTuNewsAdapter
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.ReadUtils
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader

class NewsHTThreePicHolder(adapter: HuTuNewsAdapter) : RecyclerViewHolder<HuTuNewsAdapter, XYBaseViewHolder, NewsItemBean>(adapter) {

    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        // 组图数量
        val tvPhotoCount = holder.getTextView(R.id.tv_pic_num)
        // 显示图片
        val ivCover1 = holder.getImageView(R.id.iv_news_pic1)
        val ivCover2 = holder.getImageView(R.id.iv_news_pic2)
        val ivCover3 = holder.getImageView(R.id.iv_news_pic3)

        // 标题
        val tvTitle = holder.getTextView(R.id.tv_title)
        tvTitle.text = Html.fromHtml(data.title)
        ReadUtils.setReadTextColor(tvTitle, data.id)

        // When articleBean is null, no cover or count is set, only the title.
        data.articleBean?.let {
            val coverUrl1: String = if (it.mCoverImg1_s.isNullOrEmpty()) it.mCoverImg_s else it.mCoverImg1_s
            // The second and third covers fall back to the first cover's resolved url, not to
            // mCoverImg_s directly; with only mCoverImg_s set, all three views show that image.
            val coverUrl2: String = if (it.mCoverImg2_s.isNullOrEmpty()) coverUrl1 else it.mCoverImg2_s
            val coverUrl3: String = if (it.mCoverImg3_s.isNullOrEmpty()) coverUrl1 else it.mCoverImg3_s
            ImageLoader.with(holder.context).apply { placeholderId = R.drawable.vc_default_image_4_3; model = coverUrl1 }.load(ivCover1)
            ImageLoader.with(holder.context).apply { placeholderId = R.drawable.vc_default_image_4_3; model = coverUrl2 }.load(ivCover2)
            ImageLoader.with(holder.context).apply { placeholderId = R.drawable.vc_default_image_4_3; model = coverUrl3 }.load(ivCover3)

            // e.g. pics 3 shows "3" in the count view, while pics 0 or less hides it with GONE so
            // it takes no space.
            if (it.pics > 0) {
                tvPhotoCount.visibility = View.VISIBLE
                tvPhotoCount.text = it.pics.toString()
            } else {
                tvPhotoCount.visibility = View.GONE
            }
        }

    }
}
