/*
 * Passes the account detail list to the view. When AccountDetailListLogic answers, onResponse
 * casts the response to AccountDetailListResponse and hands it to handleBeansDetail. handleError
 * forwards failures unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.AccountDetailListLogic;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.BeansDetailWrapper;

public class BeansDetailPresenter extends BasePresenter<BeansDetailWrapper.View> implements BeansDetailWrapper.Presenter {

    public BeansDetailPresenter(Context context, BeansDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable parcelable) {
        if (AccountDetailListLogic.class.getName().equals(tag)) {
            // The cast is inline, so a response of another type throws ClassCastException before
            // the view sees anything, while a null response passes the cast and reaches the view
            // as null.
            view.handleBeansDetail((AccountDetailListResponse) response);
        }
    }

    @Override
    public final void handleError(boolean isResponseError, String tag, int errorCode, String errorMsg) {
        view.handleError(isResponseError, tag, errorCode, errorMsg);
    }
}
