/*
 * Fetches a missive URL from the subscribe service using CommonParams taken from the logic's
 * Bundle. Here the Retrofit Call is already typed as GetMissiveUrlResponse, so no manual body
 * parsing happens, unlike in the news-list logics. invokeLogic queues a RequestAction built around
 * defaultCallBack, and its call() delegates the execution to RetrofitCallManager.executeCall.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class GetMissiveUrlLogic extends BaseLogic {

    /**
     * The cast accepts a CommonParams or any subclass of it.
     */
    public final CommonParams missiveUrlParams = (CommonParams) getCommonParams();

    public GetMissiveUrlLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public GetMissiveUrlLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetMissiveUrlResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                Call<GetMissiveUrlResponse> call = ((SubscribeService) baseDataManager.service).getMissiveUrl(missiveUrlParams.getMapNotNull());
                // No try/catch wraps this call, so how a failed request surfaces depends on
                // executeCall, whose return value call() passes back unchanged.
                return RetrofitCallManager.executeCall(GetMissiveUrlResponse.class, call);
            }
        });
    }
}
