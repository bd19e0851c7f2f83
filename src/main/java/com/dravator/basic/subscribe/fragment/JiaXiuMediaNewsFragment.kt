/*
 * Shows one paged list of news for a media code, loading pages through a presenter call chosen by
 * type: type 1 uses refreshNewsPage and type 2 uses loadNewsPage. initData creates the presenter
 * once and starts the first request, and onRefresh and onLoadMore request pageNo again. Results
 * return through handleNewsList or handleError, which fill the adapter and pick the empty or
 * no-network state. Item clicks open the article, passing audio details for some content types,
 * and the follow button adds or removes a subscription, whose outcome updates the adapter row.
 */
package com.dravator.basic.subscribe.fragment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.base.NewsCard2Fragment
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.DividerUtils
import com.dravator.basic.core.utils.NotifyAdapterUtil
import com.dravator.basic.core.utils.UarStatisticsUtils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.presenter.subscribe.JiaXiuMediaNewsPresenter
import com.dravator.basic.dao.wrapper.subscribe.JiaXiuMediaNewsWrapper
import com.dravator.basic.subscribe.R

@Route(path = "/subscribe/fragment/JiaXiuMediaNewsFragment")
class JiaXiuMediaNewsFragment : NewsCard2Fragment<JiaXiuMediaNewsPresenter>(), JiaXiuMediaNewsWrapper.View,
    BaseRecyclerAdapter.OnItemClickListener<Any>, BaseRecyclerAdapter.OnItemViewClickListener {

    @Autowired
    @JvmField
    var code: String? = null

    /**
     * Set from the "type" argument; values other than 1 or 2 make getData send no request and give
     * clicked audio items no source.
     */
    @Autowired
    @JvmField
    var type = 0

    private var mAdapter: NewsListAdapter? = null
    private var presenter: JiaXiuMediaNewsWrapper.Presenter? = null

    override fun setPresenter(presenter: JiaXiuMediaNewsWrapper.Presenter?) {
        this.presenter = presenter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return DividerUtils.createNewsListDecoration(context)
    }

    /**
     * A new adapter replaces mAdapter on each call; the result handlers read mAdapter, so they
     * assume this has already run.
     */
    override fun getRecyclerViewAdapter(): BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {
        mAdapter = NewsListAdapter(getContext())
        mAdapter!!.setOnItemClickListener( this)
        mAdapter!!.setItemViewClickListener(this)
        mAdapter!!.channelListPattern= 111
        return mAdapter!!
    }

    /**
     * subscribe is the current state: true removes the subscription and false adds it; the list
     * changes once handleAddSubscribe or handleDelSubscribe is called.
     */
    private fun followSubscribe(mediaId: String?, subscribe: Boolean) {
        val params = FollowMediaParams()
        params.mediaId = mediaId
        params.userId = UserCache.getInstance().userId
        if (subscribe) {
            presenter!!.delSubscribe(mediaId)
        } else {
            presenter!!.addSubscribe(mediaId)
        }
    }

    private fun getData(pageNumber: Int) {
        if (type == 1) {
            presenter!!.refreshNewsPage(pageNumber, code)
        } else if (type == 2) {
            presenter!!.loadNewsPage(pageNumber, code)
        }
    }

    override fun handleAddSubscribe(mediaId: String?) {
        NotifyAdapterUtil.updateSubscribeState(mediaId, true, mAdapter)
    }

    override fun handleDelSubscribe(mediaId: String?) {
        NotifyAdapterUtil.updateSubscribeState(mediaId, false, mAdapter)
    }

    override fun handleNewsList(newsList: MutableList<Any?>?) {
        // On refresh, an empty page clears the list and a full page replaces it; on load more,
        // items are appended and an empty page keeps what is there. For example, a refresh
        // returning no items leaves itemCount at 0, so handleEmpty shows the no-content view.
        val newsItemBeans = newsList as MutableList<NewsItemBean>?
        if (newsItemBeans.isNullOrEmpty()) {
            if (isRefresh) mAdapter!!.clearItems()
            noMoreData(true)
        } else {
            if (isRefresh) {
                mAdapter!!.replaceItems(newsItemBeans, true)
            } else {
                mAdapter!!.addData(newsItemBeans)
            }
            noMoreData(false)
        }
        finishRefreshLayout()
        handleEmpty()
    }

    private fun handleEmpty(){
        hideEmptyLayout()
        if(mAdapter!!.itemCount==0){
            showNoContent()
        }
    }

    override fun handleError(refresh: Boolean, message: String?, errorType: Int, errorMessage: String?) {
        finishRefreshLayout()
        // The no-network view is shown only when nothing is listed, so a failed load-more keeps
        // the items already shown.
        if(mAdapter!=null && mAdapter!!.itemCount==0) {
            showNoNetwork()
        }
    }

    override fun initData() {
        super.initData()
        // Created only when missing, so a repeated initData reuses the presenter; onDestroy clears
        // it again.
        if (presenter == null) {
            val newsPresenter = JiaXiuMediaNewsPresenter(context, this)
            presenter = newsPresenter
            newsPresenter.attachView()
        }
        showLoading()
        getData(pageNo)
    }

    override fun onDestroy() {
        super.onDestroy()
        if(presenter!=null) {
            presenter!!.destroy()
            presenter=null
        }
    }

    override fun onLoadMore() {
        super.onLoadMore()
        getData(pageNo)
    }

    override fun onRefresh() {
        super.onRefresh()
        getData(pageNo)
    }

    override fun itemClick(position: Int, o: Any, itemView: View) {
        val newsItemBean = o as NewsItemBean
        var audioBean: AudioBean? = null
        // Content types 5 and 15 get an AudioBean whose source is 5 for type 1 and 4 for type 2;
        // other items open with null.
        if(newsItemBean.getContentType()==5 || newsItemBean.getContentType()==15){
            audioBean = AudioBean()
            if(type==1){
                audioBean.setFromType(5)
            }else if(type==2){
                audioBean.setFromType(4)
            }
        }
        ARouterUtils.openNewsWithAudio(context,newsItemBean,audioBean)

    }

    override fun itemViewClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
        val newsItemBean = adapter.getItemSafe(position) as NewsItemBean
        val id = view.id
        if (id == R.id.follow_btn) {
            if (UserCache.getInstance().isLogin) {
                // A logged-in click does nothing unless the item is flagged isSubscribe; a media
                // isSubScribe value of 1 counts as already followed, so the click unfollows.
                if (newsItemBean.isSubscribe) {
                    val mediaBean = newsItemBean.getMediaBean()
                    followSubscribe(mediaBean.getMediaId(), mediaBean.getIsSubScribe() == 1)
                    mediaBean.getIsSubScribe()
                    mediaBean.getMediaId()
                    UarStatisticsUtils.reportFollowClick()
                }
            }else ARouterUtils.toLogin( activity,null,null)
        }
    }

    companion object {


        @JvmStatic
        fun getInstance(code: String?, type: Int): JiaXiuMediaNewsFragment {
            return ARouter.getInstance().build("/subscribe/fragment/JiaXiuMediaNewsFragment")
                .withString("code", code)
                .withInt("type", type).navigation() as JiaXiuMediaNewsFragment
        }
    }
}
