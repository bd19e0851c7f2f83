/*
 * Renders news rows, choosing an image layout from each item's imgLocate code and its
 * comma-separated url string. Codes "0" and "4" show one image on the right or left, "5" shows
 * none, and "1" to "3" fill a nested grid with that many columns. Clicks on the single images and
 * on grid images go through openNewsDetail. That method opens the detail screen only for a
 * logged-in user and otherwise calls HomeFragment.start2. A divider is shown on every row except
 * the last one in datas.
 */
package com.altetro.android.ui.news

import android.text.TextUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.altetro.android.R
import com.altetro.android.bean.NewsItemDataBean
import com.altetro.android.ui.home.HomeFragment
import com.altetro.android.utils.Ext
import com.altetro.android.utils.Token
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.widget.LBaseAdapter
import com.dravator.basic.common.utils.Logger

open class NewsAdapter(val datas: List<NewsItemDataBean>,  protected val showTime: Boolean = true) :
    LBaseAdapter<NewsItemDataBean>(R.layout.xc_item_home_news_layout, datas) {

    /**
     * The login state is checked at click time, not when the row is bound.
     */
    fun openNewsDetail(bean: NewsItemDataBean) {
        if (Token.isLoggedIn()) {
            NewDetailsActivity.start(context, bean.newsId)
        }else{
            HomeFragment.start2(context)
        }
    }

    override fun convert(holder: BaseViewHolder, item: NewsItemDataBean?) {
        // The cast requires a non-null item.
        val data =   item as NewsItemDataBean
        // The later setGone on tv_time overrides the earlier one, so the time is hidden when
        // showTime is false or the time string is empty.
        holder.setText(R.id.tv_title, data.title)
            .setText(R.id.tv_address, data.origin)
            .setText(R.id.tv_time, data.time)
            .setGone(R.id.tv_time, !showTime)
            .setGone(R.id.tv_address, data.origin.isEmpty())
            .setGone(R.id.tv_time, !showTime || data.time.isEmpty())

        val ivLeft = holder.getView<RoundedImageView>(R.id.iv_img_left)
        val ivRight = holder.getView<RoundedImageView>(R.id.iv_img_right)
        val imgRv = holder.getView<RecyclerView>(R.id.rv_imgs)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        Ext.setClick(ivLeft) { openNewsDetail(data) }
        Ext.setClick(ivRight) { openNewsDetail(data) }
        // Rows are recycled, so all three image views are hidden first and each branch shows only
        // the one it needs.
        Ext.hide(ivLeft)
        Ext.hide(ivRight)
        Ext.hide(imgRv)
        // With an empty url, a null imgLocate or an unlisted code, the row shows text only and
        // falls through to the divider at the end.
        if (!TextUtils.isEmpty(data.url)) {
            val imgLocate = data.imgLocate
            if (imgLocate != null) {
                when (imgLocate) {  //右边单图
                    "0" -> {
                        tvTitle.minLines = 3
                        Ext.show(ivRight)
                        // Only the first of several urls is shown; for example, "a.jpg,b.jpg"
                        // loads a.jpg.
                        if (data.url.contains(","))
                            ImageUtil.load(
                                ivRight,
                                data.url.split(",")[0]
                            )
                        else
                            ImageUtil.load(
                                ivRight,
                                data.url
                            )

                        (tvTitle.layoutParams as ConstraintLayout.LayoutParams).rightMargin = SizeUtils.dp2px(5F)
                        // Because this branch returns early, it must set the divider itself
                        // instead of relying on the last line of convert.
                        holder.setVisible(R.id.line, holder.layoutPosition != datas.size - 1)
                        return
                    }//左边单图
                    "4" -> {
                        // Mirrors code "0", but with the left image and a left margin on the
                        // title.
                        tvTitle.minLines = 3
                        Ext.show(ivLeft)
                        if (data.url.contains(","))
                            ImageUtil.load(
                                ivLeft,
                                data.url.split(",")[0]
                            )
                        else
                            ImageUtil.load(
                                ivLeft,
                                data.url
                            )

                        (tvTitle.layoutParams as ConstraintLayout.LayoutParams).leftMargin = SizeUtils.dp2px(5F)

                        holder.setVisible(R.id.line, holder.layoutPosition != datas.size - 1)
                        return
                    }
                    "5" -> {
                        // Text-only layout: all images stay hidden and the title keeps at least
                        // three lines.
                        Ext.hide(ivLeft)
                        Ext.hide(ivRight)
                        Ext.hide(imgRv)
                        tvTitle.minLines = 3
                        holder.setVisible(R.id.line, holder.layoutPosition != datas.size - 1)
                        return
                    }//多图
                    "1", "2", "3" -> {

                        // Unlike the other cases, this branch does not return, so the divider is
                        // set by the last line of convert.
                        tvTitle.minLines = 1
                        Ext.show(imgRv)
                        // The ratio uses ConstraintLayout's "h,width:height" form, so each image's
                        // height follows from its width; for example, "h,345:150" at 345 units
                        // wide gives 150 tall.
                        var ratio = "h,345:150" //默认为一张图
                        var columns = 1
                        when (data.imgLocate) {
                            "1" -> {
                                ratio = "h,345:150"
                                columns = 1
                            }
                            "2" -> {
                                ratio = "h,170:88"
                                columns = 2
                            }
                            "3" -> {
                                ratio = "h,111:75"
                                columns = 3
                            }
                        }

                        // Every url becomes a cell, so code "1" with three urls shows three rows
                        // in a single column.
                        val urls = data.url.split(",")
                        // A new layout manager and adapter are set on each bind, replacing those
                        // left on a recycled row.
                        imgRv.layoutManager = GridLayoutManager(context, columns)
                        val adapter = object :
                            LBaseAdapter<Any?>(R.layout.xc_item_news_img_layout, urls) {
                            override fun convert(holder: BaseViewHolder?, item: Any?) {
                                val url = item as String?
                                val img = holder?.getView<RoundedImageView>(R.id.iv_img)
                                // The image must sit in a ConstraintLayout, or this cast fails.
                                val param = img?.layoutParams as ConstraintLayout.LayoutParams
                                Logger.e(urls.size, columns, ratio)
                                param.apply {
                                    // Every image except the first in each grid row gets a 6dp left
                                    // margin, giving a gap between neighbours.
                                    if ((holder?.layoutPosition?:0) % columns > 0) leftMargin = SizeUtils.dp2px(6F)
                                    else leftMargin = SizeUtils.dp2px(0F)
                                    // Applied per cell, so every image in the grid shares the same
                                    // ratio.
                                    dimensionRatio = ratio
                                }
                                ImageUtil.load(img, url)
                            }

                        }
                        // Tapping any grid image opens the same news item as its row.
                        adapter.setOnItemClickListener { adapter, view, position ->
                            openNewsDetail(data)
                        }
                        imgRv.adapter = adapter
                    }
                }
            }
        }
        // Reached by the grid cases and by rows that show no image.
        holder.setVisible(R.id.line, holder.layoutPosition != datas.size - 1)
    }

}
