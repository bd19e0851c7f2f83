/*
 * Routes order-detail responses to the view by the logic class name in the tag. A cash-record list
 * result calls showOrderDetail, and an account-detail result calls refreshOrderDetail. Errors pass
 * straight to the view.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.CashRecordListLogic;
import com.dravator.basic.dao.logic.user.MyAccountLogic;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.CashRecordResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.OrderDetailWrapper;

public class OrderDetailPresenter extends BasePresenter<OrderDetailWrapper.View> implements OrderDetailWrapper.Presenter {

    public OrderDetailPresenter(Context context, OrderDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable clickParam) {
        // Equals is called on the class name, so a null tag falls through both branches and
        // nothing happens.
        if (CashRecordListLogic.class.getName().equals(tag)) {
            CashRecordResponse cashRecordResponse = (CashRecordResponse) response;
            view.showOrderDetail();
        } else if (MyAccountLogic.class.getName().equals(tag)) {
            AccountDetailResponse accountDetailResponse = (AccountDetailResponse) response;
            view.refreshOrderDetail();
        }
    }

    @Override
    public final void handleError(boolean isLoading, String params, int errorCode, String errorMessage) {
        // The parameters are passed on unchanged.
        view.handleError(isLoading, params, errorCode, errorMessage);
    }

}
