/*
 * Handles programme search: searchProgram passes its RTFSearchParams to requestWithParam with
 * RTFSearchLogic. onResponse forwards a reply tagged with that class's full name to the view as a
 * ChoiceListResult. Errors reach the view's handleError unchanged.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.rtf.RTFSearchLogic;
import com.dravator.basic.dao.model.params.rft.RTFSearchParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.RftSearchWrapper;

public class RftSearchPresenter extends BasePresenter<RftSearchWrapper.View> implements RftSearchWrapper.Presenter {

    public RftSearchPresenter(Context context, RftSearchWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void searchProgram(RTFSearchParams param) {
        requestWithParam(param, RTFSearchLogic.class);
    }

    @Override
    public final void onResponse(String requestTag, BaseResponse result, Parcelable addition) {
        // Replies with any other tag are ignored.
        if (RTFSearchLogic.class.getName().equals(requestTag)) {
            view.handleSearchProgramList((ChoiceListResult) result);
        }
    }
    @Override
    public final void handleError(boolean exception, String logicName, int code, String msg) {
        view.handleError(exception, logicName, code, msg);
    }
}
