/*
 * Decides where the sticky news for one load come from. With a fresh cache it asks for the remote
 * version and lets StickyNewsVersionFunction choose between the cache and a reload. Otherwise it
 * loads the configured top news channel directly.
 */
package com.dravator.basic.dao.presenter.main;

import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.NewsUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class StickyNewsLoadFunction implements Function<Integer, ObservableSource<NewsContentResult>> {
    final NewsFragmentPresenter presenter;

    StickyNewsLoadFunction(NewsFragmentPresenter newsFragmentPresenter) {
        this.presenter = newsFragmentPresenter;
    }

    @Override
    public ObservableSource<NewsContentResult> apply(Integer isRefresh) throws Exception {
        NewsContentResult cache = this.presenter.localData.getStickyNews();
        // while the cache is still valid, only the remote version decides whether to reload
        if (cache != null && System.currentTimeMillis() - cache.getSaveTime() <= ConfigUtils.getNewsContentCacheValidTime()) {
            String topNewsPath = ConfigUtils.getHomeTopNewsPath();
            // Without a configured path the version is 0, which StickyNewsVersionFunction never
            // treats as a match. The result then becomes an empty NewsContentResult, not the
            // cache.
            return (!TextUtils.isEmpty(topNewsPath) ? RetrofitManager.getInstance().retrofit.create(NewsService.class).requestNewsVersionAsync("https://cdn.example/json/channel/" + topNewsPath + "/channelversion.channeljson").map(new HomeDataMapper(8)) : Observable.just(Long.valueOf(0))).flatMap(new StickyNewsVersionFunction(this, cache));
        }
        String topNewsPath = ConfigUtils.getHomeTopNewsPath();
        if (!TextUtils.isEmpty(topNewsPath)) {
            // A missing or stale cache loads the channel list; with no path configured, an empty
            // result is emitted.
            return NewsUtils.getChannelNewsList(topNewsPath).map(new HomeDataMapper(10));
        }
        return Observable.just(new NewsContentResult());
    }
}
