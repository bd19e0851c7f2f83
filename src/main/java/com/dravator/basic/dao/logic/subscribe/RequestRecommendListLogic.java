/*
 * Fetches the subscribe recommendation list. Unlike its sibling logics, it keeps no params field:
 * the constructors only forward the context, reply channel and Bundle to BaseLogic. call() builds
 * its request map from a fresh CommonParams each time it runs.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestRecommendListLogic extends BaseLogic {

    public RequestRecommendListLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    public RequestRecommendListLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
    }

    @Override
    public void invokeLogic() {
        RequestAction<?> requestAction = new RequestAction<SubscribeRecommendListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Params carried in the constructor's Bundle do not reach this request through
                // this class. Only what a new CommonParams supplies is sent; executeCall runs the
                // request and its result is cast to SubscribeRecommendListResult.
                return (SubscribeRecommendListResult) RetrofitCallManager.executeCall(SubscribeRecommendListResult.class,
                        LogicDataManager.getInstance(RequestRecommendListLogic.this.context)
                                .getSubscribeDataManager().service
                                .requestSubscribeRecommendList(new CommonParams().getMapNotNull()));
            }
        };
        fireConcurrenceTask(requestAction);
    }
}
