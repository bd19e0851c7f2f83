/*
 * Reacts to the label-list request. When onResponse receives RequestLabelListLogic's class name,
 * it asks the view to show the shield dialog. handleError relays any failure to the view.
 */
package com.dravator.basic.dao.presenter.uar;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.uar.RequestLabelListLogic;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.uar.ShieldWrapper;

public class ShieldPresenter extends BasePresenter<ShieldWrapper.View> implements ShieldWrapper.Presenter {

    public ShieldPresenter(Context context, ShieldWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse response, Parcelable aPackage) {

        // Unlike the case-insensitive checks in the live presenters, this String.equals match is
        // exact, and a null logicName returns false rather than throwing.
        if (RequestLabelListLogic.class.getName().equals(logicName)){
            GetLabelListResponse labelListResponse = (GetLabelListResponse)response;
            view.showShieldDialog();
        }
    }

    @Override
    public final void handleError(boolean isResponseError, String logicName, int errCode, String errMsg) {
        view.handleError(isResponseError, logicName, errCode, errMsg);
    }
}
