/*
 * Loads the details of one live broadcast. invokeLogic gives fireConcurrenceTask a RequestAction
 * tied to defaultCallBack. Inside call(), the getLiveDetail request is built from the params'
 * non-null map, and RetrofitCallManager.executeCall runs it and converts the reply into a
 * LiveDetailResponse.
 */
package com.dravator.basic.dao.logic.txlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.txlive.GetLiveDetailParams;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 直播详情
 *
 */
public class GetLiveDetailLogic extends BaseLogic {

    public GetLiveDetailLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public GetLiveDetailLogic(Context context, RemoteCallbackList callbackList, Bundle args) {
        super(context, callbackList, args);
    }

    /**
     * Initialized after the superclass constructor finishes, from the params it stored;
     * construction fails with ClassCastException if they are not GetLiveDetailParams.
     */
    public final GetLiveDetailParams getLiveDetailParams = (GetLiveDetailParams) getCommonParams();

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<LiveDetailResponse>(defaultCallBack) {
            @Override
            public LiveDetailResponse call() {
                // Each call() fetches the manager for this context and takes the live service from
                // its txLiveDataManager field.
                LogicDataManager manager = LogicDataManager.getInstance(context);
                return RetrofitCallManager.executeCall(LiveDetailResponse.class,
                        manager.txLiveDataManager.service.getLiveDetail(getLiveDetailParams.getMapNotNull()));
            }
        });
    }
}
