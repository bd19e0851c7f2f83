/*
 * Presenter that loads two kinds of service data for one view. loadServiceList and
 * loadServiceNoChild each start a request with the matching logic class. onResponse tells the
 * replies apart by comparing TAG with those class names and casts them to AppServiceResult or
 * ServiceNoChildResult. Errors reach the view unchanged through handleError.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.RequestAppServiceLogic;
import com.dravator.basic.dao.logic.user.RequestServiceNoChildLogic;
import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper;

public class ServiceListPresenter extends BasePresenter<ServiceListWrapper.View> implements ServiceListWrapper.Presenter {

    public ServiceListPresenter(Context context, ServiceListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void loadServiceList(ServiceParams serviceParams) {
        requestWithParam(serviceParams, RequestAppServiceLogic.class);
    }

    @Override
    public final void loadServiceNoChild(ServiceNoChildParams param) {
        requestWithParam(param, RequestServiceNoChildLogic.class);
    }

    @Override
    public final void handleError(boolean b, String context, int code, String msg) {
        view.handleError(b, context, code, msg);
    }

    @Override
    public final void onResponse(String TAG, BaseResponse baseBean, Parcelable parcelable) {
        // Unlike SearchNewsFragmentPresenter, this presenter matches tags exactly, case included;
        // any other TAG is ignored and no view method is called.
        if (RequestAppServiceLogic.class.getName().equals(TAG)) {
            view.handleServiceListResult((AppServiceResult) baseBean);
        } else if (RequestServiceNoChildLogic.class.getName().equals(TAG)) {
            view.handleServiceNoChildResult((ServiceNoChildResult) baseBean);
        }
    }
}
