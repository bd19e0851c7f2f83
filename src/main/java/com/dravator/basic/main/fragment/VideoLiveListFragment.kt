/*
 * Shows a paged list of live-news entries for one column, loaded through a
 * LiveFullscreenChannelPresenter created on first use. Initial load, pull-to-refresh and load-more
 * all call requestChannelList, which sends the base class's current pageNum and pageSize. The
 * presenter answers through handleChannelListById or handleError. A refresh replaces the adapter's
 * items, a load-more appends to them, and tapping an item opens it through ARouterUtils.
 */
package com.dravator.basic.main.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dravator.basic.core.base.BaseNewsListFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams
import com.dravator.basic.dao.model.response.LiveChannelListResult
import com.dravator.basic.dao.model.response.news.LiveNewBean
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult
import com.dravator.basic.dao.presenter.main.LiveFullscreenChannelPresenter
import com.dravator.basic.dao.wrapper.main.LiveFullscreenChannelWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.ViedeoLiveListAdapter
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration

@Route(path = "/main/VideoLiveListFragment")
class VideoLiveListFragment : BaseNewsListFragment(), LiveFullscreenChannelWrapper.View {
    /**
     * Sent as the request's column filter. It stays empty unless a saved-instance bundle restores
     * it.
     */
    private var columnId: String = ""

    /**
     * Created and attached on the first request, then reused for all later pages.
     */
    private var livePresenter: LiveFullscreenChannelWrapper.Presenter? = null

    private fun requestChannelList() {
        if (this.livePresenter == null) {
            val presenter = LiveFullscreenChannelPresenter(this.context, this)
            this.livePresenter = presenter
            presenter.attachView()
        }
        val listparams = ChannelLiveListparams()
        listparams.columnId = this.columnId
        // The paging values are read at call time, which is why onRefresh and onLoadMore call
        // super before requesting.
        listparams.pageNum = this.pageNum
        listparams.pageSize = this.pageSize
        this.livePresenter!!.loadChannelLiveList(listparams)
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration? {
        val builder = HorizontalDividerItemDecoration.Builder(this.context)
        builder.sizeResId(R.dimen.dimen0_5)
        builder.marginResId(R.dimen.dimen12, R.dimen.dimen12)
        builder.drawable(R.drawable.shape_divider)
        return builder.build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *>? {
        return ViedeoLiveListAdapter()
    }

    override fun handleChannelList(result: LiveChannelListResult?) {}

    override fun handleChannelListById(result: NewsLiveContentResult?) {
        this.finishRefreshLayout()
        // A null result or null list only ends the refresh animation, leaving current items and
        // any empty view untouched.
        if (result == null || result.list == null) {
            return
        }
        this.hideEmptyLayout()
        this.finishRefreshLayout()
        // A non-empty page replaces the list on refresh and appends on load-more. An empty page
        // during load-more changes nothing.
        if (!(result.list as List<LiveNewBean?>).isNullOrEmpty()) {
            if (this.isRefresh) {
                this.adapter.setList(result.list)
            } else {
                this.adapter.addData(result.list)
            }
        } else if (this.isRefresh) {
            // An empty refresh clears stale items, so the adapter count becomes 0 and the
            // no-content view appears.
            this.adapter.setList(ArrayList<LiveNewBean>())
            if (this.adapter.getItemCount() == 0) {
                this.showNoContent()
            }
        }
    }

    override fun handleError(flag: Boolean, errMes: String?, errorCode: Int, module: String?) {
        this.finishRefreshLayout()
        // Errors keep the items already loaded. The no-content view appears only when nothing is
        // shown.
        if (this.adapter.getItemCount() == 0) {
            this.showNoContent()
        }
    }

    override fun initBundle(savedInstanceState: Bundle?) {
        super.initBundle(savedInstanceState)
        // Only restored state supplies columnId. A missing key falls back to the empty string.
        if (savedInstanceState != null) {
            val columnId = savedInstanceState.getString("columnId")
            this.columnId = columnId ?: ""
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Starts the first page load after base initialization has run.
        this.requestChannelList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items are cast to LiveNewBean, which matches what handleChannelListById puts into the
        // adapter.
        val liveNewBean = adapter.getItem(position) as LiveNewBean
        ARouterUtils.openLiveNews(this.context, liveNewBean)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        this.requestChannelList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        this.requestChannelList()
    }

    override fun setPresenter(presenter: LiveFullscreenChannelWrapper.Presenter?) {
    }
}
