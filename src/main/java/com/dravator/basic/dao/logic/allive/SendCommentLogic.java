/*
 * Posts a comment to the live service. invokeLogic creates a RequestAction bound to
 * defaultCallBack whose call() resolves the live data manager, sends ALService.sendComment with
 * the SendCommentParams map and returns the CommonResponse that executeCall decodes. The action is
 * handed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.SendCommentParams;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class SendCommentLogic extends BaseLogic {
    /**
     * Java assigns this after the superclass constructor completes; another params type makes
     * construction throw ClassCastException.
     */
    public final SendCommentParams params = (SendCommentParams) getCommonParams();

    public SendCommentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public SendCommentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        RequestAction requestAction = new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                // The service field is typed loosely, so it is cast to ALService before the
                // endpoint is called.
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        ((ALService) manager.service).sendComment(params.getMapNotNull()));
            }
        };

        fireConcurrenceTask(requestAction);
    }
}
