/*
 * Asks the subscribe service for a push URL through getPushUrlById. The RequestPushUrlParams taken
 * from the Bundle at construction become the request map. The call runs inside a RequestAction,
 * and its result is returned as GetPushUrlResult to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestPushUrlLogic extends BaseLogic {

    public final RequestPushUrlParams pushUrlParams;

    public RequestPushUrlLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);

        // A failed cast here throws ClassCastException from the constructor, before any request is
        // queued.
        pushUrlParams = (RequestPushUrlParams) getCommonParams();

    }

    public RequestPushUrlLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        pushUrlParams = (RequestPushUrlParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction<?> requestAction = new RequestAction<GetPushUrlResult>(defaultCallBack) {
            @Override
            public Object call() {
                // If getCommonParams() returned null, the cast above succeeds and this line throws
                // NullPointerException when the action runs.
                return (GetPushUrlResult) RetrofitCallManager.executeCall(GetPushUrlResult.class,
                        LogicDataManager.getInstance(RequestPushUrlLogic.this.context)
                                .getSubscribeDataManager().service
                                .getPushUrlById(pushUrlParams.getMapNotNull()));
            }
        };
        // The action is handed to the base class; invokeLogic itself makes no network call.
        fireConcurrenceTask(requestAction);
    }
}
