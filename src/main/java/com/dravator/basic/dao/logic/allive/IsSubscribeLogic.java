/*
 * Queries ALService isSubscribe and returns an IsSubscribeResponse. IsSubscribeParams, taken from
 * the constructor's bundle, supplies the request map. invokeLogic queues one RequestAction
 * carrying defaultCallBack, and the action's call() returns whatever
 * RetrofitCallManager.executeCall gives back for that response class.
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
import com.dravator.basic.dao.model.params.allive.IsSubscribeParams;
import com.dravator.basic.dao.model.response.allive.IsSubscribeResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class IsSubscribeLogic extends BaseLogic {
    /**
     * Initialized after super(...), when getCommonParams can return what BaseLogic derived from
     * paramsBundle; a different params type throws ClassCastException here.
     */
    public final IsSubscribeParams subscribeParams = (IsSubscribeParams) getCommonParams();

    public IsSubscribeLogic(Context context, Messenger messenger,
                            Bundle paramsBundle) {
        super(context, messenger, paramsBundle);
    }

    /**
     * Takes a RemoteCallbackList in place of a Messenger and otherwise behaves the same.
     */
    public IsSubscribeLogic(Context context, RemoteCallbackList remoteCallbackList,
                            Bundle paramsBundle) {
        super(context, remoteCallbackList, paramsBundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<IsSubscribeResponse>(defaultCallBack) {

            @Override
            public IsSubscribeResponse call() {
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                // The class literal tells executeCall which type to produce; it must match the
                // RequestAction's type parameter for call() to compile.
                return RetrofitCallManager.executeCall(
                        IsSubscribeResponse.class, ((ALService) baseDataManager.service).isSubscribe(
                                subscribeParams.getMapNotNull()));
            }
        });
    }


}
