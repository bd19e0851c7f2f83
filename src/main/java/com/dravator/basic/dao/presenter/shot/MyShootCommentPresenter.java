/*
 * Forwards comment-list results tagged with one logic class's name to the view as a
 * CommentResponse, and relays every error to the view unchanged. No request is started in this
 * class, and results tagged with any other name are dropped.
 */
package com.dravator.basic.dao.presenter.shot;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.shot.RequestMyShotCommentListLogic;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.shot.ShotCommentListWrapper;

public class MyShootCommentPresenter extends BasePresenter<ShotCommentListWrapper.View> implements ShotCommentListWrapper.Presenter{

    public MyShootCommentPresenter(Context context, ShotCommentListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse baseResponse, Parcelable originData) {
        // The cast assumes this logic always delivers a CommentResponse; any other response type
        // would throw ClassCastException here.
        if(RequestMyShotCommentListLogic.class.getName().equals(logicName)){
            view.handleCommentList((CommentResponse) baseResponse);
        }
    }

    @Override
    public final void handleError(boolean isRequest, String logicName, int responseCode, String errorMessage) {
        view.handleError(isRequest,logicName,responseCode,errorMessage);
    }
}
