/*
 * Fetches the current user's shot comment list through ShotService.getMyShootCommentList.
 * Parameters arrive as ListParams, the same params type used by both shot-list logics. invokeLogic
 * queues a RequestAction that decodes the reply as CommentResponse, the type also returned by
 * RequestShotCommentListLogic, and hands it to defaultCallBack.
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
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.ShotService;

public class RequestMyShotCommentListLogic extends BaseLogic {

    /**
     * Set once by the constructor's cast. It is null if getCommonParams returns null, which then
     * makes getMapNotNull throw when the action runs.
     */
    public final ListParams params;

    public RequestMyShotCommentListLogic(Context context, Messenger messenger, Bundle commonBundle) {
        super(context, messenger, commonBundle);
        params = (ListParams) getCommonParams();
    }

    /**
     * Same cast as the Messenger constructor. Only the object passed to the superclass for
     * returning results differs.
     */
    public RequestMyShotCommentListLogic(Context context, RemoteCallbackList mRemoteCallbackList, Bundle commonBundle) {
        super(context, mRemoteCallbackList, commonBundle);
        params = (ListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommentResponse>(defaultCallBack) {

            @Override
            public CommentResponse call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getShotDataManager();
                return RetrofitCallManager.executeCall(CommentResponse.class,
                        ((ShotService) manager.service).getMyShootCommentList(params.getMapNotNull()));
            }
        });
    }
}
