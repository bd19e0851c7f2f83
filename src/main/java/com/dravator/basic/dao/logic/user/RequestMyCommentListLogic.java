/*
 * Loads the signed-in user's comment list through UserService.requestMyCommentList and parses it
 * into CommentListResult, a type from the news response package. The MyCommentsParams map is built
 * inside call(), which runs when fireConcurrenceTask executes the RequestAction.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

public class RequestMyCommentListLogic extends BaseLogic {

    public final MyCommentsParams params = (MyCommentsParams) getCommonParams();

    public RequestMyCommentListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestMyCommentListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommentListResult>(defaultCallBack) {

            @Override
            public Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getUserDataManager();
                // The user data manager is fetched from the LogicDataManager singleton each time,
                // and its service must be a UserService for this cast to succeed.
                return (CommentListResult) RetrofitCallManager.executeCall(CommentListResult.class, ((UserService) manager.service).requestMyCommentList(params.getMapNotNull()));
            }
        });
    }
}
