/*
 * Error fallback for a NewsContentResult stream: it ignores whatever Throwable arrives and resumes
 * with one freshly built NewsContentResult, so subscribers get an empty result instead of onError.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.NewsContentResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 空新闻内容兜底Function
 */
class EmptyNewsContentFallback implements Function<Throwable, ObservableSource<? extends NewsContentResult>> {
    
    @Override
    public final ObservableSource<? extends NewsContentResult> apply(Throwable throwable) {
        return Observable.just(new NewsContentResult());
    }
}
