/*
 * Shows a channel news feed with two extra header rows: a fixed row of three entries above the
 * banner, and a row below the banner filled from a separately fetched list that keeps only items
 * of content type 21. The presenter loads the list for the current channel and page number. Each
 * result first triggers the header fetch, which returns at once past the first page, and then
 * updates paging, the list and the empty layout. The header fetch parses and filters the response
 * off the main thread and applies it on the main thread.
 */
package com.dravator.basic.news.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.ResourceUtil
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.ChannelHeaderData
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.dao.model.response.user.SignInActivityResponse
import com.dravator.basic.dao.services.NewsService
import com.dravator.basic.dao.utils.ParseNewsUtils
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.news.R
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

@Route(path = "/news/fragment/GAffairsNewsFragment")
class GAffairsNewsFragment : NewsFragment() {

    override fun requestChildChannelList() {
        // Only the first page refreshes the below-banner header; loads of later pages (pageNum 2,
        // 3, ...) leave the header as it is.
        if (pageNum > 1) return
        val newsService = RetrofitManager.getInstance().retrofit.create(NewsService::class.java)
        newsService.requestNewsContentAsync(String.format("https://news-host.example/json/channel/%s/list.json", "policyservice"))
            .subscribeOn(Schedulers.io())
            .map { responseBody: ResponseBody ->
                val result = ParseNewsUtils.parseNewsContent(responseBody)
                result.list?.let { list ->
                    if (list.isNotEmpty()) {
                        // Removal goes through the iterator so the list can shrink while it is
                        // being walked; for example, items of types 21, 5 and 21 leave two items.
                        val each = list.iterator()
                        while (each.hasNext()) {
                            val bean = each.next()
                            // only items of content type 21 are kept
                            if (bean.contentType != 21) {
                                each.remove()
                            }

                        }
                    }
                }
                result
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindViewLifecycle(this))
            .subscribe(object : Observer<NewsContentResult> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(newsContentResult: NewsContentResult) {
                    val list = newsContentResult.list
                    // A non-empty filtered list shows the row and inserts or replaces the header
                    // of type 20004; a null or empty list removes that header, so items from an
                    // earlier refresh don't linger.
                    if (list != null && list.isNotEmpty()) {
                        with(rvBelowBanner) {
                            visibility = View.VISIBLE
                        }
                        val newsListBean: ChannelHeaderData = ChannelHeaderData(20004, list)
                        belowBannerHeaderListAdapter.addOrReplace(true, newsListBean)
                    } else {
                        belowBannerHeaderListAdapter.removeByType(20004)
                    }
                    handleEmptyLayout()
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    override fun onLazyLoadResume() {
        showLoading()
        // Every resume shows the loading state and reruns a full refresh rather than keeping what
        // was loaded before.
        onRefresh(refreshLayout)
    }

    override fun getData() {
        // No request is made while there is no current channel; otherwise the page given by
        // pageNum is loaded.
        getCurrentChannel()?.let {
            presenter.loadChannelNewsWithFlags(
                true,
                false,
                false,
                it,
                pageNum
            )
        }
    }

    override fun handleSignInActivity(
        code: Int,
        response: SignInActivityResponse,
        bean: ActivitySignInRuleBean
    ) {
    }

    override fun handleNewsListResult(result: NewsContentResult) {
        // The header fetch is started before the list is applied, and it does nothing unless this
        // result is for the first page.
        requestChildChannelList()
        noMoreData(result.noMoreData())
        handleNewsList(result.list)
        handleEmptyLayout()
    }

    override fun handleLeaderCardData(bean: LeaderHomeCardBean) {
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        initHeadView()
        // Builds three fixed entries, each with a localized name, an alias and a thumb name, added
        // in the order lj_leader, lj_institution, lj_policy.
        val channelList: MutableList<ChannelBean> = ArrayList()
        val channel = ChannelBean()
        channel.name = getString(R.string.lj_leader)
        channel.alias = "lj_leader"
        ResourceUtil.getDrawableId(context, "icon_main_header_bottom")
        channel.thumb = "icon_lj_leader"
        channelList.add(channel)
        val channel1 = ChannelBean()
        channel1.name = getString(R.string.lj_institution)
        channel1.alias = "lj_institution"
        channel1.thumb = "icon_lj_institution"
        channelList.add(channel1)
        val channel2 = ChannelBean()
        channel2.name = getString(R.string.lj_policy)
        channel2.alias = "lj_policy"
        channel2.thumb = "icon_lj_policy"
        channelList.add(channel2);
        val newsListBean =
            ChannelHeaderData(20008, channelList)
        rvOnBanner.visibility = View.VISIBLE
        // Added as header type 20008 above the banner; unlike the below-banner header call, which
        // passes true, this one passes false as the first argument.
        aboveBannerHeaderListAdapter.addOrReplace(
            false,
            newsListBean
        )
    }

    override fun handleUserFrequentServiceResult(result: MiniProgramBeanResult) {
    }

    override fun handleFrequentMiniProgramServicesResult(result: MiniProgramBeanResult) {
    }

}
