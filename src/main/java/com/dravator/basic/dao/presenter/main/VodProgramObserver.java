/*
 * Delivers the result of SearchNewsFragmentPresenter.loadChannelContents: each
 * VodProgramListResult goes unchecked to the view's handleSearchVodResult.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 点播节目Observer
 */
class VodProgramObserver implements Observer<VodProgramListResult> {
    
    public final SearchNewsFragmentPresenter presenter;
    
    public VodProgramObserver(SearchNewsFragmentPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void onSubscribe(Disposable d) {
    }
    
    @Override
    public final void onNext(VodProgramListResult result) {
        presenter.view.handleSearchVodResult(result);
    }
    
    @Override
    public final void onError(Throwable e) {
        // A failure is reported as in MediaRecommendObserver: flag false, null tag, code 0 and the
        // network_request_error text, and the Throwable itself is dropped.
        presenter.view.handleError(false, null, 0, presenter.context.getString(R.string.network_request_error));
    }
    
    @Override
    public final void onComplete() {
    }
}
