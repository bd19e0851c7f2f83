/*
 * Hands the read-audit logic's result to the view as a ReadAuditResponse, matched by the logic's
 * class name. Any other tag is ignored, and errors pass through to the view unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.ReadAuditLogic;
import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.ReadAuditWrapper;

public class ReadAuditPresenter extends BasePresenter<ReadAuditWrapper.View> implements ReadAuditWrapper.Presenter {
    public ReadAuditPresenter(Context context, ReadAuditWrapper.View view) {
        super(context, view);
    }

    @Override
    public void onResponse(String tag, BaseResponse response, Parcelable parcelable) {
        if (TextUtils.equals(tag, ReadAuditLogic.class.getName())) {
            view.handleReadAudit((ReadAuditResponse) response);
        }
    }


    @Override
    public void handleError(boolean isSuccess, String tag, int code, String msg) {
        view.handleError(isSuccess, tag, code, msg);
    }
}
