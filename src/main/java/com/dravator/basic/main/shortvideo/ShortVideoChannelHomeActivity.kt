/*
 * Shows one short-video channel: a header with the channel's name and logo, and a three-column
 * grid of its videos loaded 15 per page. The presenter loads both the channel info and the list.
 * Each list page triggers a second request for the properties of its items, which are stored in a
 * map shared with the adapter, and then every row is rebound with a payload. Refresh and load-more
 * use the same request method, and isRefresh decides whether a page replaces the grid or extends
 * it.
 */
package com.dravator.basic.main.shortvideo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dravator.basic.common.widget.divider.GridItemDecoration
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.dao.model.params.main.ChannelInfoParams
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult
import com.dravator.basic.dao.presenter.news.VideoChannelPresenter
import com.dravator.basic.dao.utils.DynamicUtil
import com.dravator.basic.dao.wrapper.news.ChannelInfoWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.ShortVideoChannelAdapter
import com.dravator.basic.main.databinding.ActivityShortVideoChannelHomeBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 短视频频道页
 */

@Route(path = "/main/ShortVideoChannelHomeActivity")
class ShortVideoChannelHomeActivity : BaseRecyclerViewActivity<ActivityShortVideoChannelHomeBinding>(),
    ChannelInfoWrapper.View {

    /**
     * This field is lateinit and is set through setPresenter, and every request method reads it,
     * so it must be assigned before onCreate calls getChannelInfo.
     */
    private lateinit var mPresenter: ChannelInfoWrapper.Presenter

    /**
     * The same map object is passed to ShortVideoChannelAdapter and filled later in
     * handleNewsProperties.
     */
    private lateinit var propertiesMap: HashMap<String?, NewsPropertiesBean>

    /**
     * The value is read from the intent once, on first use, and is null when there is no channelId
     * extra.
     */
    private val channelId: String? by lazy {
        intent.getStringExtra("channelId")
    }

    private fun getChannelInfo() {
        val params = ChannelInfoParams()
        params.setId(channelId)
        mPresenter.loadChannelInfo(params)
    }

    /**
     * super runs first, and then the request reads pageNum.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        getVideoChannelContentList()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        getVideoChannelContentList()
    }

    override fun setPresenter(presenter: ChannelInfoWrapper.Presenter) {
        mPresenter = presenter
    }

    override fun handleChannelInfo(result: ChannelInfoResponse) {
        viewBinding.channelNameTv.text = result.name

        Glide.with(this).load(
                result.thumb
        ).error(
                R.mipmap.icon
        ).into(viewBinding.channelLogoIv)
    }

    override fun handleNewsListResponse(result: NewsContentResult) {
        finishRefreshLayout()
        emptyLoad.showSuccess()
        val contentList = result.list
        // An empty page clears the grid and shows the empty view only on refresh, while an empty
        // load-more page leaves the grid unchanged.
        if (contentList.isEmpty()) {
            if (isRefresh) {
                adapter.setList(ArrayList<NewsItemBean>())
                if (adapter.itemCount == 0) {
                    emptyLoad.showEmptyDetail(R.drawable.ic_no_data, "当前暂无内容呢~")
                }
            }
        } else {
            // 拼接ids
            val ids = StringBuilder()
            for (contentItem in contentList) {
                // Each id is contentId, or id when contentId is empty, followed by _ and
                // contentType. For example, items (contentId a, type 1) and (contentId empty, id
                // b, type 2) build a_1,b_2, after which the trailing comma is dropped.
                ids.append(if (TextUtils.isEmpty(contentItem.contentId)) contentItem.id else contentItem.contentId)
                ids.append("_").append(contentItem.contentType)
                ids.append(",")
            }
            //获取新闻属性
            mPresenter.loadChannelInfoByCode(ids.substring(0, ids.length - 1))
            if (isRefresh) {
                adapter.setList(contentList)
            } else {
                (adapter as ShortVideoChannelAdapter).addData(contentList)
            }
        }
    }

    override fun handleNewsProperties(newsPropertiesResult: NewsPropertiesResult?) {
        if (null != newsPropertiesResult) {
            val newsPropertiesList = newsPropertiesResult.list
            if (null != newsPropertiesList && !newsPropertiesList.isEmpty()){
                // Items with a null beanId are skipped, and a repeated beanId overwrites the
                // earlier entry.
                for (newsPropertiesBean in newsPropertiesList) {
                    val beanId = newsPropertiesBean.beanId
                    if (null != beanId) {
                        propertiesMap.put(beanId, newsPropertiesBean)
                    }
                }
                // All rows are rebound with a payload instead of a full data reset.
                adapter.notifyItemRangeChanged(0, adapter.data.size, 666)
            }
        }
    }

    override fun handleError(flag: Boolean, message: String?, status: Int, extra: String?) {

    }

    override fun fullScreen(): Boolean {
        return true
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration? {
        // A 2dp grid decoration is returned only while none is attached, so repeated calls do not
        // stack decorations.
        return if (viewBinding.recyclerView.itemDecorationCount == 0) {
            GridItemDecoration(SizeUtils.dp2px(2f), 0)
        } else null
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 3)
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<NewsItemBean, *> {
        propertiesMap = HashMap()
        return ShortVideoChannelAdapter(propertiesMap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHeaderViewTop()
        // The order matters: the presenter is attached before the two initial requests use
        // mPresenter.
        VideoChannelPresenter(this, this).attachView()
        getChannelInfo()
        getVideoChannelContentList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data
        // Along with the clicked position, this passes the adapter's list cast to ArrayList, the
        // page size 15 and the current pageNum.
        ARouterUtils.openShortVideo(data as java.util.ArrayList<NewsItemBean>,
                position,
                channelId,
                viewBinding.channelNameTv.text.toString(),
                false,
                15,
                pageNum,
                0,
                null, null, null)
    }

    private fun initHeaderViewTop() {
        DynamicUtil.setBackgroundFromName(viewBinding.headerLayout, "icon_short_video_channel_header.png")
        val statusBarHeight = SystemBarUtils.getStatusBarHeight(this)
        val layoutParams = viewBinding.closePageIv.layoutParams as RelativeLayout.LayoutParams
        // The top margin is dimen18 plus the status bar height, so for example 54 px plus 72 px
        // gives 126 px.
        layoutParams.topMargin =
                resources.getDimensionPixelSize(R.dimen.dimen18) + statusBarHeight
        viewBinding.closePageIv.onClick {
            finish()
        }
    }

    /**
     * 获取短视频频道接口数据
     */
    private fun getVideoChannelContentList() {
        val newsContentListParams = NewsContentListParams()
        newsContentListParams.setChannelId(channelId)
        newsContentListParams.setPageNum(pageNum)
        // This page size of 15 matches the value that onItemClick passes on.
        newsContentListParams.setPageSize(15)
        mPresenter.loadNewsList(newsContentListParams)
    }

}
