/*
 * Produces a channel's recommend news, either from the locally stored "Recommend" entry or from
 * the recommend endpoint. Only page 1 in searchMode looks at that entry. A non-empty stored list
 * is returned at once; if it is older than 15 minutes, a refresh of the channel also starts.
 * Otherwise the request carries position=index, a logged-in user's m2oId and, on page 1, a
 * refreshCount. RecommendNewsParser then parses and stores the reply.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.NewsService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;

class RecommendNewsFunction implements Function<ChannelBean, ObservableSource<? extends NewsContentResult>> {
    final NewsFragmentPresenter presenter;

    RecommendNewsFunction(NewsFragmentPresenter newsFragmentPresenter) {
        this.presenter = newsFragmentPresenter;
    }

    @Override
    public ObservableSource<? extends NewsContentResult> apply(final ChannelBean bean) {
        NewsContentResult cache = null;
        if (this.presenter.pageNum == 1 && this.presenter.searchMode) {
            long currentTime = System.currentTimeMillis();
            long cacheSaveTime = this.presenter.localData.getTime("Recommend" + bean.getId());
            cache = this.presenter.localData.getNewsContentResult("Recommend" + bean.getId());
            // cache is used directly, so localData must return a non-null result. An empty stored
            // list counts as no cache and the request path runs.
            if (cache.getList() == null || cache.getList().isEmpty()) {
                cache = null;
            } else if (currentTime - cacheSaveTime > 15 * 60 * 1000) {
                // the cached list is still shown, but a refresh is started when it is older than 15 minutes
                this.presenter.refreshChannelNews(bean, this.presenter.pageNum, false);
            }
        }
        if (cache != null) {
            return Observable.just(cache);
        } else {
            BaseParam params = new BaseParam();
            HashMap<String, String> paramsMap = params.getMap();
            paramsMap.put("position", "index");
            if (UserCache.getInstance().isLogin()) {
                // Only a logged-in user's request carries an m2oId.
                paramsMap.put("m2oId", UserCache.getInstance().getUserInfo().getM2oId());
            }
            if (this.presenter.pageNum == 1) {
                // pendingCount is pre-incremented on each page-1 network request and the new value
                // is sent. For example, 0 becomes 1 and "1" is sent.
                paramsMap.put("refreshCount", String.valueOf(++this.presenter.pendingCount));
            }
            return RetrofitManager.getInstance().retrofit.create(NewsService.class).requestRecommendNewsListAsync(paramsMap)
                    .map(new RecommendNewsParser(this, bean));
        }
    }
}
