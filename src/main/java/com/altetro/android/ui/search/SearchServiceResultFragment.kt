/*
 * Shows service search results as rows of a name and an icon, and on tap passes the item's content
 * to Ext.openByType tagged as coming from an icon. initList builds the adapter over dataList and
 * forwards refresh and load-more gestures to the constructor callback. The owner then supplies
 * each page through updateData. initView must have run with a live binding first, because
 * dataApater is lateinit.
 */
package com.altetro.android.ui.search

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altetro.android.R
import com.altetro.android.base.BindingFragment
import com.altetro.android.bean.SearchResult
import com.altetro.android.databinding.XcSearchServiceListLayoutBinding
import com.altetro.android.utils.Ext
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.widget.LBaseAdapter
import com.altetro.android.widget.RVPullBinder
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView

class SearchServiceResultFragment(var callback: (isPullDown: Boolean, isPullUp: Boolean) -> Unit) :
    BindingFragment<XcSearchServiceListLayoutBinding>() {

    /**
     * Given to the adapter at construction; the click listener reads it by position, and unlike
     * the news list its entries are non-null.
     */
    private val dataList: MutableList<SearchResult.IconBean> = ArrayList()
    private lateinit var dataApater: LBaseAdapter<SearchResult.IconBean>

    override fun initView() {
        initList()
    }

    fun updateData(icon: List<SearchResult.IconBean>?, page: Int) {
        binding?.also {
            // Same rule as the news list: page 1 always binds, and later pages are ignored once
            // the list has no more.
            if (!it.rvList.isHasMore && page > 1) return
            RVPullBinder.bind(it.rvList, dataApater, icon, it.loadEmpty.emptyView, page)
        }
    }

    private fun initList() {
        binding?.rvList?.also { list ->
            dataApater =
                object : LBaseAdapter<SearchResult.IconBean>(
                    R.layout.xc_item_search_service_layout, dataList
                ) {
                    // A null item passes a null name and url on, and a null helper passes a null
                    // view to ImageUtil.load.
                    override fun convert(helper: BaseViewHolder?, item: SearchResult.IconBean?) {
                        helper?.setText(R.id.tv_text, item?.content?.name)
                        ImageUtil.load(helper?.getView(R.id.iv_img), item?.content?.url)
                    }
                }
            dataApater.setOnItemClickListener { adapter, view, position ->
                dataList[position].content?.also {
                    Ext.openByType(this, it, Ext.OpenFrom.ICON)
                }
            }
            RVPullBinder.init(list, dataApater)
                .setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.PullLoadMoreListener {
                    override fun onRefresh() {
                        callback(true, false)
                    }

                    override fun onLoadMore() {
                        callback(false, true)
                    }
                })
        }
        // This sits outside the binding check, so it logs even when no list was set up.
        LogUtils.e("init list icons")

    }

    /**
     * This page takes no EventBus events.
     */
    override fun isEventBus(): Boolean {
        return false
    }

    override fun loadData() {

    }
}
