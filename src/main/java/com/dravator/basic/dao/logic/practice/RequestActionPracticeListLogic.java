/*
 * Sends the practice service's getActionPracticeList request as a concurrent task. The result is
 * parsed as a PracticeActionResponse. This class uses BaseListParams, not the details params used
 * by the detail requests. The RequestAction is tied to defaultCallBack.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.practice.BaseListParams;
import com.dravator.basic.dao.model.response.practice.PracticeActionResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 实践活动列表
 */
public class RequestActionPracticeListLogic extends BaseLogic {

    /**
     * This is set after super(...) returns. If getCommonParams() returns anything other than a
     * BaseListParams, the cast throws ClassCastException.
     */
    public final BaseListParams params = (BaseListParams) getCommonParams();

    public RequestActionPracticeListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestActionPracticeListLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
        super(context, callbacks, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<PracticeActionResponse>(defaultCallBack) {
            @Override
            public PracticeActionResponse call() {
                LogicDataManager dataManager = LogicDataManager.getInstance(context);
                // The list request's map is read from params only when call() runs on the task.
                return RetrofitCallManager.executeCall(PracticeActionResponse.class,
                        dataManager.getPracticeDataManager().service.getActionPracticeList(params.getMapNotNull()));
            }
        });
    }
}
