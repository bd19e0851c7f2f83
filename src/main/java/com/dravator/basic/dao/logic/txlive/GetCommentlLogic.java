/*
 * Fetches the comment list of a live broadcast. The request is wrapped in a RequestAction bound to
 * defaultCallBack and handed to fireConcurrenceTask. Its call() builds getCommentList from the
 * params' non-null map, and RetrofitCallManager.executeCall runs it and maps the reply to a
 * CommentListResponse.
 */
package com.dravator.basic.dao.logic.txlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.txlive.GetLiveCommentParams;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 直播评论
 *
 */
public class GetCommentlLogic extends BaseLogic {

    public GetCommentlLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public GetCommentlLogic(Context context, RemoteCallbackList callbackList, Bundle args) {
        super(context, callbackList, args);
    }

    /**
     * Assigned once the superclass constructor has returned, so it uses the params that
     * constructor stored; a mismatched params type throws ClassCastException here.
     */
    public final GetLiveCommentParams getLiveCommentParams = (GetLiveCommentParams) getCommonParams();

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommentListResponse>(defaultCallBack) {
            @Override
            public CommentListResponse call() {
                // The manager is looked up by context inside call(); the live service comes from
                // its txLiveDataManager field.
                LogicDataManager manager = LogicDataManager.getInstance(context);
                return RetrofitCallManager.executeCall(CommentListResponse.class,
                        manager.txLiveDataManager.service.getCommentList(getLiveCommentParams.getMapNotNull()));
            }
        });
    }
}
