/*
 * Loads the user's own burst list. getMyBurstList passes the params and RequestMyBurstLogic to the
 * inherited requestWithParam, and the base class reports back through onResponse or handleError
 * with the logic class name as the request name. Only a matching name is cast to MyBurstResult and
 * handed to the view, while every error goes straight to the view.
 */
package com.dravator.basic.dao.presenter.burst;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.burst.RequestMyBurstLogic;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.burst.BurstListWrapper;

public class BurstListPresenter extends BasePresenter<BurstListWrapper.View> implements BurstListWrapper.Presenter {

    public BurstListPresenter(Context context, BurstListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String requestName, BaseResponse result, Parcelable param) {
        // Responses under any other request name are ignored, so this presenter reacts only to
        // requests tagged with this logic class.
        if (RequestMyBurstLogic.class.getName().equals(requestName)) {
            view.handleBurstListResult((MyBurstResult) result);
        }
    }

    @Override
    public final void handleError(boolean isNetworkError, String requestName, int status, String msg) {
        view.handleError(isNetworkError, requestName, status, msg);
    }

    @Override
    public final void getMyBurstList(MyBurstParams params) {
        requestWithParam(params, RequestMyBurstLogic.class);
    }
}
