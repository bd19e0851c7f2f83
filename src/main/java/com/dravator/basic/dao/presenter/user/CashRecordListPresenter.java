/*
 * Tells the cash record view to show its records when a result from CashRecordListLogic arrives,
 * matched by exact class name. All errors go to the view with their tag, code and message.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.CashRecordListLogic;
import com.dravator.basic.dao.model.response.user.CashRecordListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CashRecordWrapper;

public class CashRecordListPresenter extends BasePresenter<CashRecordWrapper.View> implements CashRecordWrapper.Presenter {

    public CashRecordListPresenter(Context context, CashRecordWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable parcelable) {
        if (CashRecordListLogic.class.getName().equals(tag)) {
            // The response is cast to CashRecordListResponse before the view is called, so a wrong
            // type throws ClassCastException and showCashRecords is skipped.
            CashRecordListResponse recordListResponse = (CashRecordListResponse) response;
            view.showCashRecords();
        }
    }

    @Override
    public final void handleError(boolean isResponseError, String tag, int errorCode, String errorMsg) {
        view.handleError(isResponseError, tag, errorCode, errorMsg);
    }
}
