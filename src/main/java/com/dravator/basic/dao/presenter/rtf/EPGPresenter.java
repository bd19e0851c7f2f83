/*
 * Connects an EPG screen to the request layer: loadEPG and refreshEPG each pass their EPGParams to
 * requestWithParam with a different logic class, and the reply comes back through onResponse
 * tagged with that class's full name. Both tags lead to the same view callback, so the view
 * handles a load and a refresh alike. Errors from either request go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.rtf.RequestEPGLogic;
import com.dravator.basic.dao.logic.rtf.RequestOwnRecordSystemEPGLogic;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.EPGWrapper;

public class EPGPresenter extends BasePresenter<EPGWrapper.View> implements EPGWrapper.Presenter {

    public EPGPresenter(Context context, EPGWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void loadEPG(EPGParams param) {
        requestWithParam(param, RequestEPGLogic.class);
    }

    @Override
    public final void refreshEPG(EPGParams param) {
        requestWithParam(param, RequestOwnRecordSystemEPGLogic.class);
    }

    @Override
    public final void onResponse(String requestTag, BaseResponse result, Parcelable addition) {
        // Any other tag is ignored. A reply under either tag is cast to EPGResult, so both logic
        // classes must yield that type.
        if (RequestEPGLogic.class.getName().equals(requestTag) || RequestOwnRecordSystemEPGLogic.class.getName().equals(requestTag)) {
            view.handleEPGResult((EPGResult) result);
        }
    }

    @Override
    public final void handleError(boolean exception, String logicName, int code, String msg) {
        view.handleError(exception, logicName, code, msg);
    }
}
