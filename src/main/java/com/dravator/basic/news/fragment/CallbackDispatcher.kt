package com.dravator.basic.news.fragment

import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dravator.basic.common.widget.CommonDialogFragment
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.ChannelUtil
import com.dravator.basic.news.adapter.CalendarWeekAdapter
import com.dravator.basic.news.adapter.FrontPageListAdapter
import com.dravator.carousel.OnItemClickListener
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration
import app.callback.ResultLambda

import io.reactivex.functions.Function

/**
 * 按 type 把各页面的回调转发到对应的处理方法
 */
class CallbackDispatcher : ChannelUtil.OnChannelLoadedListener, OnItemClickListener,
    Function<Any, Any>, FlexibleDividerDecoration.DrawableProvider,
    CalendarWeekAdapter.OnDayClickListener, OnItemChildClickListener, CommonDialogFragment.ViewObserverListener,
    com.chad.library.adapter.base.listener.OnItemClickListener {
    /**
     * Only the carousel click, channel load and apply callbacks switch on type. The others cast
     * target directly, so target must match the callback in use or a ClassCastException follows.
     */
    val type: Int
    val target: Any

    constructor(type: Int, target: Any) {
        this.type = type
        this.target = target
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Expects a FrontPageListAdapter target, as the newspaper fragment creates it with type 9.
        XANewsPaperFragment.openArticleDetail(target as FrontPageListAdapter, adapter, view, i)
    }

    override fun onInflated(view: View) {
        SurveyDetailFragment.bindPopupButtons(target as SurveyDetailFragment, view)
    }

    override fun onItemClick(t: Any, pos: Int) {
        when (type) {
            // Type 2 goes to FirstFocusFragment. Every other type is treated as a
            // ZZGYAskPoliticsFragment target.
            2 -> FirstFocusFragment.onCarouselItemClick(target as FirstFocusFragment, t as NewsItemBean, pos)
            else -> ZZGYAskPoliticsFragment.onCarouselItemClick(target as ZZGYAskPoliticsFragment, t as NewsItemBean, pos)
        }
    }

    override fun a(pos: Int, curParent: RecyclerView): Drawable {
        return LocalFragment.getDividerDrawable(target as LocalFragment, pos, curParent)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>, view: View,
        position: Int
    ) {
        STNewsListFragment.onItemChildClick(target as STNewsListFragment, adapter, view, position)
    }

    override fun onChannelLoaded(result: ChannelListResult) {
        when (type) {
            // Type 0 goes to DistrictFragment. Every other type expects a FirstAQNewsFragment
            // target.
            0 -> DistrictFragment.onChannelListLoaded(target as DistrictFragment, result)
            else -> FirstAQNewsFragment.onLocalChannelsLoaded(target as FirstAQNewsFragment, result)
        }
    }

    override fun apply(t: Any): Any {
        return when (type) {
            // Type 3 requires the lambda to return a NewsContentResult, or the cast throws.
            3 -> (target as ResultLambda).invoke(t) as NewsContentResult
            else -> GAffairsNewsFragment.mapNewsContentResult(target as ResultLambda, t)
        }
    }
}
