/*
 * Sends LiveTopUpParams to UserService.requestLiveTopUp and parses the reply as PayResponse. The
 * request is wrapped in a RequestAction bound to defaultCallBack and scheduled with
 * fireConcurrenceTask, so invokeLogic returns before any network call is made.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.LiveTopUpParams;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

public class RefundByOrderSnLogic extends BaseLogic {

    public final LiveTopUpParams params = (LiveTopUpParams) getCommonParams();

    public RefundByOrderSnLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RefundByOrderSnLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<PayResponse>(defaultCallBack) {

            @Override
            public Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getUserDataManager();
                // The user data manager is fetched per call and its service cast to UserService;
                // the params map is built at this moment, so it reflects the params object as it
                // stands when the action runs.
                return (PayResponse) RetrofitCallManager.executeCall(PayResponse.class, ((UserService) manager.service).requestLiveTopUp(params.getMapNotNull()));
            }
        });
    }
}
