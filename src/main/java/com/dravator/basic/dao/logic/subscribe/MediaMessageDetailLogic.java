/*
 * Fetches a message detail in the background. A constructor casts the shared params to
 * MediaMessageDetailParams, then invokeLogic submits one task calling queryMessageDetail on the
 * subscribe service. The reply is parsed into QueryQuestionDetailResponse, and the task was built
 * with the base class's defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaMessageDetailParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class MediaMessageDetailLogic extends BaseLogic {


    public final MediaMessageDetailParams params;

    public MediaMessageDetailLogic(Context context, Messenger replyTo, Bundle args) {
        super(context, replyTo, args);
        // The cast requires the args Bundle to hold MediaMessageDetailParams; otherwise it throws
        // ClassCastException. The field is assigned only after super returns.
        this.params = (MediaMessageDetailParams) getCommonParams();
    }

    public MediaMessageDetailLogic(Context context, RemoteCallbackList rcCallbackList, Bundle args) {
        super(context, rcCallbackList, args);
        this.params = (MediaMessageDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<QueryQuestionDetailResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                // The response type passed to executeCall must match the RequestAction type
                // parameter, QueryQuestionDetailResponse, for the receiver to get the model it
                // expects.
                return RetrofitCallManager.executeCall(QueryQuestionDetailResponse.class,
                        LogicDataManager.getInstance(context).getSubscribeDataManager().service.queryMessageDetail(params.getMapNotNull()));
            }
        });
    }

}
