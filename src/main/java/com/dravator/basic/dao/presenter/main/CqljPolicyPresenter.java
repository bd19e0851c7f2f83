/*
 * Fetches policy entries by label, page by page, and a list of institutions shown as labels, and
 * reports both to a CqljPolicyWrapper.View. Each method builds its params and sends a MainService
 * request on the IO thread. The result is observed on the Android main thread and bound to the
 * view through RxUtils.bindViewLifecycle. The two methods report outcomes differently. Every
 * response or error from the policy load ends in handleList or handleError. The institution load
 * only reports transport errors and otherwise stays silent on failure.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.params.main.InstitutionParams;
import com.dravator.basic.dao.model.params.news.CqljPolicyParams;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import com.dravator.basic.dao.model.response.search.SearchBaseListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.main.CqljPolicyWrapper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CqljPolicyPresenter extends BasePresenter<CqljPolicyWrapper.View> implements CqljPolicyWrapper.Presenter {

    public CqljPolicyPresenter(Context context, CqljPolicyWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void handleError(boolean territorialism, String requestUrl, int code, String msg) {
        view.handleError(territorialism, requestUrl, code, msg);
    }

    /**
     * pageNum is sent as given, with the page size fixed at 20.
     */
    public final void loadPolicyByLabel(int pageNum, String labelId) {
        CqljPolicyParams params = new CqljPolicyParams();
        params.setLabelId(labelId);
        params.setPageNum(pageNum);
        params.setPageSize(20);
        RetrofitManager.getInstance()
                .retrofit
                .create(MainService.class)
                .getPolicyByLabel(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new Observer<SearchBaseListResponse<CqljPolicyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SearchBaseListResponse<CqljPolicyBean> response) {
                        // Three outcomes are possible. A null body becomes the generic network
                        // error string. A body with isSuccess false shows the server's msg. A
                        // successful body with null data passes null to handleList, so the view
                        // must accept a null list.
                        if (response == null) {
                            view.handleError(false, null, 0, context.getString(R.string.network_request_error));
                        } else if (!response.isSuccess()) {
                            view.handleError(false, null, 0, response.msg);
                        } else {
                            if (response.getData() == null)
                                view.handleList(null);
                            else
                                view.handleList(response.getData().getList());
                        }
                    }

                    // Transport errors are shown as the generic network error with code 0 and no
                    // URL.
                    @Override
                    public void onError(Throwable e) {
                        view.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes no page argument: it always asks for the first page of 20 entries with type 4, so only
     * that one page of institutions is ever loaded.
     */
    public final void loadInstitutions() {
        InstitutionParams params = new InstitutionParams();
        params.setPageNum(1);
        params.setPageSize(20);
        params.setType(4);
        RetrofitManager.getInstance()
                .retrofit
                .create(MainService.class)
                .getInstitutions(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new Observer<SearchBaseListResponse<InstitutionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SearchBaseListResponse<InstitutionBean> response) {
                        // A null body, an unsuccessful body and missing data all end here without
                        // any view callback.
                        if (response != null) {
                            if (response.isSuccess() && response.getData() != null) {
                                view.handleLabel(response.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors here use code 500, an empty URL and the exception's own
                        // message, which may be null. loadPolicyByLabel instead uses code 0 and
                        // the string resource.
                        view.handleError(false, "", 500, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
