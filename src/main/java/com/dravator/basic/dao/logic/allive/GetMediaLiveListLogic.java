/*
 * Loads the media live list by calling getALMediaLiveList with the GetAlMediaLiveListParams map
 * and returns an ALLiveListResponse through the default callback. Construction casts the params,
 * and invokeLogic builds one RequestAction per call and submits it with fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.GetAlMediaLiveListParams;
import com.dravator.basic.dao.model.response.allive.ALLiveListResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class GetMediaLiveListLogic extends BaseLogic {
    public final GetAlMediaLiveListParams params;

    public GetMediaLiveListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (GetAlMediaLiveListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction action = new RequestAction<ALLiveListResponse>(defaultCallBack) {
            @Override
            public ALLiveListResponse call() {
                // Uses the same response class as the general and my-live list requests, so one
                // result type serves all three lists.
                return RetrofitCallManager.executeCall(ALLiveListResponse.class,
                        LogicDataManager.getInstance(context).getAlLiveDataManager().service.getALMediaLiveList(params.getMapNotNull()));
            }
        };
        fireConcurrenceTask(action);
    }

    public GetMediaLiveListLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        // In this RemoteCallbackList variant the base class gets the list in place of a Messenger.
        this.params = (GetAlMediaLiveListParams) getCommonParams();
    }
}
