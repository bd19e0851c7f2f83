/*
 * Removes a user's praise on a comment. Params are read once at construction, and invokeLogic
 * queues a single task that sends delMCommentPraise through the subscribe service and parses the
 * reply as CommentPraiseBean.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 删除用户评论点赞
 */
public class MDelCommentPraiseLogic extends BaseLogic {
    public final MCommentPraiseParams params;
    public MDelCommentPraiseLogic(Context context, Messenger replyTo, Bundle args) {
        super(context, replyTo, args);
        this.params = (MCommentPraiseParams) getCommonParams();
    }

    /**
     * Same as the Messenger constructor except for the reply channel handed to the base class;
     * params are cast from the same source and type.
     */
    public MDelCommentPraiseLogic(Context context, RemoteCallbackList rcCallbackList, Bundle args) {
        super(context, rcCallbackList, args);
        this.params = (MCommentPraiseParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommentPraiseBean>(defaultCallBack) {
            @Override
            public final Object call() {
                // The data manager and service are looked up when the task runs, not when the
                // logic is built. Whatever executeCall returns is passed back from call()
                // unchanged.
                return RetrofitCallManager.executeCall(CommentPraiseBean.class,
                        LogicDataManager.getInstance(context).getSubscribeDataManager().service.delMCommentPraise(params.getMapNotNull()));
            }
        });
    }

}
