/*
 * Sends the practice service's addReservation request as a concurrent task. The reply is parsed as
 * the generic CommonResponse. The request map comes from the common params cast to
 * SubsCalendarParams. The RequestAction is built on the base's defaultCallBack.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.practice.SubsCalendarParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 新增预约
 */
public class RequestAddReservationLogic extends BaseLogic {

    /**
     * This initialiser runs after the super constructor. If getCommonParams() returns anything
     * other than a SubsCalendarParams, the cast throws ClassCastException.
     */
    public final SubsCalendarParams params = (SubsCalendarParams) getCommonParams();

    public RequestAddReservationLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestAddReservationLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
        super(context, callbacks, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                LogicDataManager dataManager = LogicDataManager.getInstance(context);
                // The map is built inside call(), so it reflects params at the time the task runs.
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        dataManager.getPracticeDataManager().service.addReservation(params.getMapNotNull()));
            }
        });
    }
}
