/*
 * Routes results from the send-code and retrieve-password logic classes to their own view
 * handlers, each cast to CommonResponse. Errors go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.RetrievePwdLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.SetPassWrapper;

public class SetPassPresenter extends BasePresenter<SetPassWrapper.View> implements SetPassWrapper.Presenter {

    public SetPassPresenter(Context context, SetPassWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse baseResult, Parcelable content) {
        // Tags are compared with the logic class names through TextUtils.equals, which accepts
        // null. A tag matching neither class produces no view call.
        if (TextUtils.equals(SendCodeLogic.class.getName(), tag)) {
            view.handleSendCodeResult((CommonResponse) baseResult);
        } else if (TextUtils.equals(RetrievePwdLogic.class.getName(), tag)) {
            view.handleRetrievePwd((CommonResponse) baseResult);
        }
    }

    @Override
    public final void handleError(boolean isException, String tag, int status, String msg) {
        view.handleError(isException, tag, status, msg);
    }
}
