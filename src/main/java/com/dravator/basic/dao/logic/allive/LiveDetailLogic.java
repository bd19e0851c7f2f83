/*
 * Loads live detail data from ALService getAlLiveDetail into an AlLiveDetailResponse.
 * LiveDetailParams, cast from the constructor's bundle, supplies the request map. invokeLogic
 * submits one RequestAction built with defaultCallBack, and that action's call() returns
 * RetrofitCallManager.executeCall's typed result.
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
import com.dravator.basic.dao.model.params.allive.LiveDetailParams;
import com.dravator.basic.dao.model.response.allive.AlLiveDetailResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class LiveDetailLogic extends BaseLogic {
    /**
     * Runs after BaseLogic's constructor, so the params already exist. A params object of another
     * type fails the cast with ClassCastException.
     */
    public final LiveDetailParams liveDetailParams = (LiveDetailParams) getCommonParams();

    public LiveDetailLogic(Context context, Messenger messenger,
                           Bundle paramsBundle) {
        super(context, messenger, paramsBundle);
    }

    /**
     * Variant that gives BaseLogic a RemoteCallbackList rather than a Messenger.
     */
    public LiveDetailLogic(Context context, RemoteCallbackList remoteCallbackList,
                           Bundle paramsBundle) {
        super(context, remoteCallbackList, paramsBundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<AlLiveDetailResponse>(defaultCallBack) {

            @Override
            public AlLiveDetailResponse call() {
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                // The returned value is the action's result; nothing here checks or changes it
                // before returning.
                return RetrofitCallManager.executeCall(
                        AlLiveDetailResponse.class, ((ALService) baseDataManager.service).getAlLiveDetail(
                                liveDetailParams.getMapNotNull()));
            }
        });
    }


}
