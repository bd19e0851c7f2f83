/*
 * Starts a paid-content payment. invokeLogic submits a RequestAction whose call() posts the
 * ContentPayParams map to the user service's contentpay endpoint and returns a PayResponse for
 * defaultCallBack. Building the object and submitting the request are separate steps, so
 * contentPayParams is fixed before any request is made.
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

/**
 * 内容付费
 */
public class MediaContentPayLogic extends BaseLogic {

    public final ContentPayParams contentPayParams;

    public MediaContentPayLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        // Assigned after super(...) because Java requires the super call to come first. The cast
        // ties this logic to ContentPayParams.
        contentPayParams = (ContentPayParams) getCommonParams();
    }

    public MediaContentPayLogic(Context context, RemoteCallbackList callbackList,
                                Bundle data) {
        super(context, callbackList, data);
        contentPayParams = (ContentPayParams) getCommonParams();

    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new RequestAction<PayResponse>(defaultCallBack) {
            @Override
            public PayResponse call() {
                // PayResponse is also the result type of MediaRewardPayLogic, so both payment
                // flows give their callbacks the same type.
                return RetrofitCallManager
                        .executeCall(PayResponse.class, LogicDataManager.getInstance(context)
                                .getUserDataManager().service
                                .contentpay(contentPayParams.getMapNotNull()));
            }
        });
    }

}
