/*
 * Implements several listener interfaces in one object and forwards each callback to a static
 * handler on a fragment, passing target along with the callback's own arguments. A fragment
 * creates one instance per listener it registers; for example, the newspaper fragment passes its
 * FrontPageListAdapter as target for the front-page list. Which callbacks can work therefore
 * depends on what target was given.
 */
package com.dravator.basic.news.fragment

import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.news.adapter.CalendarWeekAdapter
import com.dravator.basic.news.adapter.FrontPageListAdapter
import com.dravator.carousel.OnItemClickListener
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration

/**
 * 按 type 把各页面的回调转发到对应的处理方法
 */
class CallbackDispatcher : OnItemClickListener<Any>, FlexibleDividerDecoration.DrawableProvider,
    CalendarWeekAdapter.OnDayClickListener,
    com.chad.library.adapter.base.listener.OnItemClickListener {
    /**
     * Each callback casts target directly, so target must match the callback in use or a
     * ClassCastException follows.
     */
    val type: Int
    val target: Any

    constructor(type: Int, target: Any) {
        this.type = type
        this.target = target
    }

    /**
     * Front-page article clicks arrive here. The clicked item is read from the adapter argument,
     * while target only supplies the context used to open the page.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        XANewsPaperFragment.openArticleDetail(target as FrontPageListAdapter, adapter, view, i)
    }

    override fun onItemClick(t: Any, pos: Int) {
        ZZGYAskPoliticsFragment.onBannerItemClick(target as ZZGYAskPoliticsFragment, t as NewsItemBean, pos)
    }

    override fun drawableProvider(pos: Int, curParent: RecyclerView): Drawable {
        return LocalFragment.getDividerDrawable(target as LocalFragment, pos, curParent)
    }
}
