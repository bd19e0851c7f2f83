/*
 * Chooses, for one page of a channel's news, between serving it from localData and requesting it
 * over the network. Page 1 reuses the stored result only if it was saved within the configured
 * cache duration and its version equals the requested, non-zero version. Otherwise page 1 is
 * requested, by JSON path or by query params, and parsed by FirstPageNewsParser. A later page is
 * cut from the stored list when that list is long enough; if not, it is fetched and parsed by
 * LaterPageNewsParser. Pages served from the cache skip the mapping step.
 */
package com.dravator.basic.dao.presenter.main;

import android.net.Uri;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ConfigUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class NewsContentListFunction implements Function<NewsContentListParams, ObservableSource<NewsContentResult>> {
    public final NewsFragmentPresenter presenter;
    public final NewsFragmentPresenter.NewsListRequestData requestData;

    public NewsContentListFunction(NewsFragmentPresenter presenter, NewsFragmentPresenter.NewsListRequestData newsListRequestData) {
        this.presenter = presenter;
        this.requestData = newsListRequestData;
    }

    @Override
    public final ObservableSource<NewsContentResult> apply(final NewsContentListParams params) throws Exception {
        Observable requestObservable;
        Function function;
        if (params.getPageNum() == 1) {
            long currentTime = System.currentTimeMillis();
            // Compares the stored save time for this channel with now, in milliseconds. For
            // example, saved 240000 ms ago with a duration of 300000 gives true.
            boolean enableTimeRuled = currentTime - this.presenter.localData.getTime(params.getChannelId()) <= ConfigUtils.getNewsCacheDuration();
            NewsContentResult freshResult = null;
            NewsContentResult storedResult = enableTimeRuled ? this.presenter.localData.getNewsContentResult(params.getChannelId()) : null;
            // freshResult is set only when all of these hold: a stored result exists, it is within
            // the duration, its version equals the request's, and that version is not 0. A
            // requested version of 0 therefore always goes to the network.
            if (!(storedResult == null || !enableTimeRuled || params.getVersion() != storedResult.getVersion() || params.getVersion() == 0)) {
                freshResult = storedResult;
            }
            if (freshResult == null) {
                if (params.isRequestJson()) {
                    requestObservable = RetrofitManager.getInstance().retrofit.create(NewsService.class).requestNewsContentAsync(Uri.encode(params.getJsonPath(), ":./"));
                } else {
                    requestObservable = RetrofitManager.getInstance().retrofit.create(NewsService.class).requestNewsContentAsync(params.getMapNotNull());
                }
                function = new FirstPageNewsParser(this, currentTime, params);
            } else {
                List<NewsItemBean> list = freshResult.getList();
                if (!(list == null || list.isEmpty())) {
                    // Trims the cached first page to pageSize. For example, 35 stored items with
                    // pageSize 20 give items 0 to 19, while 8 stored items stay 8.
                    freshResult.setList(list.subList(0, Math.min(params.getPageSize(), list.size())));
                }
                requestObservable = Observable.just(freshResult);
                function = null;
            }
        } else {
            // Later pages read the stored result without page 1's age and version checks.
            // cachedResult is used directly, so localData must return a non-null result here.
            NewsContentResult cachedResult = this.presenter.localData.getNewsContentResult(params.getChannelId());
            List<NewsItemBean> cachedList = cachedResult.getList();
            // Zero-based start of the requested page in the stored list. For example, page 3 with
            // pageSize 10 starts at index 20.
            int fromIndex = (params.getPageNum() - 1) * params.getPageSize();
            // A stored list of 20 items cannot serve page 3 of size 10, which starts at 20, so
            // that page is fetched.
            if (cachedList == null || cachedList.isEmpty() || cachedList.size() <= fromIndex) {
                // Switches the params out of JSON mode before the request form is chosen below.
                params.setRequestJson(false);
                if (params.isRequestJson()) {
                    requestObservable = RetrofitManager.getInstance().retrofit.create(NewsService.class).requestNewsContentAsync(Uri.encode(params.getJsonPath(), ":./"));
                } else {
                    requestObservable = RetrofitManager.getInstance().retrofit.create(NewsService.class).requestNewsContentAsync(params.getMapNotNull());
                }
                function = new LaterPageNewsParser();
            } else {
                // For example, with 25 stored items, page 3 and size 10, the slice runs from 20 to
                // min(30, 25) = 25, giving 5 items.
                cachedResult.setList(cachedList.subList(fromIndex, Math.min(params.getPageSize() + fromIndex, cachedList.size())));
                requestObservable = Observable.just(cachedResult);
                function = null;
            }
        }
        if (function == null) {
            return requestObservable;
        }
        return requestObservable.map(function);
    }
}
