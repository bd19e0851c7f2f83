/*
 * Turns each live-program parameter object from a stream into a request through
 * NewsFragmentPresenter.requestWithParam with NewsLiveProgramLogic. Params whose channel ids are
 * null or empty are skipped. Errors and completion are ignored, so a failed upstream sends nothing
 * anywhere.
 */
package com.dravator.basic.dao.presenter.main;

import android.text.TextUtils;

import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 直播流节目单Observer
 */
class LiveProgramObserver implements Observer<NewsLiveProgramParams> {
    
    public final NewsFragmentPresenter presenter;
    
    public LiveProgramObserver(NewsFragmentPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void onSubscribe(Disposable d) {
    }
    
    @Override
    public final void onNext(NewsLiveProgramParams params) {
        if (!TextUtils.isEmpty(params.getChannelIds())) {
            presenter.requestWithParam(params, NewsLiveProgramLogic.class);
        }
    }
    
    @Override
    public final void onError(Throwable e) {
    }
    
    @Override
    public final void onComplete() {
    }
}
