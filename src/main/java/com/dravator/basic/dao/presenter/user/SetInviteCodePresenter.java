/*
 * Forwards the invite-code logic's result to the view, matched by a tag equal to that logic's
 * class name, and passes errors to the view unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.SetInviteCodeLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.SetInviteCodeWrapper;

public class SetInviteCodePresenter extends BasePresenter<SetInviteCodeWrapper.View> implements SetInviteCodeWrapper.Presenter {

    public SetInviteCodePresenter(Context context, SetInviteCodeWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void handleError(boolean isException, String tag, int status, String msg) {
        view.handleError(isException, tag, status, msg);
    }

    @Override
    public final void onResponse(String tag, BaseResponse baseResult, Parcelable content) {
        // Calling equals on the constant class name keeps a null tag from throwing. An unmatched
        // tag produces no view call.
        if (SetInviteCodeLogic.class.getName().equals(tag)) {
            view.handleSetInviteCodeResult((CommonResponse) baseResult);
        }

    }
}
