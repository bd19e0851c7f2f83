/*
 * Second step of the sticky news load. Given the remote version, it returns the cached result when
 * the versions agree, and otherwise reloads the top news channel list, falling back to an empty
 * result when no path is configured.
 */
package com.dravator.basic.dao.presenter.main;

import android.text.TextUtils;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.NewsUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class StickyNewsVersionFunction implements Function<Long, ObservableSource<? extends NewsContentResult>> {
    final StickyNewsLoadFunction parent;
    final NewsContentResult cache;

    StickyNewsVersionFunction(StickyNewsLoadFunction parent, NewsContentResult newsContentResult) {
        this.parent = parent;
        this.cache = newsContentResult;
    }

    @Override
    public ObservableSource<? extends NewsContentResult> apply(Long version) throws Exception {
        // the cached result is kept as long as its version matches the remote one
        if (this.cache.getVersion() == version.longValue() && this.cache.getVersion() != 0) {
            return Observable.just(this.cache);
        }
        String topNewsPath = ConfigUtils.getHomeTopNewsPath();
        if (!TextUtils.isEmpty(topNewsPath)) {
            return NewsUtils.getChannelNewsList(topNewsPath).map(new HomeDataMapper(10));
        }
        return Observable.just(new NewsContentResult());
    }
}
