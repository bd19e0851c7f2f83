/*
 * Fetches the gift reward configuration for a live session without blocking the caller.
 * invokeLogic queues a RequestAction through fireConcurrenceTask. Its call() sends the LiveIdParam
 * map to the news service's queryGiftRewardConfig and converts the reply into a
 * LiveGiftRewardConfigResponse with RetrofitCallManager.executeCall.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.live.LiveIdParam;
import com.dravator.basic.dao.model.response.live.LiveGiftRewardConfigResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class LiveGiftRewardConfigLogic extends BaseLogic {

    /**
     * Assigned after the BaseLogic constructor has run; a ClassCastException follows if
     * getCommonParams() is not LiveIdParam.
     */
    public final LiveIdParam params = (LiveIdParam) getCommonParams();

    public LiveGiftRewardConfigLogic(Context context, Messenger client, Bundle params) {
        super(context, client, params);
    }

    public LiveGiftRewardConfigLogic(Context context, RemoteCallbackList client, Bundle params) {
        super(context, client, params);
    }

    @Override
    public void invokeLogic() {
        // The type argument matches the class given to executeCall, so call() returns the
        // converted reply without a cast.
        fireConcurrenceTask(new RequestAction<LiveGiftRewardConfigResponse>(defaultCallBack) {
            @Override
            public LiveGiftRewardConfigResponse call() {
                // Goes through getNewsDataManager(), unlike NewsSendGiftLogic, which reads
                // newsDataManager directly.
                return RetrofitCallManager.executeCall(LiveGiftRewardConfigResponse.class, LogicDataManager.getInstance(context).getNewsDataManager().service.queryGiftRewardConfig(params.getMapNotNull()));
            }
        });
    }

}
