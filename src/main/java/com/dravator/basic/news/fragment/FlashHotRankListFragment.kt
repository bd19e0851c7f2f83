/*
 * Shows a single hot-rank news list for the current channel, taken from one of two data paths.
 * getData uses publish-time sorting when a config key asks for it, or, without the key, when
 * SiteUtil.isToB() is true. That path goes through NewsListPresenter and
 * FlashHotRankPublishTimeView; the other fetches the raw body, parses it and feeds
 * FlashHotRankNewsListObserver. Both paths end in handleNewsListSelf on success and showNoContent
 * on failure. initData sets the page size, and refresh, load-more and the no-more-data callback
 * are all turned off.
 */
package com.dravator.basic.news.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.AppConfigInts
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.presenter.news.NewsListPresenter
import com.dravator.basic.dao.services.NewsService
import com.dravator.basic.dao.utils.ParseNewsUtils
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.news.R
import com.dravator.basic.core.adapter.FlashHotNewsAdapter
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class FlashHotRankListFragment : NewsFragment() {

    override fun getData() {

        // When the config key exists it decides, even if it is false; the site check is only a
        // fallback.
        val useTimeSort = if (AppConfigChecks.has("isNewsStyleCardFlashHotRankUsePublishTimeSort")) {
            AppConfigBooleans.getBoolean("isNewsStyleCardFlashHotRankUsePublishTimeSort")
        } else {
            SiteUtil.isToB()
        }
        if (useTimeSort) {
            getNewsListByPublishTime()
            return
        }
        val params = NewsContentListParams().apply {
            channelId = channelBean.id
            pageNum = this@FlashHotRankListFragment.pageNum
            pageSize = this@FlashHotRankListFragment.pageSize
        }
        // Parses the raw response body into the news list result
        val requestNewsContentAsync = RetrofitManager.getInstance().retrofit.create(NewsService::class.java)
                .requestNewsContentAsync(params.mapNotNull).map { body: ResponseBody ->
                    ParseNewsUtils.parseNewsContent(body)
                }

        // subscribeOn covers the request and the parsing map, so both run on the IO thread;
        // results are observed on the main thread and bound to the context's lifecycle.
        requestNewsContentAsync.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindLifecycle(context))
                .subscribe(FlashHotRankNewsListObserver(this))
    }

    private fun getNewsListByPublishTime() {

        val params = NewsContentListParams().apply {
            channelId = channelBean.id
            pageNum = this@FlashHotRankListFragment.pageNum
            pageSize = this@FlashHotRankListFragment.pageSize
        }
        // A new presenter is created on every call, and its results arrive through
        // FlashHotRankPublishTimeView.
        val presenter = NewsListPresenter(context, FlashHotRankPublishTimeView(this))
        presenter.loadNewsList(params)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        // A configured size wins; otherwise large hot-rank sites get 20 and all others 10. Both
        // request paths in getData read this value.
        pageSize = if (AppConfigChecks.has("newsStyleCardFlashHotRankNewsListSize")) {
            AppConfigInts.getInt("newsStyleCardFlashHotRankNewsListSize")
        } else if (SiteUtil.isLargeHotRankPage()) {
            20
        } else 10
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return FlashHotNewsAdapter()
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)

        // The user can neither pull to refresh nor load more pages.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration? {
        return HorizontalDividerItemDecoration.Builder(context).apply {
            colorResId(R.color.theme_big_bg_color)
            sizeResId(R.dimen.size_1)
            // Draws a divider after the last item as well.
            showLastDivider = true
        }.build()
    }

    /**
     * Left empty, so the no-more-data state is never applied.
     */
    override fun noMoreData(isNoMore: Boolean) {

    }
}
