/*
 * Sends the practice service's getActionDetails request as a concurrent task. The result is parsed
 * as an ActionResultResponse. The map is taken from the common params, cast to
 * PracticeDetailsParams. The RequestAction is built on defaultCallBack.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.practice.PracticeDetailsParams;
import com.dravator.basic.dao.model.response.practice.ActionResultResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 活动详情
 */
public class RequestActionDetailsLogic extends BaseLogic {

    /**
     * Field initialisers run after the super constructor, so the base is ready when
     * getCommonParams() is called. Any params type other than PracticeDetailsParams breaks this
     * cast.
     */
    public final PracticeDetailsParams params = (PracticeDetailsParams) getCommonParams();

    public RequestActionDetailsLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestActionDetailsLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
        super(context, callbacks, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ActionResultResponse>(defaultCallBack) {
            @Override
            public ActionResultResponse call() {
                LogicDataManager dataManager = LogicDataManager.getInstance(context);
                // The map is built inside call(), so it reflects params at the time the task runs,
                // not when invokeLogic() was called.
                return RetrofitCallManager.executeCall(ActionResultResponse.class,
                        dataManager.getPracticeDataManager().service.getActionDetails(params.getMapNotNull()));
            }
        });
    }
}
