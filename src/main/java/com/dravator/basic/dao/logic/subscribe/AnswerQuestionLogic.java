/*
 * Submits an answer through the subscribe service's answerQuestion endpoint. Params come from the
 * Bundle as AnswerQuestionParams and are kept in a final field. They become a request map only
 * inside the RequestAction's call(), which returns an InputQuestionResponse. invokeLogic must be
 * called for that action to be handed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.AnswerQuestionParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * description: 回答问题
 */
public class AnswerQuestionLogic extends BaseLogic {

    /**
     * Shared by both constructors. A null result from getCommonParams() is accepted here and would
     * only fail when call() runs.
     */
    public final AnswerQuestionParams questionParams;

    public AnswerQuestionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        questionParams = (AnswerQuestionParams) getCommonParams();
    }

    public AnswerQuestionLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        questionParams = (AnswerQuestionParams) getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<InputQuestionResponse>(defaultCallBack) {


            @Override
            public InputQuestionResponse call() {
                return RetrofitCallManager.executeCall(InputQuestionResponse.class, (LogicDataManager.getInstance(context).getSubscribeDataManager().service.answerQuestion(questionParams.getMapNotNull())));
            }
        });

    }
}
