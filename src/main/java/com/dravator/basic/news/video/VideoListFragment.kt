/*
 * Shows a paged list of video news, optionally filtered by a search keyword passed in through
 * routing. initData injects searchKey and creates the presenter and the request params. loadData,
 * onRefresh and onLoadMore all go through requestData, and the presenter answers with
 * handleVideoNewsList or handleError. Results are wrapped as NewsItemBean entries and handed to
 * replaceItems, flagged when pageNo is 1.
 */
package com.dravator.basic.news.video

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.widget.floatUtil.FloatWindow
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.model.params.news.VideoNewsParams
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsVideoListResult
import com.dravator.basic.dao.presenter.news.VideoListPresenter
import com.dravator.basic.dao.wrapper.news.VideoListWrapper

@Route(path = "/news/videoFragment")
class VideoListFragment : BaseLRecyclerViewFragment<NewsItemBean, XYBaseViewHolder>(), VideoListWrapper.View {
    @JvmField
    @Autowired
    var searchKey: String? = null
    private var presenter: VideoListWrapper.Presenter? = null
    private var params: VideoNewsParams? = null

    private var adapter: NewsListAdapter? = null

    override fun initData() {
        super.initData()
        ARouter.getInstance().inject(this)
        presenter = VideoListPresenter(context, this)
        params = VideoNewsParams()
    }

    private fun requestData() {
        // Skips a blank key and the literal text "null". Because params is reused, a keyword set
        // earlier stays in it.
        if (!TextUtils.isEmpty(searchKey) && "null" != searchKey) {
            params!!.setKeyword(searchKey)
        }
        // pageNo is reset to 1 by onRefresh and only grows in handleVideoNewsList, so each call
        // asks for the page after the last non-empty one.
        params!!.setPageNum(pageNo)
        params!!.setPageSize(pageSize)
        presenter!!.loadVideoNewsList(params!!)
    }

    override fun getRecyclerViewAdapter(): BaseRecyclerAdapter<*, *> {
        adapter = NewsListAdapter(context)
        adapter!!.channelListPattern = 101
        return adapter!!
    }

    override fun handleError(flag: Boolean, detail: String?, errorCode: Int, errorMessage: String?) {
        emptyView.setErrorType(4)
        super.handleError(errorCode, errorMessage)
    }

    override fun handleVideoNewsList(body: NewsVideoListResult) {
        recyclerView.refreshComplete(pageSize)
        emptyView.setErrorType(4)
        val list = body.`list`
        val newsItemBeans = ArrayList<NewsItemBean>()
        if (list == null || list.isEmpty()) {
            recyclerView.setNoMore(true)
        } else {
            for (articleBean in list) {
                val newsItemBean = NewsItemBean()
                newsItemBean.articleBean = articleBean
                newsItemBean.id = articleBean.id
                newsItemBean.contentType = 4
                newsItemBeans.add(newsItemBean)
            }
            // A short page ends loading. For example, pageSize 10 with 7 results sets no-more,
            // while exactly 10 keeps loading enabled.
            recyclerView.setNoMore(list.size < pageSize)
        }
        mAdapter!!.replaceItems(newsItemBeans, pageNo == 1)
        if (!newsItemBeans.isEmpty()) {
            // Advancing only on a non-empty page means an empty reply repeats the same pageNo on
            // the next request.
            pageNo++
        }
        // When nothing is shown, the empty view type depends on whether a search key was given.
        if (mAdapter!!.getItemCount() == 0) {
            if (TextUtils.isEmpty(searchKey)) {
                emptyView.setErrorType(9)
            } else {
                emptyView.setErrorType(7)
            }
        }
    }

    override fun itemClick(position: Int, item: NewsItemBean?, view: View) {
        val newsItemBean = item as NewsItemBean
        ARouterUtils.openNewsItem(context, newsItemBean, null)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun loadData() {
        emptyView.setErrorType(2)
        requestData()
    }

    override fun onRefresh() {
        // Restarts paging so the next reply is handled as page one.
        pageNo = 1
        requestData()
    }

    override fun onLoadMore() {
        requestData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is destroyed once and then nulled, so a repeated onDestroy does nothing
        // further.
        if (presenter != null) {
            presenter!!.destroy()
            presenter = null
        }
    }

    override fun setPresenter(presenter: VideoListWrapper.Presenter?) {
        this.presenter = presenter
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the fragment becomes hidden, all videos are released unless FloatWindow reports
        // that it is showing.
        if (!userVisibleHint && !FloatWindow.isShowing()) {
            XYVideoManager.releaseAllVideos()
        }
    }
}
