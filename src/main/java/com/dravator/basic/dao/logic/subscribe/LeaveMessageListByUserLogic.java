/*
 * Asks the subscribe service for the leave-message list tied to the values in LeaveMessageParams.
 * BaseLogic reads the Bundle before the typed field is cast. invokeLogic queues a RequestAction
 * built with defaultCallBack. When that action runs, RetrofitCallManager.executeCall executes the
 * Retrofit call for LeaveMessageResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.LeaveMessageParams;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

public class LeaveMessageListByUserLogic extends BaseLogic {

    /**
     * Cast after super() returns, so a non-LeaveMessageParams object throws ClassCastException
     * during construction.
     */
    public final LeaveMessageParams leaveMessageParams = (LeaveMessageParams) getCommonParams();

    public LeaveMessageListByUserLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public LeaveMessageListByUserLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<LeaveMessageResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // The Call is created and executed on each run, and failure handling is left to
                // executeCall, whose result call() returns unchanged.
                return RetrofitCallManager.executeCall(LeaveMessageResponse.class, ((SubscribeService) baseDataManager.service).requestLeaveMessageListByUser(leaveMessageParams.getMapNotNull()));
            }
        });
    }
}
