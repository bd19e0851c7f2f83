/*
 * Unsubscribes from an activity. Construction casts the base class's common params to
 * UnsubscribeActivityParams. invokeLogic queues a RequestAction whose call() sends their non-null
 * map through unsubscribeActivity via RetrofitCallManager.executeCall and casts the result to
 * CommonResponse.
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
import com.dravator.basic.dao.model.params.subscribe.UnsubscribeActivityParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class UnSubscribeActivityLogic extends BaseLogic {

    public final UnsubscribeActivityParams unsubscribeActivityParams;

    public UnSubscribeActivityLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);

        unsubscribeActivityParams = (UnsubscribeActivityParams) getCommonParams();

    }

    /**
     * This is the RemoteCallbackList variant. Params are extracted the same way; only the reply
     * channel given to BaseLogic changes.
     */
    public UnSubscribeActivityLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        unsubscribeActivityParams = (UnsubscribeActivityParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction<?> requestAction = new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // A null from getCommonParams would surface here as a NullPointerException when
                // the action runs, not at construction.
                return (CommonResponse) RetrofitCallManager.executeCall(CommonResponse.class,
                        LogicDataManager.getInstance(UnSubscribeActivityLogic.this.context)
                                .getSubscribeDataManager().service
                                .unsubscribeActivity(unsubscribeActivityParams.getMapNotNull()));
            }
        };
        // invokeLogic does nothing after handing over the action.
        fireConcurrenceTask(requestAction);
    }
}
