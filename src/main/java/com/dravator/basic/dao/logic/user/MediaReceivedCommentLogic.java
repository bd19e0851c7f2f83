/*
 * Fetches the list of comments a media account has received. invokeLogic submits a RequestAction
 * that passes the MyCommentsParams map to requestMediaReceivedList and returns a
 * MediaCommentListResponse to defaultCallBack. Either constructor can build it, depending on
 * whether replies go back by Messenger or by RemoteCallbackList.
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
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 融媒体号收到的评论列表
 */
public class MediaReceivedCommentLogic extends BaseLogic {

    /**
     * Set once in either constructor from getCommonParams(). A null result is kept and only fails
     * when getMapNotNull is called inside call().
     */
    public final MyCommentsParams myCommentsParams;

    public MediaReceivedCommentLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        myCommentsParams = (MyCommentsParams) getCommonParams();
    }

    public MediaReceivedCommentLogic(Context context,
            RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
        myCommentsParams = (MyCommentsParams) getCommonParams();

    }

    @Override
    public void invokeLogic() {

        // The type argument MediaCommentListResponse has to agree with both call()'s return type
        // and the class handed to executeCall.
        fireConcurrenceTask(new RequestAction<MediaCommentListResponse>(defaultCallBack) {
            @Override
            public MediaCommentListResponse call() {
                // reads the user data manager field directly instead of through its getter
                return RetrofitCallManager.executeCall(MediaCommentListResponse.class,
                        LogicDataManager.getInstance(context).userDataManager
                        .service
                        .requestMediaReceivedList(myCommentsParams.getMapNotNull()));
            }
        });
    }

}
