/*
 * Routes three responses for binding a pay type to the view. An auth-code send result is passed to
 * the view typed. A pay-set result hides the bind view, and a bind-status result shows it. Errors
 * are forwarded unchanged, and any other tag is ignored.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.user.BindWxStatusLogic;
import com.dravator.basic.dao.logic.user.MediaPaySetLogic;
import com.dravator.basic.dao.model.response.user.BindWxStatusResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PayTypeBindWrapper;

public class PayTypeBindPresenter extends BasePresenter<PayTypeBindWrapper.View> implements PayTypeBindWrapper.Presenter {

    public PayTypeBindPresenter(Context context, PayTypeBindWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable clickParam) {
        // The view receives the CommonResponse itself, so it can read the result of sending the
        // code.
        if (TextUtils.equals(tag, MediaSendAuthCodeLogic.class.getName())) {
            CommonResponse result = (CommonResponse) response;
            view.handleSendAuthCode(result);
        } else if (TextUtils.equals(tag, MediaPaySetLogic.class.getName())) {
            CommonResponse result = (CommonResponse) response;
            view.hidePayTypeBind();
        } else if (TextUtils.equals(tag, BindWxStatusLogic.class.getName())) {
            BindWxStatusResponse bindWxStatusResponse = (BindWxStatusResponse) response;
            view.showPayTypeBind();
        }
    }

    @Override
    public final void handleError(boolean isLoading, String params, int errorCode, String errorMessage) {
        // The view handles every error unchanged.
        view.handleError(isLoading, params, errorCode, errorMessage);
    }

}
