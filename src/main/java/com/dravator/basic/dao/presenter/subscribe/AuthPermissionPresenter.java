/*
 * Hands the result tagged with MediaServiceLogic's class name to the view as a
 * MediaServiceListResponse and passes every error through unchanged. No request is started in this
 * class; it only routes the outcome.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.MediaServiceLogic;
import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.AuthPermissionWrapper;

public class AuthPermissionPresenter extends BasePresenter<AuthPermissionWrapper.View> implements AuthPermissionWrapper.Presenter {

    public AuthPermissionPresenter(Context context, AuthPermissionWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse baseResponse, Parcelable originData) {
        // No instanceof test guards the cast, so this branch relies on that logic always returning
        // a MediaServiceListResponse.
        if (MediaServiceLogic.class.getName().equals(logicName)) {
            view.handleGetMediaService((MediaServiceListResponse) baseResponse);
        }
    }

    @Override
    public final void handleError(boolean isRequest, String logicName, int responseCode, String errorMessage) {
        view.handleError(isRequest, logicName, responseCode, errorMessage);
    }
}
