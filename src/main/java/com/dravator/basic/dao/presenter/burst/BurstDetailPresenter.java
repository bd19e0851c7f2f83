/*
 * Requests burst detail data and routes the outcome back to its view. getBurstDetail hands the
 * params and the logic class to the inherited requestWithParam. The base class then reports back
 * through onResponse or handleError, using that logic class's name as the request name. A matching
 * response is cast to the detail result, and errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.burst;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.burst.RequestBurstDetailLogic;
import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.burst.BurstDetailWrapper;

public class BurstDetailPresenter extends BasePresenter<BurstDetailWrapper.View> implements BurstDetailWrapper.Presenter {

    public BurstDetailPresenter(Context context, BurstDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String requestName, BaseResponse result, Parcelable param) {
        // equals is called on the constant side, so a null request name matches nothing instead of
        // throwing.
        if (RequestBurstDetailLogic.class.getName().equals(requestName)) {
            view.handleBurstDetailResult((BurstDetailResult) result);
        }
    }

    @Override
    public final void handleError(boolean isNetworkError, String requestName, int status, String msg) {
        view.handleError(isNetworkError, requestName, status, msg);
    }

    @Override
    public final void getBurstDetail(BurstDetailParams params) {
        requestWithParam(params, RequestBurstDetailLogic.class);
    }
}
