/*
 * Fetches integral detail records without blocking the caller. invokeLogic wraps the request in a
 * RequestAction bound to defaultCallBack and passes it to fireConcurrenceTask. When call() runs,
 * it sends the params map to the main data manager's requestIntegral and hands the result to
 * RetrofitCallManager.executeCall for conversion.
 */
package com.dravator.basic.dao.logic.integral;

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
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class IntegralDetailLogic extends BaseLogic {

    /**
     * Field initializers run after the BaseLogic constructor returns, so getCommonParams() sees
     * what that constructor stored; the cast throws ClassCastException when those params are not
     * IntegralDetailParams.
     */
    public final IntegralDetailParams params = (IntegralDetailParams) getCommonParams();

    public IntegralDetailLogic(Context context, Messenger client, Bundle params) {
        super(context, client, params);
    }

    public IntegralDetailLogic(Context context, RemoteCallbackList client, Bundle params) {
        super(context, client, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<IntegralDetailResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // getMapNotNull() is read when call() runs, not when invokeLogic queues the
                // action, so the values current at that moment are the ones sent.
                return (IntegralDetailBaseResponse) RetrofitCallManager.executeCall(IntegralDetailBaseResponse.class, LogicDataManager.getInstance(context).getMainDataManager().service.requestIntegral(params.getMapNotNull()));
            }
        });
    }

}
