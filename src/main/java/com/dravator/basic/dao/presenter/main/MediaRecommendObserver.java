/*
 * Delivers the result of SearchNewsFragmentPresenter.searchMedia to the view: each emitted
 * SubscribeRecommendListResult goes unchecked to handleSearchDgMediaResult.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 媒体推荐Observer
 */
class MediaRecommendObserver implements Observer<SubscribeRecommendListResult> {
    
    public final SearchNewsFragmentPresenter presenter;
    
    public MediaRecommendObserver(SearchNewsFragmentPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void onSubscribe(Disposable d) {
    }
    
    @Override
    public final void onNext(SubscribeRecommendListResult result) {
        presenter.view.handleSearchDgMediaResult(result);
    }
    
    @Override
    public final void onError(Throwable e) {
        // On any failure the view gets handleError with the flag false, a null tag, code 0 and the
        // localized network_request_error text; the Throwable itself is neither shown nor logged.
        presenter.view.handleError(false, null, 0, presenter.context.getString(R.string.network_request_error));
    }
    
    @Override
    public final void onComplete() {
    }
}
