/*
 * Observer for a news content result in which both delivery paths end in a NullPointerException.
 * Before throwing, onError logs the error's message through Logger.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class UnboundNewsContentObserver implements Observer<NewsContentResult> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(NewsContentResult result) {

        // this observer holds no presenter, so delivering a result always fails
        throw new NullPointerException();
    }

    @Override
    public void onError(Throwable e) {

        // Logging comes before the throw, so the message is recorded even though the exception
        // then escapes onError.
        Logger.e(e.getMessage());
        throw new NullPointerException();
    }

    @Override
    public void onComplete() {

    }
}
