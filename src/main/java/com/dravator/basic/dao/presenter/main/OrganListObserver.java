/*
 * Delivers the organ search response requested by InstitutionListPresenter.loadOrgans to the
 * presenter's view.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.others.OrganBean;
import com.dravator.basic.dao.model.response.search.SearchBaseListResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OrganListObserver implements Observer<SearchBaseListResponse<OrganBean>> {
    public final InstitutionListPresenter presenter;

    public OrganListObserver(InstitutionListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(SearchBaseListResponse<OrganBean> response) {
        // Unlike InstitutionListObserver, a null, unsuccessful or data-less response still reaches
        // the view as handleOrganListResult(null), so the view must accept a null list.
        if (response != null && response.isSuccess() && response.getData() != null) {
            this.presenter.view.handleOrganListResult(response.getData().getList());
        } else {
            this.presenter.view.handleOrganListResult(null);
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
