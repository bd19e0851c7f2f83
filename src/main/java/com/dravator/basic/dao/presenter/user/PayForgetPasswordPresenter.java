/*
 * Routes the two responses of the forgotten-password flow. The result of sending an auth code goes
 * to the view as a CommonResponse. A validation-code result triggers showForgetPassword. Errors
 * are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.user.PayValidationCodeLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PayForgetPasswordWrapper;

public class PayForgetPasswordPresenter extends BasePresenter<PayForgetPasswordWrapper.View> implements PayForgetPasswordWrapper.Presenter {

    public PayForgetPasswordPresenter(Context context, PayForgetPasswordWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable clickParam) {
        // MediaSendAuthCodeLogic comes from the subscribe package; PayTypeBindPresenter handles
        // its result in the same way.
        if (TextUtils.equals(tag, MediaSendAuthCodeLogic.class.getName())) {
            CommonResponse result = (CommonResponse) response;
            view.handleSendAuthCode(result);
        } else if (TextUtils.equals(tag, PayValidationCodeLogic.class.getName())) {
            CommonResponse result = (CommonResponse) response;
            view.showForgetPassword();
        }
    }

    @Override
    public final void handleError(boolean isLoading, String params, int errorCode, String errorMessage) {
        // Errors reach the view unchanged.
        view.handleError(isLoading, params, errorCode, errorMessage);
    }

}
