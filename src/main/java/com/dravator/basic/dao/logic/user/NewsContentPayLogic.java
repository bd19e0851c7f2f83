/*
 * Sends a news content payment request built from ContentPayParams and yields a PayResponse.
 * Either constructor unpacks the params from the Bundle and hands the callback to BaseLogic.
 * invokeLogic then queues one request action whose call() performs the service request.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.ContentPayParams;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class NewsContentPayLogic extends BaseLogic {

    /**
     * Cast from getCommonParams once at construction, then read when call() builds the request
     * map.
     */
    public final ContentPayParams params;

    public NewsContentPayLogic(Context context, Messenger callback, Bundle params) {
        super(context, callback, params);
        this.params = (ContentPayParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The action is built with defaultCallBack from BaseLogic, and its call() passes the user
        // service request to executeCall, which turns it into a PayResponse.
        fireConcurrenceTask(new RequestAction<PayResponse>(defaultCallBack) {
            @Override
            public final PayResponse call() {
                return RetrofitCallManager.executeCall(PayResponse.class,
                        LogicDataManager
                                .getInstance(NewsContentPayLogic.this.context)
                                .getUserDataManager().service.newsContentpay(params.getMapNotNull()));
            }
        });
    }

    /**
     * RemoteCallbackList variant of the constructor; if the Bundle's params are not
     * ContentPayParams, the cast throws ClassCastException.
     */
    public NewsContentPayLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = (ContentPayParams) getCommonParams();
    }
}
