/*
 * Sends a create-question request through SubscribeService and hands the resulting
 * InputQuestionResponse to defaultCallBack, by way of a RequestAction given to
 * fireConcurrenceTask. Either constructor casts the parameters from getCommonParams() once.
 * invokeLogic reads them only when the action's call() runs.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.CreateQuestionParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

public class CreateQuestionLogic extends BaseLogic {
    public final CreateQuestionParams params;

    public CreateQuestionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast throws ClassCastException if the common parameters are non-null and not
        // CreateQuestionParams. A wrong type therefore fails at construction rather than inside
        // call().
        params = (CreateQuestionParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<InputQuestionResponse>(defaultCallBack) {
            @Override
            public final InputQuestionResponse call() {
                // The service is looked up inside call() each time it runs rather than kept in a
                // field.
                SubscribeService service = LogicDataManager.getInstance(context).getSubscribeDataManager().service;
                return RetrofitCallManager.executeCall(InputQuestionResponse.class, service.createQuestion(params.getMapNotNull()));
            }
        });
    }

    public CreateQuestionLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (CreateQuestionParams) getCommonParams();
    }
}
