/*
 * Shows a pull-to-refresh, load-more list of recommended news for one channel, with embedded
 * videos, and times how long the channel is viewed. initData injects the routed channel and wires
 * the adapter and listeners, and loadData creates the PartyPresenter and requests the first page
 * through recommApi. The PartyWrapper.View callbacks below take the outcomes and update the empty
 * view, the footer and the adapter. Paging uses a cursor: refresh sends "0", and load-more sends
 * the rec_time of the last shown item. Videos are released when a playing row detaches, when the
 * view is destroyed or when the fragment becomes invisible.
 */
package com.dravator.basic.news.fragment

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.MetaDataUtils
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.DividerUtils
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic
import com.dravator.basic.dao.model.params.news.NewsRecommParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult
import com.dravator.basic.dao.presenter.news.PartyPresenter
import com.dravator.basic.dao.utils.AppIdUtils
import com.dravator.basic.dao.wrapper.news.PartyWrapper

@Route(path = "/new/PartyFragment")
class PartyFragment : BaseLRecyclerViewFragment<NewsItemBean, XYBaseViewHolder>(), PartyWrapper.View {

    /**
     * Filled by ARouter.getInstance().inject(this) in initData from the "channel" argument. While
     * it is null, both statistics helpers do nothing.
     */
    @Autowired
    @JvmField
    var channel: ChannelBean? = null
    /**
     * Created in loadData only when none was handed over through setPresenter. recommApi
     * dereferences it with !!, so loadData must run before any refresh or load-more request.
     */
    private var presenter: PartyWrapper.Presenter? = null
    /**
     * Staging buffer for items that wait for comment counts. Each path that pushes it into the
     * adapter clears it right afterwards, so the same items are not added twice.
     */
    private val mNewsList = mutableListOf<NewsItemBean>()


    private fun addRecyclerDivider() {
        divider = DividerUtils.createDividerDecoration(context)
        recyclerView.addItemDecoration(divider)
    }

    /**
     * Builds NewsListAdapter on first use and returns that same instance afterwards. initData
     * falls back to this when mAdapter is still null.
     */
    override fun getRecyclerViewAdapter(): BaseRecyclerAdapter<NewsItemBean, XYBaseViewHolder>? {
        if (mAdapter == null) {
            mAdapter = NewsListAdapter(context)
        }
        return mAdapter
    }

    override fun handleError(
        isRefresh: Boolean,
        className: String?,
        code: Int,
        message: String?
    ) {
        // Without an attached activity, only the loading indicators are reset and the list is left
        // as it is.
        if (activity == null) {
            emptyView.setErrorType(4)
            recyclerView.refreshComplete(pageSize)
            return
        }
        emptyView.setErrorType(4)
        // Class names are compared ignoring case. A failed comment-count request still shows the
        // buffered items without counts, passing pageNo == 1 as the same flag that
        // handleNewsRecommResult fills from isRefresh.
        if (RequestNewsPropertiesLogic::class.java.name.equals(className, ignoreCase = true)) {
            recyclerView.refreshComplete(pageSize)
            if (mNewsList != null && mNewsList.isNotEmpty()) {
                mAdapter.replaceItems(mNewsList, pageNo == 1)
                mNewsList.clear()
            }
            return
        }
        recyclerView.refreshComplete(pageSize)
        // Any other failure shows error type 1 only when nothing is on screen. With rows present,
        // the footer's network-error tap retries through onLoadMore.
        if (mAdapter.getItemCount() <= 0) {
            emptyView.setErrorType(1)
        } else {
            recyclerView.setOnNetWorkErrorListener { onLoadMore() }
        }
    }

    override fun handleNewsPropertiesResult(result: NewsPropertiesResult?) {
        emptyView.setErrorType(4)
        recyclerView.refreshComplete(pageSize)
        val list: MutableList<NewsPropertiesBean>? = result!!.list
        if (list != null && list!!.isNotEmpty()) {
            // Each property bean updates at most the first buffered item whose id matches ignoring
            // case, and beans with no match are skipped. Example: buffered ids "a1" and "b2" plus
            // a bean for "B2" with 5 comments set the second item's commentCount to 5.
            for (bean in list) {
                for (i in 0 until mNewsList.size) {
                    if (bean != null && mNewsList[i].getId()
                            .equals(bean.getId(), ignoreCase = true)
                    ) {
                        mNewsList[i].commentCount = bean.getCommentCount()
                        break
                    }
                }
            }
        }
        // Error type 9 appears only when both the buffer and the adapter are empty. Otherwise the
        // buffer goes to the adapter according to the page number and is then emptied.
        if (mNewsList!!.size == 0 && mAdapter.getItemCount() == 0) {
            emptyView.setErrorType(9)
            return
        }

        mAdapter.replaceItems(mNewsList, pageNo == 1)
        mNewsList.clear()
    }

