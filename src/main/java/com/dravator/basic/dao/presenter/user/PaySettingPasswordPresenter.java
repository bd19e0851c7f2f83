/*
 * Handles setting and validating a pay password, and both operations yield a
 * PaySettingPasswordResponse. A set result clears the password input, and a validation result
 * shows the set-password step. Errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.PaySettingPasswordLogic;
import com.dravator.basic.dao.logic.user.PayValidationPasswordLogic;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PaySettingPasswordWrapper;

public class PaySettingPasswordPresenter extends BasePresenter<PaySettingPasswordWrapper.View> implements PaySettingPasswordWrapper.Presenter {

    public PaySettingPasswordPresenter(Context context, PaySettingPasswordWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable clickParam) {
        // TextUtils.equals is null-safe, so a null tag selects neither branch. A response of the
        // wrong type throws ClassCastException at the cast.
        if (TextUtils.equals(PaySettingPasswordLogic.class.getName(), tag)) {
            PaySettingPasswordResponse paySettingPasswordResponse = (PaySettingPasswordResponse) response;
            view.clearPasswordInput();
        } else if (TextUtils.equals(PayValidationPasswordLogic.class.getName(), tag)) {
            PaySettingPasswordResponse paySettingPasswordResponse = (PaySettingPasswordResponse) response;
            view.showSetPassword();
        }
    }

    @Override
    public final void handleError(boolean isLoading, String params, int errorCode, String errorMessage) {
        // Errors reach the view unchanged.
        view.handleError(isLoading, params, errorCode, errorMessage);
    }

}
