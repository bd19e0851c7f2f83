/*
 * Starts the institution and organ list requests and routes their results to the view through
 * InstitutionListObserver and OrganListObserver, which read this presenter's view. Each request
 * builds a MainService proxy from the shared Retrofit instance and sends only the non-null
 * parameters. The request runs on the io scheduler and its result is delivered on the Android main
 * thread.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.main.InstitutionParams;
import com.dravator.basic.dao.model.params.main.OrganParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.wrapper.main.InstitutionListWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InstitutionListPresenter extends BasePresenter<InstitutionListWrapper.View> implements InstitutionListWrapper.Presenter {

    public InstitutionListPresenter(Context context, InstitutionListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void handleError(boolean isException, String action, int errorCode, String errorMsg) {
        // Errors reported to this presenter are passed to the view unchanged.
        view.handleError(isException,action,errorCode,errorMsg);
    }

    public final void loadInstitutions(InstitutionParams params) {
        // Unlike the leader presenters, no view lifecycle binding is composed here, so the result
        // reaches the view whenever the request finishes.
        RetrofitManager.getInstance().retrofit
                .create(MainService.class)
                .getInstitutions(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InstitutionListObserver(this));
    }

    public final void loadOrgans(OrganParams params) {
        RetrofitManager.getInstance().retrofit
                .create(MainService.class)
                .getOrgans(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrganListObserver(this));
    }
}
