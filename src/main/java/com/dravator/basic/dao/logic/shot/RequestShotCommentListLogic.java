/*
 * Fetches the comment list of a shot through ShotService.getShootCommentList. The constructor
 * casts the shared params to ShotCommentListParams. invokeLogic queues a RequestAction that
 * decodes the reply as CommentResponse, the same type RequestMyShotCommentListLogic returns, and
 * hands it to defaultCallBack.
 */
package com.dravator.basic.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.shot.ShotCommentListParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.ShotService;

public class RequestShotCommentListLogic extends BaseLogic {

    /**
     * Uses ShotCommentListParams rather than the ListParams of the user's own comment list. A
     * bundle carrying ListParams would make this cast throw ClassCastException.
     */
    public final ShotCommentListParams params;

    public RequestShotCommentListLogic(Context context, Messenger messenger, Bundle commonBundle) {
        super(context, messenger, commonBundle);
        params = (ShotCommentListParams) getCommonParams();
    }

    public RequestShotCommentListLogic(Context context, RemoteCallbackList mRemoteCallbackList, Bundle commonBundle) {
        super(context, mRemoteCallbackList, commonBundle);
        params = (ShotCommentListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommentResponse>(defaultCallBack) {

            @Override
            public CommentResponse call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getShotDataManager();
                // params.getMapNotNull() supplies the request map on every call. A null params
                // field surfaces here as NullPointerException inside the action.
                return RetrofitCallManager.executeCall(CommentResponse.class,
                        ((ShotService) manager.service).getShootCommentList(params.getMapNotNull()));
            }
        });
    }
}
