/*
 * Passes the authority-URL response to the view's showBindWx call and forwards errors unchanged;
 * any other tag is ignored.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.AuthorityUrlLogic;
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PayBindWxWrapper;

public class PayBindWxPresenter extends BasePresenter<PayBindWxWrapper.View> implements PayBindWxWrapper.Presenter {

    public PayBindWxPresenter(Context context, PayBindWxWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable clickParam) {
        // Unlike the other presenters' exact matches, this match ignores letter case, so a tag
        // that differs only in case still selects the branch. A null tag returns false.
        if (AuthorityUrlLogic.class.getName().equalsIgnoreCase(tag)) {
            AuthorityUrlResponse authorityUrlResponse = (AuthorityUrlResponse) response;
            view.showBindWx();
        }
    }

    @Override
    public final void handleError(boolean isLoading, String params, int errorCode, String errorMessage) {
        // Errors are not interpreted here; the view receives them unchanged.
        view.handleError(isLoading, params, errorCode, errorMessage);
    }

}
