/*
 * Subscribes to an activity. The SubscribeActivityParams pulled from the Bundle at construction
 * are turned into a map and sent via subscribeActivity. The outcome comes back as a plain
 * CommonResponse rather than a feature-specific result type.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.SubscribeActivityParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class SubscribeActivityLogic extends BaseLogic {

    public final SubscribeActivityParams subscribeActivityParams;

    public SubscribeActivityLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);

        // The cast is applied to the params the base class extracted from the Bundle; any other
        // params class fails here with ClassCastException.
        subscribeActivityParams = (SubscribeActivityParams) getCommonParams();

    }

    public SubscribeActivityLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        subscribeActivityParams = (SubscribeActivityParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction<?> requestAction = new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Mirrors UnSubscribeActivityLogic except for the params type and the service
                // method; both expect a CommonResponse.
                return (CommonResponse) RetrofitCallManager.executeCall(CommonResponse.class,
                        LogicDataManager.getInstance(SubscribeActivityLogic.this.context)
                                .getSubscribeDataManager().service
                                .subscribeActivity(subscribeActivityParams.getMapNotNull()));
            }
        };
        // The subscribe request is not sent here; fireConcurrenceTask receives the action, and the
        // action's call() performs the request.
        fireConcurrenceTask(requestAction);
    }
}
