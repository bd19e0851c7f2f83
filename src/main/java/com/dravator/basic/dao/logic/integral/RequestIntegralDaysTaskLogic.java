/*
 * Requests the integral days-task data without blocking the caller. invokeLogic queues a
 * RequestAction through fireConcurrenceTask. Its call() sends a map built from a new CommonParams
 * to the main data manager's requestIntegralDaysTask and converts the reply with
 * RetrofitCallManager.executeCall.
 */
package com.dravator.basic.dao.logic.integral;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestIntegralDaysTaskLogic extends BaseLogic {


    public RequestIntegralDaysTaskLogic(Context context, Messenger client, Bundle params) {
        super(context, client, params);
    }


    /**
     * This constructor takes a DefaultCallBack directly, while the other two take a Messenger or a
     * RemoteCallbackList.
     */
    public RequestIntegralDaysTaskLogic(Context context, DefaultCallBack defaultCallBack, Bundle params) {
        super(context, defaultCallBack, params);
    }

    public RequestIntegralDaysTaskLogic(Context context, RemoteCallbackList callbackList, Bundle params) {
        super(context, callbackList, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<IntegralDaysTaskResponse>(defaultCallBack) {
            @Override
            public IntegralDaysTaskResponse call() {
                // A new CommonParams is built on every call, so this request never reads
                // getCommonParams() and keeps no params field.
                return RetrofitCallManager.executeCall(IntegralDaysTaskResponse.class, LogicDataManager.getInstance(context).getMainDataManager().service.requestIntegralDaysTask(new CommonParams().getMapNotNull()));
            }
        });
    }
}
