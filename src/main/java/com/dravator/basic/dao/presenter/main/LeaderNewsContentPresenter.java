/*
 * Routes leader news content to its view and passes errors straight through. onResponse receives
 * the action name of the logic that produced the response, and only the name of
 * RequestLeaderNewsContentLogic leads to handleLeaderNewsContent; a response under any other
 * action is ignored.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.main.RequestLeaderNewsContentLogic;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderNewsContentWrapper;

public class LeaderNewsContentPresenter extends BasePresenter<LeaderNewsContentWrapper.View> implements LeaderNewsContentWrapper.Presenter{

    public LeaderNewsContentPresenter(Context context, LeaderNewsContentWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void handleError(boolean isException, String action, int errorCode, String errorMsg) {
        view.handleError(isException,action,errorCode,errorMsg);
    }

    @Override
    public final void onResponse(String action, BaseResponse response, Parcelable logicParcelable) {
        if (RequestLeaderNewsContentLogic.class.getName().equals(action)) {
            // A response under that action must be a NewsContentResult, or the cast throws
            // ClassCastException.
            NewsContentResult homeResponse = (NewsContentResult) response;
            view.handleLeaderNewsContent(homeResponse);
        }
    }
}
