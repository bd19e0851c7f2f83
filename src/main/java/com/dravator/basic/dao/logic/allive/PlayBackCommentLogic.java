/*
 * Loads the comment list for a playback. invokeLogic builds a RequestAction typed
 * CommentListResponse and bound to defaultCallBack, then passes it to fireConcurrenceTask. Its
 * call() fetches the live data manager, calls ALService.getPlayBackCommentList with the
 * PlayBackCommentParams map and returns what RetrofitCallManager decodes. The response type comes
 * from the txlive model package, while the service is ALService.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.PlayBackCommentParams;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class PlayBackCommentLogic extends BaseLogic {
    /**
     * Field initializers run after super(), so the cast sees the params BaseLogic has already set;
     * another type throws ClassCastException.
     */
    public final PlayBackCommentParams params = (PlayBackCommentParams) getCommonParams();

    public PlayBackCommentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public PlayBackCommentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        RequestAction requestAction = new RequestAction<CommentListResponse>(defaultCallBack) {
            @Override
            public CommentListResponse call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                return RetrofitCallManager.executeCall(CommentListResponse.class,
                        ((ALService) manager.service).getPlayBackCommentList(params.getMapNotNull()));
            }
        };

        fireConcurrenceTask(requestAction);
    }
}
