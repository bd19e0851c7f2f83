/*
 * Loads a media comment list into a MyMediaComment result. Construction casts the shared params to
 * CommentListParams, and invokeLogic submits one task that calls getMediaCommentList on the
 * subscribe service. RetrofitCallManager parses that call's reply, and the base class's
 * defaultCallBack was given to the task.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

/**
 * 媒体评论列表
 */
public class MMCommentListLogic extends BaseLogic {
    public final CommentListParams params;
    public MMCommentListLogic(Context context, Messenger replyTo, Bundle args) {
        super(context, replyTo, args);
        // The params type here is the news package's CommentListParams, not a subscribe params
        // class. The Bundle given to this logic must therefore carry that type, or this cast
        // throws ClassCastException.
        this.params = (CommentListParams) getCommonParams();
    }

    public MMCommentListLogic(Context context, RemoteCallbackList rcCallbackList, Bundle args) {
        super(context, rcCallbackList, args);
        this.params = (CommentListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MyMediaComment>(defaultCallBack) {
            @Override
            public final Object call() {
                // getMapNotNull() is evaluated inside call(), so the request map reflects params
                // as they are when the task runs, not when invokeLogic was called.
                return RetrofitCallManager.executeCall(MyMediaComment.class,
                        LogicDataManager.getInstance(context).getSubscribeDataManager().service.getMediaCommentList(params.getMapNotNull()));
            }
        });
    }

}
