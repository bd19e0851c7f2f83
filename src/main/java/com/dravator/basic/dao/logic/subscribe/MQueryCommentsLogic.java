/*
 * Queries the first-level comment list in the background. Params are cast once at construction,
 * and invokeLogic submits a single task that calls queryFirstCommentList on the subscribe service.
 * RetrofitCallManager parses the reply as MNewsCommentListResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 查询主评论列表
 */
public class MQueryCommentsLogic extends BaseLogic {
    public final MQueryCommentsParams params;
    public MQueryCommentsLogic(Context context, Messenger replyTo, Bundle args) {
        super(context, replyTo, args);
        this.params = (MQueryCommentsParams) getCommonParams();
    }

    /**
     * Differs from the Messenger constructor only in the reply channel passed to the base class;
     * params are read the same way afterwards.
     */
    public MQueryCommentsLogic(Context context, RemoteCallbackList rcCallbackList, Bundle args) {
        super(context, rcCallbackList, args);
        this.params = (MQueryCommentsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MNewsCommentListResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                // This differs from the child-comment query only in the service method and the
                // params type. Both parse into MNewsCommentListResponse, so a receiver can handle
                // either with the same model.
                return RetrofitCallManager.executeCall(MNewsCommentListResponse.class,
                        LogicDataManager.getInstance(context).getSubscribeDataManager().service.queryFirstCommentList(params.getMapNotNull()));
            }
        });
    }

}
