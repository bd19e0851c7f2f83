/*
 * Fetches integral detail records as a queued background task. The constructor casts the parsed
 * parameters to IntegralDetailParams, and invokeLogic submits a request through the main data
 * manager so the default callback gets the result.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.model.response.integral.IntegralDetailResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * Logic 类 http请求业务逻辑
 */
public class IntegralDetailLogic extends BaseLogic {
    /**
     * Assigned in both constructors. A Bundle that yields any other params type makes the cast
     * throw.
     */
    public final IntegralDetailParams integralDetailParams;

    public IntegralDetailLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        integralDetailParams = (IntegralDetailParams) getCommonParams();
    }

    public IntegralDetailLogic(Context context, RemoteCallbackList listener, Bundle data) {
        super(context, listener, data);
        integralDetailParams = (IntegralDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<IntegralDetailResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The reply is converted to IntegralDetailBaseResponse, the class passed to
                // executeCall, and returned as Object.
                return (IntegralDetailBaseResponse) RetrofitCallManager.executeCall(IntegralDetailBaseResponse.class, LogicDataManager.getInstance(context).getMainDataManager().service.requestIntegral(integralDetailParams.getMapNotNull()));
            }
        });
    }


}