    override fun handleNewsRecommResult(
        isRefresh: Boolean,
        result: MutableList<Any?>?
    ) {
        val items = result as MutableList<NewsItemBean>?
        if (activity == null) {
            emptyView.setErrorType(4)
            recyclerView.refreshComplete(pageSize)
            return
        }
        emptyView.setErrorType(4)
        if (items != null && items!!.size > 0) {
            recyclerView.refreshComplete(pageSize)
            emptyView.setErrorType(4)
            mAdapter.replaceItems(items, isRefresh)
            // A page shorter than the max_count of 10 set in recommApi marks the end of the list.
            // For example, 7 items turn on the no-more footer, while 10 keep load-more active.
            recyclerView.setNoMore(items.size < 10)
        } else {
            recyclerView.refreshComplete(pageSize)
            emptyView.setErrorType(4)
            // The empty state is only shown when both mAdapter and mLRecyclerViewAdapter.headerViews hold
            // nothing. Otherwise a refresh that returns nothing just marks the end of the list.
            if (mAdapter.getItemCount() == 0 && mLRecyclerViewAdapter.headerViews.size <= 0) {
                emptyView.setErrorType(9)
            } else if (isRefresh) {
                recyclerView.setNoMore(true)
            }
        }
    }

    override fun initData() {
        // Runs the generated PartyFragment$$ARouter$$Autowired, which sets channel from the
        // arguments.
        ARouter.getInstance().inject(this)
        if (mAdapter == null) {
            mAdapter = recyclerViewAdapter
        }
        mAdapter.itemClickListener = this
        // The list adapter is wrapped in LRecyclerViewAdapter, whose headerViews
        // handleNewsRecommResult checks before it shows the empty state.
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)
        recyclerView.adapter = mLRecyclerViewAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)

        recyclerView.setFooterViewHint(
            getString(R.string.list_footer_loading),
            getString(R.string.list_footer_end),
            getString(R.string.list_footer_network_error)
        )

        // Pull gestures go through onLoadMore and onRefresh, so they follow the same cursor rules
        // as the network-error retry.
        recyclerView.setOnLoadMoreListener { onLoadMore() }
        recyclerView.setOnRefreshListener { onRefresh() }
        emptyView.setOnLayoutClickListener(this)
        isInitData = true


        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // Release playback when a playing, non-fullscreen video scrolls out of the list
                val player: GSYVideoView? = view?.findViewById<XYVideoPlayer>(R.id.video_view)
                if (player != null && !player!!.isIfCurrentIsFullscreen && !XYVideoManager.isFullState(activity) && player!!.isInPlayingState()) {
                    XYVideoManager.releaseAllVideos()
                }
            }

        })
    }

    override fun itemClick(position: Int, item: NewsItemBean?, view: View) {
        val newsItemBean: NewsItemBean? = item as NewsItemBean?
        if (newsItemBean != null) {
            // A null item opens nothing.
            ARouterUtils.openNewsWithAudio(context, newsItemBean, null)
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun loadData() {
        if (presenter == null) {
            presenter = PartyPresenter(context, this)
        }
        // The first request always starts from cursor "0" and needs the presenter created just
        // above.
        recommApi("0")
        addRecyclerDivider()

    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the presenter once and drops the reference, so a later loadData would build a
        // new one.
        if (presenter != null) {
            presenter!!.destroy()
            presenter = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        XYVideoManager.releaseAllVideos()
    }

    /**
     * Timing starts on lazy-load resume and on resume and ends on pause, so each visible stretch
     * is measured separately.
     */
    public override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        statisticTMStart()
    }

    override fun onLoadMore() {
        // The cursor is the rec_time of the adapter's last item. For example, a last row with
        // rec_time 1234 sends max_behot_time "1234". This expects at least one item in the
        // adapter.
        recommApi((mAdapter.data.get(mAdapter.getItemCount() - 1) as NewsItemBean).getNewsRecommBean().getRec_time().toString())
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        statisticTMEnd()
    }

    override fun onRefresh() {
        recommApi("0")
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        statisticTMStart()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (!getUserVisibleHint()) {
            // Any playing video stops as soon as the fragment is no longer visible to the user.
            XYVideoManager.releaseAllVideos()
        }

    }

    /**
     * 推荐接口
     */
    private fun recommApi(time: String?) {
        val params = NewsRecommParams()
        // This page size of 10 is the value handleNewsRecommResult compares against to decide when
        // paging ends.
        params.max_count = 10
        if (TextUtils.isEmpty(time)) {
            params.max_behot_time = "0"
        }
        params.max_behot_time = time
        // The ad spot and app key are read through MetaDataUtils under these keys, and uuid comes
        // from AppIdUtils.
        params.adspot = MetaDataUtils.getMetaData("MANA_ADSPOT")
        params.appkey = MetaDataUtils.getMetaData("MANA_APPKEY")
        params.uuid = AppIdUtils.getAppId()
        presenter!!.loadRecommNews(params)
        // Error type 2 is set only while the list is empty, so load-more requests leave existing
        // rows visible.
        if (mAdapter.getItemCount() == 0) {
            emptyView.setErrorType(2)
        }
    }

    /**
     * 停止计时
     */
    private fun statisticTMEnd() {
        if (channel != null) {
            // Ends timing under the same channel name that statisticTMStart used.
            AppStatisticUtils.getInstance().channelStayDuration(false, channel!!.getName())
        }
    }

    /**
     * 开始计时
     */
    private fun statisticTMStart() {
        if (channel != null) {
            // enterTime is reset before the start call, so each resume measures again from now.
            enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().channelStayDuration(true, channel!!.getName())
        }
    }

    /**
     * A presenter set here is kept by loadData, which creates one only when this field is null.
     */
    override fun setPresenter(presenter: PartyWrapper.Presenter?) {
        this.presenter = presenter
    }


}
