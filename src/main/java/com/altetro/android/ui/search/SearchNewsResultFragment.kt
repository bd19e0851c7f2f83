/*
 * Shows news search results in a pull-to-refresh list whose rows show title, origin, time and an
 * optional image, and opens a detail screen on tap. initView builds the adapter over dataList and
 * forwards pull gestures to the constructor callback. The owner answers by calling updateData with
 * the fetched page, which RVPullBinder binds together with the empty view. initList must have run
 * with a live binding before updateData, since dataAdapter is lateinit.
 */
package com.altetro.android.ui.search

import android.text.TextUtils
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altetro.android.R
import com.altetro.android.base.BindingFragment
import com.altetro.android.bean.SearchResult
import com.altetro.android.databinding.XcSearchNewsListLayoutBinding
import com.altetro.android.ui.news.NewDetailsActivity
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.widget.LBaseAdapter
import com.altetro.android.widget.RVPullBinder
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView

/**
 * callback gets (true, false) on pull-down refresh and (false, true) on load-more; the fragment
 * itself fetches nothing.
 */
class SearchNewsResultFragment(var callback: (isPullDown: Boolean, isPullUp: Boolean) -> Unit) :
    BindingFragment<XcSearchNewsListLayoutBinding>() {
    private lateinit var dataAdapter: LBaseAdapter<SearchResult.NewsBean>
    /**
     * Passed to the adapter at construction; the click listener and the divider check index it
     * directly by position, and its entries may be null.
     */
    private var dataList: MutableList<SearchResult.NewsBean?> = ArrayList()

    override fun initView() {
        initList()
    }

    private fun initList() {
        binding?.rvList?.also { list ->
            dataAdapter =
                object : LBaseAdapter<SearchResult.NewsBean>(
                    R.layout.xc_item_home_news_layout, dataList
                ) {
                    override fun convert(helper: BaseViewHolder, item: SearchResult.NewsBean?) {
                        item?.content?.also {
                            helper.setText(R.id.tv_title, it.title)
                                .setText(R.id.tv_address, it.origin)
                                .setText(R.id.tv_time, it.time)
                            // The right-side image is loaded and shown only for a non-empty url;
                            // otherwise the view is set gone, so a reused row never keeps a stale
                            // image visible.
                            if (!TextUtils.isEmpty(it.url)) {
                                ImageUtil.load(helper.getView<ImageView>(R.id.iv_img_right), it.url)
                                helper.setGone(R.id.iv_img_right, false)
                            } else {
                                helper.setGone(R.id.iv_img_right, true)
                            }
                            // no divider under the last item
                            helper.setVisible(
                                R.id.line,
                                helper.layoutPosition != dataList.size - 1
                            )
                        }


                    }
                }
            // A null at any level (entry, content or newsId) ends the chain, so tapping an
            // incomplete entry does nothing.
            dataAdapter.setOnItemClickListener { adapter, view, position ->
                dataList[position]?.also {
                    it.content?.also { content ->
                        content.newsId?.also { id ->
                            NewDetailsActivity.open(context,id)
                        }
                    }
                }
            }
            RVPullBinder.init(list, dataAdapter)
                .setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.PullLoadMoreListener {
                    override fun onRefresh() {
                        callback(true, false)
                    }

                    override fun onLoadMore() {
                        callback(false, true)
                    }
                })
            LogUtils.e("init list newws")
        }

    }

    fun updateData(news: List<SearchResult.NewsBean?>?, page: Int) {
        binding?.also {
            // Page 1 always binds; a later page is dropped once the list reports no more data,
            // e.g. page 3 arriving after isHasMore went false leaves the list as it was.
            if (!it.rvList.isHasMore && page > 1) return
            RVPullBinder.bind(it.rvList, dataAdapter, news, it.loadEmpty.emptyView, page)
        }
    }

    /**
     * This page takes no EventBus events.
     */
    override fun isEventBus(): Boolean {
        return false
    }

    /**
     * Left empty because data only arrives through updateData.
     */
    override fun loadData() {

    }
}
