/*
 * Checks registration status through the subscribe service. A constructor casts the shared params
 * to MediaCheckRegisterParams, and invokeLogic submits one concurrent task that calls
 * checkRegister. RetrofitCallManager parses the reply as CheckRegisterResponse, and the task was
 * built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

public class MediaCheckRegisterLogic extends BaseLogic {
    public final MediaCheckRegisterParams params;

    public MediaCheckRegisterLogic(Context context, Messenger replyTo, Bundle args) {
        super(context, replyTo, args);
        // The Bundle must carry MediaCheckRegisterParams, or this cast throws ClassCastException.
        // Until super returns, params is null, so the base constructor cannot see it.
        this.params = (MediaCheckRegisterParams) getCommonParams();
    }

    public MediaCheckRegisterLogic(Context context, RemoteCallbackList rcCallbackList, Bundle args) {
        super(context, rcCallbackList, args);
        this.params = (MediaCheckRegisterParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CheckRegisterResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                // The request map is built from params only when the task runs, after invokeLogic
                // has returned.
                return RetrofitCallManager.executeCall(CheckRegisterResponse.class,
                        LogicDataManager.getInstance(context).getSubscribeDataManager().service.checkRegister(params.getMapNotNull()));
            }
        });
    }

}
