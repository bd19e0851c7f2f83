/*
 * Downloads a gift list as raw JSON from the URL given by GetGiftListParams.getJsonUrl and parses
 * it into a GiftListResponse with ParseNewsUtils.parseGiftList. Unlike the request map used by the
 * other calls, this request executes the Retrofit Call directly inside the RequestAction that
 * invokeLogic queues with defaultCallBack. An IOException yields an empty GiftListResponse instead
 * of an exception.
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
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class LiveGiftListLogic extends BaseLogic {
    /**
     * Initialized after the super constructor returns; any params type other than
     * GetGiftListParams throws ClassCastException at construction.
     */
    public final GetGiftListParams giftListParams = (GetGiftListParams) getCommonParams();

    public LiveGiftListLogic(Context context, Messenger messenger,
                             Bundle paramsBundle) {
        super(context, messenger, paramsBundle);
    }

    /**
     * Differs from the Messenger constructor only in what is passed to BaseLogic.
     */
    public LiveGiftListLogic(Context context, RemoteCallbackList remoteCallbackList,
                             Bundle paramsBundle) {
        super(context, remoteCallbackList, paramsBundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GiftListResponse>(defaultCallBack) {

            @Override
            public GiftListResponse call() {
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                // A new Call is built on every run, which matters because a Retrofit Call can be
                // executed only once.
                Call<ResponseBody> mCall = ((ALService) baseDataManager.service).getGiftJsonList(
                        giftListParams.getJsonUrl());
                try {
                    // Retrofit's execute() is synchronous and throws no exception for an HTTP
                    // error status, so a non-2xx response still reaches parseGiftList as is.
                    Response<ResponseBody> response = mCall.execute();
                    return ParseNewsUtils.parseGiftList(response);
                } catch (IOException e) {
                    // Only IOException is caught here; runtime exceptions from the call or from
                    // parsing propagate out of call().
                    e.printStackTrace();
                }
                // Reached only after an IOException, so on failure the caller gets a freshly
                // constructed GiftListResponse rather than null.
                return new GiftListResponse();
            }
        });
    }


}
