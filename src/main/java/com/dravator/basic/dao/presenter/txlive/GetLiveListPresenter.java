/*
 * Forwards logic results to a live-list view. onResponse compares the logic name with
 * GetLiveListLogic's fully qualified class name and, on a match, asks the view to show its list.
 * handleError hands failures to the view unchanged.
 */
package com.dravator.basic.dao.presenter.txlive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.txlive.GetLiveListLogic;
import com.dravator.basic.dao.model.response.txlive.TxLiveListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.txlive.GetLiveListWrapper;

public class GetLiveListPresenter extends BasePresenter<GetLiveListWrapper.View> implements GetLiveListWrapper.Presenter {

    public GetLiveListPresenter(Context context, GetLiveListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse response, Parcelable aPackage) {

        // Calling equalsIgnoreCase on the class name rather than on logicName means a null
        // logicName gives false instead of throwing, and letter case is disregarded.
        if (GetLiveListLogic.class.getName().equalsIgnoreCase(logicName)){
            // A response of another type throws ClassCastException here, so showLiveList is then
            // never reached.
            TxLiveListResponse liveListResponse = (TxLiveListResponse) response;
            view.showLiveList();
        }
    }

    @Override
    public final void handleError(boolean isResponseError, String logicName, int errCode, String errMsg) {

        view.handleError(isResponseError, logicName,errCode, errMsg);
    }
}
