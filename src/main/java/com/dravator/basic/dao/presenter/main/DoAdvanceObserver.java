/*
 * Receives the reply to the booking request sent by STNewsListFragmentPresenter.loadSTNewsList and
 * tells that presenter's view only when the status is 200. index and type come back unchanged, so
 * the view can find the item the request was for; the presenter passes its status argument in as
 * index.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.live.DoAdvanceNewResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 预约直播流Observer
 */
class DoAdvanceObserver implements Observer<DoAdvanceNewResult> {
    
    public final STNewsListFragmentPresenter presenter;
    public final int index;
    public final int type;
    
    public DoAdvanceObserver(STNewsListFragmentPresenter presenter, int index, int type) {
        this.presenter = presenter;
        this.index = index;
        this.type = type;
    }
    
    @Override
    public final void onSubscribe(Disposable d) {
    }
    
    @Override
    public final void onNext(DoAdvanceNewResult result) {
        // Any other status is dropped without telling the view, and a failure is only printed in
        // onError.
        if (result.status == 200) {
            presenter.view.handleDoAdvance(index, type);
        }
    }
    
    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
    }
    
    @Override
    public final void onComplete() {
    }
}
