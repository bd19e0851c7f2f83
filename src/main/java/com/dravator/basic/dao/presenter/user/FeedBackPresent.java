/*
 * Passes the result of a feedback submission to the view as a CommonResponse and forwards errors
 * unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.FeedBackLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.FeedBackWrapper;

public class FeedBackPresent  extends BasePresenter<FeedBackWrapper.View> implements FeedBackWrapper.Presenter {

    public FeedBackPresent(Context context, FeedBackWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String actionCls, BaseResponse result, Parcelable params) {
        // equals is called on actionCls itself, so a null action name throws NullPointerException
        // here. The sibling presenters avoid this by comparing from the class name or using
        // TextUtils.equals.
        if (actionCls.equals(FeedBackLogic.class.getName())) {
            view.handleFeedback((CommonResponse)result);
        }
    }

    @Override
    public final void handleError(boolean isLogicError, String actionCls, int errorNO, String errorMsg) {
        view.handleError(isLogicError, actionCls, errorNO, errorMsg);
    }
}
