/*
 * Sends a message reply through the subscribe service's answerMessage, building a map from
 * AnswerMessageParams inside call(). The result is parsed as InputQuestionResponse, the same
 * response type AnswerQuestionLogic expects. It is returned from the RequestAction built on
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.AnswerMessageParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * description: 随手拍发送私信
 */
public class AnswerMessageLogic extends BaseLogic {

    /**
     * Cast from getCommonParams(). The Bundle must carry AnswerMessageParams, or construction
     * fails with ClassCastException.
     */
    public final AnswerMessageParams answerParams;

    public AnswerMessageLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        answerParams = (AnswerMessageParams) getCommonParams();
    }

    public AnswerMessageLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        answerParams = (AnswerMessageParams) getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<InputQuestionResponse>(defaultCallBack) {


            @Override
            public InputQuestionResponse call() {
                // executeCall is given InputQuestionResponse.class as the type to produce, which
                // matches the RequestAction's type parameter.
                return RetrofitCallManager.executeCall(InputQuestionResponse.class, (LogicDataManager.getInstance(context).getSubscribeDataManager().service.answerMessage(answerParams.getMapNotNull())));
            }
        });

    }
}
