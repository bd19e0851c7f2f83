/*
 * Sends an edit-answer-message request and returns a CommonResponse through defaultCallBack.
 * Construction casts the common parameters to EditAnswerMessageParams. invokeLogic then queues a
 * RequestAction with fireConcurrenceTask. Its call() looks up SubscribeService through
 * LogicDataManager and passes the request built from getMapNotNull() to
 * RetrofitCallManager.executeCall.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerMessageParams;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

public class EditAnswerMessageLogic extends BaseLogic {
    public final EditAnswerMessageParams params;

    public EditAnswerMessageLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (EditAnswerMessageParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public final CommonResponse call() {
                SubscribeService service = LogicDataManager.getInstance(context).getSubscribeDataManager().service;
                return RetrofitCallManager.executeCall(CommonResponse.class, service.editAnswerMessage(params.getMapNotNull()));
            }
        });
    }

    /**
     * Alternative constructor for callers that reply through a RemoteCallbackList rather than a
     * single Messenger. It repeats the same cast so params is set either way.
     */
    public EditAnswerMessageLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (EditAnswerMessageParams) getCommonParams();
    }
}
