/*
 * Loads the live list by calling getALLiveList with the GetALLiveListParams map and returns an
 * ALLiveListResponse through the default callback. The constructor casts the params, and
 * invokeLogic packages the request as a RequestAction for fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.GetALLiveListParams;
import com.dravator.basic.dao.model.response.allive.ALLiveListResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class GetLiveListLogic extends BaseLogic {
    public final GetALLiveListParams params;

    public GetLiveListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (GetALLiveListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction action = new RequestAction<ALLiveListResponse>(defaultCallBack) {
            @Override
            public ALLiveListResponse call() {
                // ALLiveListResponse is shared with the media and my-live list logics, and only
                // the service method and params type differ.
                return RetrofitCallManager.executeCall(ALLiveListResponse.class,
                        LogicDataManager.getInstance(context).getAlLiveDataManager().service.getALLiveList(params.getMapNotNull()));
            }
        };
        fireConcurrenceTask(action);
    }

    public GetLiveListLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        // Builds with a RemoteCallbackList instead of a Messenger, and the params cast is
        // unchanged.
        this.params = (GetALLiveListParams) getCommonParams();
    }
}
