/*
 * Sends the practice service's getActionShowList request as a concurrent task. The result is
 * parsed as an ActionShowResponse. The request map is taken from the common params, cast to
 * BaseListParams. The RequestAction is tied to defaultCallBack.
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
import com.dravator.basic.dao.model.response.practice.ActionShowResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 活动风采列表
 */
public class RequestActionShowListLogic extends BaseLogic {

    /**
     * This is set after super(...) completes. A params object that is not a BaseListParams throws
     * ClassCastException on this cast.
     */
    public final BaseListParams params = (BaseListParams) getCommonParams();

    public RequestActionShowListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestActionShowListLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
        super(context, callbacks, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ActionShowResponse>(defaultCallBack) {
            @Override
            public ActionShowResponse call() {
                LogicDataManager dataManager = LogicDataManager.getInstance(context);
                // The map is built inside call(), so it uses the values params holds at the time
                // the task runs.
                return RetrofitCallManager.executeCall(ActionShowResponse.class,
                        dataManager.getPracticeDataManager().service.getActionShowList(params.getMapNotNull()));
            }
        });
    }
}
