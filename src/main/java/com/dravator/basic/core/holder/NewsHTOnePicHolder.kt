/*
 * Binds a one-picture news row. The HTML title is parsed into styled text and colored through
 * ReadUtils by item id, and the article's cover and picture count are shown.
 */
package com.dravator.basic.core.holder

import android.text.Html
import android.view.View
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.HuTuNewsAdapter
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.ReadUtils
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader

class NewsHTOnePicHolder(adapter: HuTuNewsAdapter?) : RecyclerViewHolder<HuTuNewsAdapter, XYBaseViewHolder, NewsItemBean>(adapter) {

    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        // 标题
        val tvTitle = holder.getTextView(R.id.tv_title)
        tvTitle.text = Html.fromHtml(data.title)
        ReadUtils.setReadTextColor(tvTitle, data.id)
        // 封面图
        val ivCover = holder.getImageView(R.id.iv_news_pic1)
        // 组图数量
        val tvPhotoCount = holder.getTextView(R.id.tv_pic_num)
        data.articleBean?.let {
            // Prefers mCoverImg1_s and falls back to mCoverImg_s when it is null or empty.
            val coverUrl = if (it.mCoverImg1_s.isNullOrEmpty()) it.mCoverImg_s else it.mCoverImg1_s
            ImageLoader.with(holder.context).apply { placeholderId = R.drawable.vc_default_image_4_3; model = coverUrl }.load(ivCover)
            // The count only shows when positive, e.g. pics 5 shows "5" and pics 0 hides the view;
            // nothing in this block runs when articleBean is null.
            if (it.pics > 0) {
                tvPhotoCount.visibility = View.VISIBLE
                tvPhotoCount.text = it.pics.toString()
            } else {
                tvPhotoCount.visibility = View.GONE
            }
        }

    }
}
