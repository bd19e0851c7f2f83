/*
 * Passes each news list response to RVPullBinder.bindPullData together with the list view, news
 * adapter, empty view and current page, and stores the returned value as the activity's next page.
 * A failed request is bound as an empty list, so failure goes through the same binding as an empty
 * result.
 */
package com.altetro.android.ui.news

import com.altetro.android.bean.NewsItemDataBean
import com.altetro.android.bean.ResultBean
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.widget.RVPullBinder

/**
 * 新闻列表
 */
class NewsListCallback(private val activity: NewsListActivity) : HttpCallBack(false) {

    override fun onSuccess(bean: ResultBean) {
        val dataList = bean.getList(NewsItemDataBean::class.java)
        activity.pageNum = RVPullBinder.bindPullData(
            activity.viewBinding.rvNews, activity.appNewsAdapter, dataList,
            activity.viewBinding.loadEmpty.emptyView, activity.pageNum, null
        )

    }

    override fun onFailed(bean: ResultBean) =
        activity.run {
            pageNum = RVPullBinder.bindPullData(
                viewBinding.rvNews, appNewsAdapter, arrayListOf(),
                viewBinding.loadEmpty.emptyView, pageNum, null
            )
        }

}
