/*
 * Pages through an answer list for the cached user and keeps page state in the inherited counter
 * field. loadAnswerList always asks for page 1. onResponse reads the page number back from the
 * params that were sent, replacing the view's list on page 1 and appending to it otherwise.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.subscribe.VAnswerListByUserLogic;
import com.dravator.basic.dao.model.params.subscribe.AnswerParams;
import com.dravator.basic.dao.model.response.subscribe.AnswerResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.AnswerWrapper;

public class AnswerPresenter extends BasePresenter<AnswerWrapper.View> implements AnswerWrapper.Presenter {

    public AnswerPresenter(Context context, AnswerWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse baseResponse, Parcelable originData) {
        if (VAnswerListByUserLogic.class.getName().equals(logicName)) {
            // originData is assumed to be the AnswerParams sent with the request. Any other
            // Parcelable would throw ClassCastException, and null would throw NullPointerException
            // on getPageNum.
            AnswerParams answerParams = (AnswerParams) originData;
            int pageNum = answerParams.getPageNum();
            if (pageNum == 1) {
                // After page 1, counter becomes 2, and each later page adds one: pages 1 then 2
                // leave it at 3, so it runs one ahead of the last page received.
                counter = 2;
                view.handleRefreshList(((AnswerResponse) baseResponse).getList());
            } else {
                counter++;
                view.handleLoadMoreList(((AnswerResponse) baseResponse).getList());
            }
        }
    }

    public final void loadAnswerList() {
        AnswerParams answerParams = new AnswerParams(UserCache.getInstance().getUserId(), 1, limit);
        requestWithParam(answerParams, VAnswerListByUserLogic.class);
    }

    @Override
    public final void handleError(boolean isRequest, String logicName, int responseCode, String errorMessage) {
        view.handleError(isRequest, logicName, responseCode, errorMessage);
    }
}
