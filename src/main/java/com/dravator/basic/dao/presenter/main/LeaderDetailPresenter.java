/*
 * Forwards the leader detail result to its view and passes errors through unchanged. onResponse is
 * called with the action name of the logic that produced the response; only the action equal to
 * RequestLeaderDetailLogic's class name is handled and any other is ignored.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.main.RequestLeaderDetailLogic;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderDetailWrapper;

public class LeaderDetailPresenter extends BasePresenter<LeaderDetailWrapper.View> implements LeaderDetailWrapper.Presenter{

    public LeaderDetailPresenter(Context context, LeaderDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void handleError(boolean isException, String action, int errorCode, String errorMsg) {
        view.handleError(isException,action,errorCode,errorMsg);
    }

    @Override
    public final void onResponse(String action, BaseResponse response, Parcelable logicParcelable) {
        if (RequestLeaderDetailLogic.class.getName().equals(action)) {
            // The cast assumes a response under that action is a LeaderDetailBean; any other type
            // throws ClassCastException here.
            view.handleLeaderDetail((LeaderDetailBean) response);
        }
    }
}
