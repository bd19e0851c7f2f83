/*
 * Forwards each NewsArticleBean from NewsUtils.loadNewsLabels to the callback when one is set.
 * Subscription, errors and completion are ignored, so a failed request never reaches the callback.
 */
package com.dravator.basic.dao.utils;

import com.dravator.basic.dao.model.response.news.NewsArticleBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

class NewsLabelsObserver implements Observer<NewsArticleBean> {

    public final Function1 callback;

    public NewsLabelsObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(NewsArticleBean newsArticleBean) {
        if (callback != null) {
            Function1 function1 = this.callback;
            function1.invoke(newsArticleBean);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
