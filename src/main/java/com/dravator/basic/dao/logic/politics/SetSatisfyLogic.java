/*
 * Sends the politics service's setSatisfy request as a concurrent task. The reply is parsed as the
 * generic CommonResponse, not a dedicated type. The map comes from the common params cast to
 * BaseParam. The RequestAction is bound to defaultCallBack.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 问政满意度评价
 */
public class SetSatisfyLogic extends BaseLogic {

    /**
     * The cast happens after the base constructor finishes. It throws ClassCastException if
     * getCommonParams() returns anything other than a BaseParam.
     */
    public final BaseParam params = (BaseParam) getCommonParams();

    public SetSatisfyLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public SetSatisfyLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
        super(context, callbacks, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                LogicDataManager dataManager = LogicDataManager.getInstance(context);
                // params.getMapNotNull() is evaluated on the task, at the moment call() runs.
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        dataManager.getPoliticDataManager().service.setSatisfy(params.getMapNotNull()));
            }
        });
    }
}
