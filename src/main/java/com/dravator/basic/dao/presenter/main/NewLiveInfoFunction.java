/*
 * Adds live-platform details to a news page before it goes on. Items flagged as new-live links
 * with a non-empty live id are gathered, and their ids are sent in one request as a comma-joined
 * liveIds parameter. The reply is mapped by a ListenerDispatcher given those items and the page. A
 * page with no list, an empty list or no such item skips the request. A failed request is handled
 * by onErrorReturn with NewsListMerger2 built on the original page, so the stream does not error
 * here.
 */
package com.dravator.basic.dao.presenter.main;

import android.text.TextUtils;

import com.dravator.basic.core.holder.ListenerDispatcher;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager;
import com.dravator.basic.dao.services.NewsService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class NewLiveInfoFunction implements Function<NewsContentResult, ObservableSource<? extends NewsContentResult>> {
    public final NewsFragmentPresenter presenter;

    public NewLiveInfoFunction(NewsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final ObservableSource<? extends NewsContentResult> apply(final NewsContentResult listResult) throws Exception {
        Object obj = NewsFragmentPresenter.lock;
        List<NewsItemBean> list = listResult.getList();
        if (list == null || list.isEmpty()) {
            return Observable.just(listResult);
        }
        // newLiveList and liveIds are filled together, so index i of each refers to the same item.
        List<NewsItemBean> newLiveList = new ArrayList();
        List<String> liveIds = new ArrayList();
        for (NewsItemBean newsItemBean : list) {
            if (newsItemBean.isNewLiveLink() && !TextUtils.isEmpty(newsItemBean.getArticleBean().getLiveId())) {
                newLiveList.add(newsItemBean);
                liveIds.add(newsItemBean.getArticleBean().getLiveId());
            }
        }
        if (liveIds.isEmpty()) {
            return Observable.just(listResult);
        }
        HashMap<String, String> liveParams = new BaseParam().getMap();
        // For example, live ids x and y are sent as liveIds=x,y, on top of the BaseParam defaults.
        liveParams.put("liveIds", TextUtils.join(",", liveIds));
        return NewLivePlatformRetrofitManager.getInstance().retrofit.create(NewsService.class).getLiveListByIds(liveParams).map(new ListenerDispatcher(4, newLiveList, listResult)).onErrorReturn(new NewsListMerger2(listResult, 1));
    }
}
