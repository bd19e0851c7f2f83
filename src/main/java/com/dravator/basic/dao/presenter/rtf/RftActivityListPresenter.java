/*
 * Routes replies of the activity-list request to its view: onResponse accepts only the
 * RftActivityLogic tag and casts the result to RftBaseActivityResult, and errors go to the view's
 * handleError unchanged. The class declares no request method of its own, so it only acts on what
 * is passed to onResponse and handleError.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.rtf.RftActivityLogic;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.RftActivityWrapper;

public class RftActivityListPresenter extends BasePresenter<RftActivityWrapper.View> implements RftActivityWrapper.Presenter {

    public RftActivityListPresenter(Context context, RftActivityWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String requestTag, BaseResponse result, Parcelable addition) {
        if (RftActivityLogic.class.getName().equals(requestTag)) {
            view.handleActivityResult((RftBaseActivityResult) result);
        }
    }

    @Override
    public final void handleError(boolean exception, String logicName, int code, String msg) {
        view.handleError(exception, logicName, code, msg);
    }
}
