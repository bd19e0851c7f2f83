/*
 * Submits an edited answer-question request to SubscribeService and returns a CommonResponse.
 * Construction first casts the common parameters. invokeLogic then hands fireConcurrenceTask a
 * RequestAction whose call() builds and runs the request through RetrofitCallManager.executeCall,
 * with the result going to defaultCallBack.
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
import com.dravator.basic.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

public class EditAnswerQuestionLogic extends BaseLogic {

    public final EditAnswerQuestionParams params;

    public EditAnswerQuestionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (EditAnswerQuestionParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public final CommonResponse call() {
                SubscribeService service = LogicDataManager.getInstance(context).getSubscribeDataManager().service;
                // Only the map from getMapNotNull() reaches the service; the params object itself
                // is not passed.
                return RetrofitCallManager.executeCall(CommonResponse.class, service.editAnswerQuestion(params.getMapNotNull()));
            }
        });
    }

    public EditAnswerQuestionLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        // Must mirror the Messenger constructor's cast, since params is final and read by call().
        params = (EditAnswerQuestionParams) getCommonParams();
    }
}
