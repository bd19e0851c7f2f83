/*
 * Sends the practice service's actionShowUnPraise request as a concurrent task. The reply is
 * parsed as a CommonResponse. The request map comes from the common params cast to
 * PracticeDetailsParams. The RequestAction is tied to defaultCallBack.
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
import com.dravator.basic.dao.model.params.practice.PracticeDetailsParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 活动风采取消点赞
 */
public class RequestActionShowUnPraiseLogic extends BaseLogic {

    /**
     * This is set once super(...) has returned, so the base is built before getCommonParams() is
     * called. A non-PracticeDetailsParams value fails this cast.
     */
    public final PracticeDetailsParams params = (PracticeDetailsParams) getCommonParams();

    public RequestActionShowUnPraiseLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestActionShowUnPraiseLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
        super(context, callbacks, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                LogicDataManager dataManager = LogicDataManager.getInstance(context);
                // The code matches the praise request except for the service method. The map is
                // read when the task calls call().
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        dataManager.getPracticeDataManager().service.actionShowUnPraise(params.getMapNotNull()));
            }
        });
    }
}
