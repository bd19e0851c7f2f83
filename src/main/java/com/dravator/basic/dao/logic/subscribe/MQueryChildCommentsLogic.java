/*
 * Runs one background request for child comments. Construction casts the shared params to
 * MQueryChildCommentsParams, then invokeLogic queues a task calling queryChildCommentList. The
 * reply is parsed into MNewsCommentListResponse, the same response type the first-level comment
 * query uses.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 二级评论列表
 */
public class MQueryChildCommentsLogic extends BaseLogic {
    public final MQueryChildCommentsParams params;
    public MQueryChildCommentsLogic(Context context, Messenger replyTo, Bundle args) {
        super(context, replyTo, args);
        // The cast assumes the args Bundle carries MQueryChildCommentsParams; a different type
        // throws ClassCastException. The field stays null until super returns.
        this.params = (MQueryChildCommentsParams) getCommonParams();
    }

    public MQueryChildCommentsLogic(Context context, RemoteCallbackList rcCallbackList, Bundle args) {
        super(context, rcCallbackList, args);
        this.params = (MQueryChildCommentsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The task is built with defaultCallBack from the base class, so this class handles no
        // results itself; call() only issues the request and returns the parsed body.
        fireConcurrenceTask(new RequestAction<MNewsCommentListResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                return RetrofitCallManager.executeCall(MNewsCommentListResponse.class,
                        LogicDataManager.getInstance(context).getSubscribeDataManager().service.queryChildCommentList(params.getMapNotNull()));
            }
        });
    }

}
