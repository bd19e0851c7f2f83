/*
 * Dispatches replies to three action-show requests (details, praise and un-praise), each to its
 * own view method, and forwards errors to the view. onResponse compares the tag with each logic
 * class's fully qualified name in order, casts the response to the expected type, then notifies
 * the view. The first match wins, and unknown tags do nothing.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.practice.RequestActionShowDetailsLogic;
import com.dravator.basic.dao.logic.practice.RequestActionShowPraiseLogic;
import com.dravator.basic.dao.logic.practice.RequestActionShowUnPraiseLogic;
import com.dravator.basic.dao.model.response.practice.ActionShowBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.ActionShowDetailsWrapper;

public class ActionShowDetailsPresenter extends BasePresenter<ActionShowDetailsWrapper.View> implements ActionShowDetailsWrapper.Presenter {
    public ActionShowDetailsPresenter(Context context, ActionShowDetailsWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse baseResponse, Parcelable parcelable) {
        if (RequestActionShowDetailsLogic.class.getName().equals(tag)) {
            // The cast checks the response type before notifying the view
            ActionShowBean bean = (ActionShowBean) baseResponse;
            view.showActionShowDetail();
        } else if (RequestActionShowPraiseLogic.class.getName().equals(tag)) {
            // Praise and un-praise replies both arrive as CommonResponse, so only the tag tells
            // them apart. Here the praise tag leads to showActionShowEmpty, while the un-praise
            // tag leads to showActionShowComments.
            CommonResponse response = (CommonResponse) baseResponse;
            view.showActionShowEmpty();
        } else if (RequestActionShowUnPraiseLogic.class.getName().equals(tag)) {
            CommonResponse response = (CommonResponse) baseResponse;
            view.showActionShowComments();
        }
    }

    @Override
    public final void handleError(boolean onLoading, String tag, int code, String message) {
        view.handleError(onLoading, tag, code, message);
    }
}
