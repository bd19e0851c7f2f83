/*
 * Routes phone binding results to the view. Each of five logic class names selects a handler, and
 * the response is cast to the type that handler takes. Binding yields a BindPhoneResult, changing
 * the phone and both code-sending logics yield a CommonResponse, and the merge check yields an
 * IsNeedMergeResult. Unknown tags are ignored, and errors from any of these logics reach
 * view.handleError unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.BindPhoneLogic;
import com.dravator.basic.dao.logic.user.ChangePhoneLogic;
import com.dravator.basic.dao.logic.user.RequestIsNeedMergeLogic;
import com.dravator.basic.dao.logic.user.SendChangePhoneCodeLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.BindOrModifyPhoneWrapper;

public class BindOrModifyPhonePresenter extends BasePresenter<BindOrModifyPhoneWrapper.View> implements BindOrModifyPhoneWrapper.Presenter {

    public BindOrModifyPhonePresenter(Context context, BindOrModifyPhoneWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable parcelable) {
        // Checks run in order and stop at the first match, and exact String.equals means a null
        // tag matches nothing.
        if (BindPhoneLogic.class.getName().equals(tag)) {
            view.handleBindPhoneResult((BindPhoneResult) response);
        } else if (ChangePhoneLogic.class.getName().equals(tag)) {
            view.handleModifyPhoneResult((CommonResponse) response);
        } else if (SendCodeLogic.class.getName().equals(tag) || SendChangePhoneCodeLogic.class.getName().equals(tag)) {
            view.handleSendCodeResult((CommonResponse) response);
        } else if (RequestIsNeedMergeLogic.class.getName().equals(tag)) {
            view.handleIsNeedMergeResult((IsNeedMergeResult) response);
        }
    }

    @Override
    public final void handleError(boolean isResponseError, String tag, int errorCode, String errorMsg) {
        view.handleError(isResponseError, tag, errorCode, errorMsg);
    }
}
