/*
 * Fetches subscribed media accounts from the live-streaming service and reports a
 * SubscribeMediaListResponse. The constructors cast the base parameters to SubscribeMediaParams.
 * invokeLogic queues one RequestAction whose call() sends getSubscribeMedia with the parameter
 * map.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.SubscribeMediaParams;
import com.dravator.basic.dao.model.response.allive.SubscribeMediaListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 订阅媒体号
 */
public class SubscribeMediaLogic extends BaseLogic {

    /**
     * Assigned once from getCommonParams(). A ClassCastException is thrown here if the base class
     * holds another params type.
     */
    public final SubscribeMediaParams params;

    public SubscribeMediaLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (SubscribeMediaParams) getCommonParams();
    }

    public SubscribeMediaLogic(Context context, RemoteCallbackList callBack, Bundle bundle) {
        super(context, callBack, bundle);
        params = (SubscribeMediaParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The RequestAction type argument and the class given to executeCall must stay the same
        // type.
        fireConcurrenceTask(new RequestAction<SubscribeMediaListResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                // executeCall runs the request and parses the body into
                // SubscribeMediaListResponse.
                return RetrofitCallManager
                        .executeCall(
                                SubscribeMediaListResponse.class,
                                LogicDataManager
                                        .getInstance(context)
                                        .getAlLiveDataManager()
                                        .service
                                        .getSubscribeMedia(params.getMapNotNull()));
            }
        });
    }
}
