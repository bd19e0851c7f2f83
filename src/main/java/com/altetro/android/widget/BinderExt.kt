package com.altetro.android.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView

/**
 * Extension forms of RVBinder and RVPullBinder.
 */

fun RecyclerView?.init(adapter: LBaseAdapter<*>, listener: OnItemClickListener? = null): RecyclerView =
    RVBinder.init(requireNotNull(this), adapter, listener)

fun RecyclerView.setup(adapter: LBaseAdapter<*>?, listener: OnItemClickListener?) =
    RVBinder.setupRecyclerView(this, adapter, listener)

fun RecyclerView.bindAdapter(adapter: LBaseAdapter<*>?, listener: OnItemClickListener?) =
    RVBinder.setupRecyclerView(this, adapter, listener)

fun RecyclerView.bind(adapter: LBaseAdapter<*>?, data: List<Any?>?): Int = RVBinder.setData(adapter, data, null)

/**
 * Shows data in the adapter set on this list, the empty view when there is none; page is not used
 * by a list that does not page.
 */
fun RecyclerView.bind(adapter: LBaseAdapter<*>?, data: List<Any?>?, emptyView: View?, page: Int): Int =
    RVBinder.setData(adapter, data, emptyView)

fun LBaseAdapter<*>?.bindAdapter(data: List<Any?>?, emptyView: View?): Int = RVBinder.setData(this, data, emptyView)

fun PullLoadMoreRecyclerView.init(adapter: LBaseAdapter<*>): PullLoadMoreRecyclerView = RVPullBinder.init(this, adapter)

fun PullLoadMoreRecyclerView.bindPullAdapter(adapter: LBaseAdapter<*>?, listener: OnItemClickListener?) =
    RVPullBinder.setupPullRecyclerView(this, adapter, listener)

fun PullLoadMoreRecyclerView.bind(adapter: LBaseAdapter<*>, data: List<Any?>?, emptyView: View?, page: Int): Int =
    RVPullBinder.bind(this, adapter, data, emptyView, page)

/**
 * The page number to store; a missing list view keeps page as it is.
 */
fun PullLoadMoreRecyclerView?.bindPullData(
    adapter: LBaseAdapter<*>, data: List<Any?>?, emptyView: View?, page: Int, callBack: RVPullBinder.CallBack?
): Int = this?.let { RVPullBinder.bindPullData(it, adapter, data, emptyView, page, callBack) } ?: page
