/*
 * Draws each top-level type tab with its name. The tab whose layout position equals the activity's
 * selectedTabPosition gets colorFE302B text and a visible indicator; every other tab gets
 * color666666 text and a hidden indicator. With a selectedTabPosition of -1, no tab is
 * highlighted. A change of selection only shows after the adapter is notified.
 */
package com.altetro.android.ui.news

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altetro.android.R
import com.altetro.android.bean.HomeNewsDataBean
import com.altetro.android.widget.LBaseAdapter

/**
 * 父级tab
 */
class NewsTabAdapter(
    private val  activity: NewsListActivity,
    layoutResId: Int,
    data: MutableList<HomeNewsDataBean>?
) : LBaseAdapter<Any?>(
    layoutResId, data
) {

    override fun convert(holder: BaseViewHolder?, item: Any?) {
        val data = item as HomeNewsDataBean?

        holder?.let {
            it.setText(R.id.text, data?.name)
            if (activity.selectedTabPosition == it.layoutPosition) {
                it.setTextColor(R.id.text, ColorUtils.getColor(R.color.colorFE302B))
                it.setVisible(R.id.indicator, true)
            } else {
                it.setTextColor(R.id.text, ColorUtils.getColor(R.color.color666666))
                it.setVisible(R.id.indicator, false)
            }
        }

    }
}
