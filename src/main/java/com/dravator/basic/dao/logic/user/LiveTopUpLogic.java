/*
 * Sends a live top-up request as a queued background task. The constructor casts the parsed
 * parameters to LiveTopUpParams, and invokeLogic submits the call, converting the reply to
 * PayResponse for the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.LiveTopUpParams;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class LiveTopUpLogic extends BaseLogic {
    /**
     * Cast once from getCommonParams(). A Bundle with another params type throws during
     * construction.
     */
    public final LiveTopUpParams liveTopUpParams;

    public LiveTopUpLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        liveTopUpParams = (LiveTopUpParams) getCommonParams();
    }

    public LiveTopUpLogic(Context context, RemoteCallbackList listener, Bundle data) {
        super(context, listener, data);
        liveTopUpParams = (LiveTopUpParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<PayResponse>(defaultCallBack) {
            @Override
            public PayResponse call() {
                // Goes through the user data manager's service with the map from getMapNotNull()
                // and no explicit address.
                return RetrofitCallManager.executeCall(PayResponse.class, LogicDataManager.getInstance(context).getUserDataManager().service.requestLiveTopUp(liveTopUpParams.getMapNotNull()));
            }
        });
    }


}
