/*
 * Lists topics that match searchKey and loads them page by page through a TopicFragmentWrapper
 * presenter. loadData creates the presenter and params and asks for the first page. onRefresh
 * resets pageNo to 1, and onLoadMore requests the current pageNo. handleTopicResult and
 * handleError drive the empty view and the no-more state. Follow buttons on items add or cancel a
 * media subscription, and stay-time statistics start on resume and end on pause.
 */
package com.dravator.basic.news.Topic

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.NotifyAdapterUtil
import com.dravator.basic.core.utils.UarStatisticsUtils
import com.dravator.basic.core.widget.CallbackDispatcher
import com.dravator.basic.core.widget.floatUtil.FloatWindow
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.params.news.TopicListParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.presenter.news.TopicFragmentPresenter
import com.dravator.basic.dao.wrapper.news.TopicFragmentWrapper
import com.dravator.basic.news.R

/**
 * 专题列表
 */
@Route(path = "/news/topicFragment")
class TopicFragment : BaseLRecyclerViewFragment<Any, XYBaseViewHolder>(), TopicFragmentWrapper.View {
    private lateinit var params: TopicListParams
    private var presenter: TopicFragmentWrapper.Presenter? = null
    /**
     * Holds only the most recently received page; it is cleared before each copy into the adapter.
     */
    private val topics = java.util.ArrayList<Any>()

    /**
     * Filled by ARouter injection in getRecyclerViewAdapter and sent as the keyword of every topic
     * request.
     */
    @Autowired
    @JvmField
    var searchKey: String? = null

    /**
     * A cancelSub of true cancels the follow for mediaId and false adds it, always for the cached
     * user.
     */
    private fun followSubscribe(mediaId: String, cancelSub: Boolean) {
        val followParams = FollowMediaParams()
        followParams.mediaId = mediaId
        followParams.userId = UserCache.getInstance().userId
        if (cancelSub) {
            presenter!!.cancelFollowSubscribe(followParams)
        } else {
            presenter!!.addFollowSubscribe(followParams)
        }
    }

    /**
     * Needs loadData to have created params and the presenter first. After onDestroy the presenter
     * is null and the !! throws. pageNo is advanced only by handleTopicResult.
     */
    private fun getTopic() {
        params.pageNum = pageNo
        params.pageSize = pageSize
        params.keyword = searchKey
        presenter!!.loadTopicList(params)
    }

    /**
     * Acts only on the follow button. A logged-in user toggles the follow, since an isSubScribe of
     * 1 leads to cancelSub true, and a logged-out user is sent to login. The item at position must
     * be a NewsItemBean or the cast throws.
     */
    private fun handleFollowClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.follow_btn) {
            if (UserCache.getInstance().isLogin) {
                val mediaBean = (adapter.data[position] as NewsItemBean).mediaBean
                val isSub = mediaBean.isSubScribe == 1
                val mediaId = mediaBean.mediaId

                followSubscribe(mediaId, isSub)
                // 取消订阅 关注 埋点
                UarStatisticsUtils.initStatistics()
            } else {
                ARouterUtils.startLogin(activity, null, null)
            }
        }
    }


    override fun getRecyclerViewAdapter(): BaseRecyclerAdapter<*, *> {
        // Injection happens here, so searchKey holds the argument value from the moment the base
        // class asks for the adapter.
        ARouter.getInstance().inject(this)
        return NewsListAdapter(context)
    }

    /**
     * Marks the media as subscribed in the adapter; handleCancelFollowSubscribe sets it back to
     * false.
     */
    override fun handleAddFollowSubscribe(response: CommonResponse?, params: FollowMediaParams) {
        NotifyAdapterUtil.updateSubscribeState(params.mediaId, true, mAdapter)
    }

    override fun handleCancelFollowSubscribe(response: CommonResponse?, params: FollowMediaParams) {
        NotifyAdapterUtil.updateSubscribeState(params.mediaId, false, mAdapter)
    }

    /**
     * Ends the refresh or load-more state, then picks the error type by whether the list already
     * has items.
     */
    override fun handleError(flag: Boolean, prompt: String?, status: Int, str: String?) {
        recyclerView.refreshComplete(pageSize)
        if (mAdapter.itemCount > 0) {
            emptyView.setErrorType(4)
        } else {
            emptyView.setErrorType(1)
        }
    }

    /**
     * Example with pageSize 10: a first page of 10 items is passed with true and pageNo becomes 2.
     * A later page of 7 is passed with false, sets no-more, and pageNo becomes 3. A null or empty
     * page leaves pageNo unchanged and sets type 9.
     */
    override fun handleTopicResult(response: TopicDetailJsonResponse) {
        emptyView.setErrorType(4)
        if (response.contentList != null && response.contentList.size > 0) {
            recyclerView.refreshComplete(pageSize)
            topics.clear()
            topics.addAll(response.contentList)
            if (pageNo == 1)
                mAdapter.replaceItems(topics, true)
            else
                mAdapter.replaceItems(topics, false)
            if (response.contentList.size < pageSize) {
                recyclerView.setNoMore(true)
            }
            pageNo++
        } else {
            if (mAdapter.itemCount > 0) {
                recyclerView.setNoMore(true)
            }
            emptyView.setErrorType(9)
        }
    }

    override fun itemClick(position: Int, item: Any?, holder: View?) {
        // A null item passes the nullable cast and reaches openNewsWithAudio as null.
        val newsItemBean = item as NewsItemBean?
        ARouterUtils.openNewsWithAudio(context, newsItemBean, null)

    }

    override fun loadData() {
        // A presenter is built only when the field is null. onDestroy clears it, so a later
        // loadData builds a fresh one.
        if (presenter == null) {
            TopicFragmentPresenter(context, this).let {
                setPresenter(it)
                it?.attachView()
            }
        }
        emptyView.setErrorType(2)
        // A new params object is made on each loadData and reused by every later getTopic.
        params = TopicListParams()
        getTopic()

        // Tapping the empty view retries the request for the current pageNo.
        emptyView.setOnLayoutClickListener { getTopic() }

        // Item view clicks go through CallbackDispatcher; the companion onItemChildClick forwards
        // them to handleFollowClick.
        mAdapter.setItemViewClickListener(
                CallbackDispatcher(20, this)
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.let {
            it.destroy()
            presenter = null
        }
    }

    override fun onLoadMore() {
        getTopic()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        statisticTMEnd()
    }

    override fun onRefresh() {
        // Resetting pageNo and the no-more flag means the next result is treated as page 1 and
        // passed with true.
        pageNo = 1
        recyclerView.setNoMore(false)
        getTopic()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        statisticTMStart()
    }

    private fun statisticTMStart() {
        AppStatisticUtils.getInstance().channelStayDuration(true, getString(R.string.news_special))
    }

    private fun statisticTMEnd() {
        AppStatisticUtils.getInstance().channelStayDuration(false, getString(R.string.news_special))
    }

    /**
     * When the fragment becomes invisible, all videos are released unless a FloatWindow is
     * showing, in which case they are left alone.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!userVisibleHint) {
            if (!FloatWindow.isShowing()) {
                XYVideoManager.releaseAllVideos()
            }
        }
    }

    override fun setPresenter(presenter: TopicFragmentWrapper.Presenter?) {
        this.presenter = presenter
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun onItemChildClick(weak: TopicFragment, adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
            weak.handleFollowClick(adapter, view, position)
        }
    }
}
