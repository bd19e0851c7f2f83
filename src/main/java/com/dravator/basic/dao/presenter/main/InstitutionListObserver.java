/*
 * Delivers the institution search response requested by InstitutionListPresenter.loadInstitutions
 * to the presenter's view.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.response.search.SearchBaseListResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class InstitutionListObserver implements Observer<SearchBaseListResponse<InstitutionBean>> {
    public final InstitutionListPresenter presenter;

    public InstitutionListObserver(InstitutionListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(SearchBaseListResponse<InstitutionBean> response) {
        // Only a non-null, successful response with data yields a list; any other reply leaves the
        // view without a call, so it is not told about an unsuccessful reply.
        if (response != null && response.isSuccess() && response.getData() != null) {
            this.presenter.view.handleInstitutionListResult(response.getData().getList());
        }
    }

    @Override
    public final void onError(Throwable e) {
        // A stream error is reported as a non-exception error with an empty action, code 500 and
        // the throwable's message.
        this.presenter.view.handleError(false, "", 500, e.getMessage());
    }

    @Override
    public final void onComplete() {
    }
}
