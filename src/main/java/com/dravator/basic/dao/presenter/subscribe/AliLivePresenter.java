/*
 * Signals the view through handleFinishCast once a result tagged with FinishCastLogic's class name
 * arrives. The response body is not read, so the view gets no data with the call. Errors from any
 * request are relayed unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.FinishCastLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.AliLiveWrapper;

public class AliLivePresenter extends BasePresenter<AliLiveWrapper.View> implements AliLiveWrapper.Presenter{

    public AliLivePresenter(Context context, AliLiveWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse baseResponse, Parcelable originData) {
        // TextUtils.equals is null-safe on both arguments, so a null logicName simply matches
        // nothing.
        if(TextUtils.equals(FinishCastLogic.class.getName(),logicName)){
            view.handleFinishCast();
        }
    }

    @Override
    public final void handleError(boolean isRequest, String logicName, int responseCode, String errorMessage) {
        view.handleError(isRequest, logicName, responseCode, errorMessage);
    }
}
