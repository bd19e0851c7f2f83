/*
 * Requests the list of comments a user has received, using MyCommentsParams taken from the Bundle,
 * and yields a CommentListResult. Either constructor stores the params; invokeLogic then fires one
 * request action whose call() performs the request through executeCall.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class NewsReceivedCommentLogic extends BaseLogic {

    /**
     * Cast from getCommonParams at construction; a Bundle carrying another params type throws
     * ClassCastException there.
     */
    public final MyCommentsParams params;

    public NewsReceivedCommentLogic(Context context, Messenger callback, Bundle params) {
        super(context, callback, params);
        this.params = (MyCommentsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommentListResult>(defaultCallBack) {
            @Override
            public final CommentListResult call() {
                // Reaches the user data manager through its userDataManager field, where the other
                // logics here call getUserDataManager(). The qualified this selects the enclosing
                // logic's context from inside the anonymous action.
                return RetrofitCallManager.executeCall(CommentListResult.class,
                        LogicDataManager
                                .getInstance(NewsReceivedCommentLogic.this.context)
                                .userDataManager.service.requestNewsReceivedList(params.getMapNotNull()));
            }
        });
    }

    /**
     * RemoteCallbackList variant of the constructor, with the same cast.
     */
    public NewsReceivedCommentLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = (MyCommentsParams) getCommonParams();
    }
}
