/*
 * Lays out a city post's images as a grid under the shared post header. At most nine files are
 * shown. Two or four images use two columns at a narrower width, and any other count uses three
 * columns across the full width. The layout manager, decoration and adapter stay on the recycled
 * view, and later binds change only the span count and the list. Tapping an image opens the photo
 * detail route with all paths and the tapped index.
 */
package com.dravator.basic.core.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.widget.divider.GridItemDecoration
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.CityPostImageListAdapter
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.alibaba.android.arouter.launcher.ARouter

class NewsCityPostImageMultiHolder(adapter: NewsListAdapter?) : NewsCityPostInfoHolder(adapter) {
    /**
     * Two thirds of the screen width minus 34dp, using integer division. On a 1080px screen where
     * 34dp is 102px: (1080 - 102) / 3 * 2 = 652px, about the width of two of the three columns.
     */
    private val twoSpanWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(34f)) / 3 * 2
    override fun bindData(helper: XYBaseViewHolder, data: NewsItemBean, adapterPosition: Int) {
        super.bindData(helper, data, adapterPosition)
        val rvImage = helper.getView<RecyclerView>(R.id.cityImages)
        val cityPostBean = data.cityPostBean
        // Ten or more files are cut to the first nine; subList returns a view of the original
        // list.
        val nineImage = cityPostBean.files.size > 9
        val files = if (nineImage) {
            cityPostBean.files.subList(0, 9)
        } else {
            cityPostBean.files
        }
        // Two or four images get a 2x1 or 2x2 grid at two-thirds width, so each cell keeps about
        // the size of a three-column cell.
        rvImage.layoutParams.width = if (files.size == 2 || files.size == 4) {
            twoSpanWidth
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Reassigning the same params makes the view lay out again with the new width.
        rvImage.layoutParams = rvImage.layoutParams
        val spanCount = if (files.size == 2 || files.size == 4) 2 else 3
        if (rvImage.layoutManager == null) {
            rvImage.layoutManager = GridLayoutManager(rvImage.context, spanCount)
        } else {
            (rvImage.layoutManager as GridLayoutManager).spanCount = spanCount
        }
        if (rvImage.itemDecorationCount == 0) {
            rvImage.addItemDecoration(
                GridItemDecoration(
                    SizeUtils.dp2px(2f), 0
                )
            )
        }
        if (rvImage.adapter == null) {
            rvImage.adapter = CityPostImageListAdapter(files)
        } else {
            (rvImage.adapter as CityPostImageListAdapter).setList(files)
        }
        (rvImage.adapter as CityPostImageListAdapter).setOnItemClickListener { _, _, position ->
            val stringBuilder = StringBuilder()
            // Paths are joined with commas and files with a null path are skipped; the trailing
            // comma is removed before the string is sent.
            files.forEach {
                it.path?.run {
                    stringBuilder.append(it.path)
                    stringBuilder.append(",")
                }
            }
            ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", stringBuilder.removeSuffix(",").toString())
                .withInt("photo_index", position).navigation()
        }
    }
}
