/*
 * Retrieves online fans through ALService getOnlineFans and returns an OnlineFansResponse.
 * OnlineFansParams, taken from the constructor's bundle, provides the request map. invokeLogic
 * hands one RequestAction built with defaultCallBack to fireConcurrenceTask, and the action's
 * call() returns RetrofitCallManager.executeCall's result for that class.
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
import com.dravator.basic.dao.model.params.allive.OnlineFansParams;
import com.dravator.basic.dao.model.response.allive.OnlineFansResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class OnlineFansLogic extends BaseLogic {
    /**
     * Assigned after BaseLogic's constructor has run; a params object that is not OnlineFansParams
     * throws ClassCastException.
     */
    public final OnlineFansParams onlineFansParams = (OnlineFansParams) getCommonParams();

    public OnlineFansLogic(Context context, Messenger messenger,
                           Bundle paramsBundle) {
        super(context, messenger, paramsBundle);
    }

    /**
     * Takes a RemoteCallbackList in place of a Messenger and adds nothing beyond the super call.
     */
    public OnlineFansLogic(Context context, RemoteCallbackList remoteCallbackList,
                           Bundle paramsBundle) {
        super(context, remoteCallbackList, paramsBundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<OnlineFansResponse>(defaultCallBack) {

            @Override
            public OnlineFansResponse call() {
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                // The map comes from onlineFansParams when call() runs, so it reflects the params'
                // state at that moment.
                return RetrofitCallManager.executeCall(
                        OnlineFansResponse.class, ((ALService) baseDataManager.service).getOnlineFans(
                                onlineFansParams.getMapNotNull()));
            }
        });
    }


}
