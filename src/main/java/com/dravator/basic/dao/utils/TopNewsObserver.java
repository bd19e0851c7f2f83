/*
 * Bridges the top-news Observable to a Kotlin Function1: each NewsContentResult is handed to the
 * callback. An error is logged and answered with a fresh NewsContentResult. With a null callback
 * every event is a no-op, and subscription and completion are ignored.
 */
package com.dravator.basic.dao.utils;

import com.dravator.basic.dao.model.response.news.NewsContentResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

class TopNewsObserver implements Observer<NewsContentResult> {

    public final Function1 callback;

    public TopNewsObserver(Function1 callback) {
        this.callback = callback;
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(NewsContentResult observer) {
        if (this.callback != null) {
            Function1 function1 = this.callback;
            function1.invoke(observer);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (this.callback != null) {
            NewsContentResult result = new NewsContentResult();
            Function1 function1 = this.callback;
            function1.invoke(result);
        }
    }

    @Override
    public void onComplete() {
    }
}
