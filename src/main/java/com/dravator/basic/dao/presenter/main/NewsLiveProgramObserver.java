package com.dravator.basic.dao.presenter.main;

import android.text.TextUtils;

import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Requests the live programmes of the live items of a news page. LiveProgramParamsMapper builds
 * the params; a page without live items has no channel ids and sends nothing. The reply reaches
 * the view through the presenter's onResponse.
 */
class NewsLiveProgramObserver implements Observer<NewsLiveProgramParams> {
    public final NewsFragmentPresenter presenter;

    public NewsLiveProgramObserver(final NewsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(NewsLiveProgramParams params) {
        if (!TextUtils.isEmpty(params.getChannelIds())) {
            this.presenter.requestWithParam(params, NewsLiveProgramLogic.class);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
