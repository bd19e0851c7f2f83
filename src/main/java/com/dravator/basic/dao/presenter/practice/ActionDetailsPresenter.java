/*
 * Routes replies for an action's details and its sign-up request to the view, and passes failures
 * straight to it. onResponse compares the tag with each logic class's fully qualified name, casts
 * the response to that request's type, then calls view.showActionDetail. A null or unknown tag
 * matches no branch, so the view is not called.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.practice.RequestActionDetailsLogic;
import com.dravator.basic.dao.logic.practice.RequestSignUpActionLogic;
import com.dravator.basic.dao.model.response.practice.ActionResultResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.ActionDetailsWrapper;

public class ActionDetailsPresenter extends BasePresenter<ActionDetailsWrapper.View> implements ActionDetailsWrapper.Presenter {
    public ActionDetailsPresenter(Context context, ActionDetailsWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse baseResponse, Parcelable parcelable) {
        if (RequestActionDetailsLogic.class.getName().equals(tag)) {
            // The cast checks the response type before notifying the view
            ActionResultResponse response = (ActionResultResponse) baseResponse;
            view.showActionDetail();
        } else if (RequestSignUpActionLogic.class.getName().equals(tag)) {
            // A sign-up reply is cast to CommonResponse; a null response passes the cast, while
            // any other type throws ClassCastException before the view is touched.
            CommonResponse response = (CommonResponse) baseResponse;
            view.showActionDetail();
        }
    }

    @Override
    public final void handleError(boolean onLoading, String tag, int code, String message) {
        // Forwards all four values unchanged; the view decides what onLoading, the tag, code and
        // message mean.
        view.handleError(onLoading, tag, code, message);
    }
}
