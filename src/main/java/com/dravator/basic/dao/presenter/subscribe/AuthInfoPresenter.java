/*
 * Checks the result of the auth info list logic before showing it. A successful response that
 * carries a list goes to the view's review list; anything else is turned into an error call built
 * from the response's own fields.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.AuthInfoListLogic;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.AuthInfoWrapper;

public class AuthInfoPresenter extends BasePresenter<AuthInfoWrapper.View> implements AuthInfoWrapper.Presenter {

    public AuthInfoPresenter(Context context, AuthInfoWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse baseResponse, Parcelable originData) {
        if (TextUtils.equals(logicName, AuthInfoListLogic.class.getName())) {
            AuthInfoResponse authInfoResponse = (AuthInfoResponse) baseResponse;
            // Both conditions must hold. With _success true and a null list, handleError still
            // runs and is passed true as isRequest; with _success false it is passed false, so
            // here isRequest receives the response's success flag.
            if (authInfoResponse._success && authInfoResponse.getList() != null) {
                view.handleReviewList(authInfoResponse);
            } else {
                view.handleError(authInfoResponse._success, logicName, baseResponse._responseCode, baseResponse._response);
            }
        }
    }

    @Override
    public final void handleError(boolean isRequest, String logicName, int responseCode, String errorMessage) {
        view.handleError(isRequest, logicName, responseCode, errorMessage);
    }
}
