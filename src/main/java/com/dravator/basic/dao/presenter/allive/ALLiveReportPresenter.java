/*
 * Reports the outcome of submitting a live report. onResponse recognises the inform logic's result
 * by class name and gives the generic CommonResponse to the view, and handleError relays any
 * failure with its cache flag, code and message.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.AddinformLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALLiveReportWrapper;

public class ALLiveReportPresenter extends BasePresenter<ALLiveReportWrapper.View> implements ALLiveReportWrapper.Presenter {
    public ALLiveReportPresenter(Context mContext, ALLiveReportWrapper.View view) {
        super(mContext, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse response, Parcelable responseParam) {
        if (AddinformLogic.class.getName().equalsIgnoreCase(logicName)) {
            CommonResponse reponse = (CommonResponse) response;
            // The view receives the cast CommonResponse; replies from other logics never reach it.
            view.handlePostReportInfo(reponse);
        }
    }

    @Override
    public final void handleError(boolean isCache, String logicName, int errCode, String errMsg) {
        view.handleError(isCache, logicName, errCode, errMsg);
    }
}
