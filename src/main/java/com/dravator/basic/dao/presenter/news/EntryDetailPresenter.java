/*
 * Connects the entry detail view to two requests, the entry detail and a time stamp, and sorts
 * their responses into results or errors. The load methods pass a logic class to the base
 * presenter, and handleResponse later tells the responses apart by that class's name.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.MResponse;
import com.dravator.basic.dao.logic.news.RequestEntryDetailLogic;
import com.dravator.basic.dao.logic.news.RequestEntryTimeStampLogic;
import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.EntryDetailWrapper;

public class EntryDetailPresenter extends BasePresenter<EntryDetailWrapper.View> implements EntryDetailWrapper.Presenter {
    public EntryDetailPresenter(Context context, EntryDetailWrapper.View baseView) {
        super(context, baseView);
    }

    @Override
    public final void handleResponse(String reqKey, MResponse envelop, Parcelable reqParams) {
        if (RequestEntryDetailLogic.class.getName().equals(reqKey)) {
            EntryDetailResult entryDetailResult = (EntryDetailResult) envelop;
            // A result needs both the _success flag and status 200. For example, _success with
            // status 404 falls to the next branch.
            if (entryDetailResult._success && entryDetailResult.status == 200) {
                view.handleEntryDetailResult(entryDetailResult);
            } else if (entryDetailResult.status == 500 || entryDetailResult.status == 404) {
                view.handleError(false, reqKey, entryDetailResult.status, entryDetailResult.msg);
            } else {
                view.handleError(false, reqKey, entryDetailResult._responseCode, entryDetailResult._response);
            }
        } else if (RequestEntryTimeStampLogic.class.getName().equals(reqKey)) {
            // The time stamp is judged by _success alone, with no status check.
            if (envelop._success) {
                view.handleEntryTimeStamp((TimeStampResult) envelop);
            } else {
                view.handleError(false, reqKey, envelop._responseCode, envelop._response);
            }
        }
    }

    @Override
    public final void handleError(boolean isServerError, String reqKey, int errorCode, String errorMsg) {
        view.handleError(isServerError, reqKey, errorCode, errorMsg);
    }

    @Override
    public final void loadEntryDetail(EntryDetailParams params) {
        requestWithParam(params, RequestEntryDetailLogic.class);
    }

    @Override
    public final void loadEntryTimeStamp() {
        // The time stamp request takes no parameters, so the base request without params is used.
        request( RequestEntryTimeStampLogic.class);
    }


}
