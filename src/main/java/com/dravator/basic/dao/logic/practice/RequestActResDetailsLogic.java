/*
 * Sends the practice service's getActResDetails request as a concurrent task. The result is parsed
 * as an ActResBean. The request map comes from the common params cast to PracticeDetailsParams.
 * The RequestAction is tied to the base's defaultCallBack.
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
import com.dravator.basic.dao.model.response.practice.ActResBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 活动资源详情
 */
public class RequestActResDetailsLogic extends BaseLogic {

    /**
     * This is set after super(...) returns, so getCommonParams() reads the base that is already
     * built. A params object that is not a PracticeDetailsParams throws ClassCastException.
     */
    public final PracticeDetailsParams params = (PracticeDetailsParams) getCommonParams();

    public RequestActResDetailsLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestActResDetailsLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
        super(context, callbacks, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ActResBean>(defaultCallBack) {
            @Override
            public ActResBean call() {
                LogicDataManager dataManager = LogicDataManager.getInstance(context);
                // This uses the practice manager, not the politics one, and builds the map only
                // when the task runs.
                return RetrofitCallManager.executeCall(ActResBean.class,
                        dataManager.getPracticeDataManager().service.getActResDetails(params.getMapNotNull()));
            }
        });
    }
}
