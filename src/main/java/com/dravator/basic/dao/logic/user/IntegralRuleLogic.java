/*
 * Fetches integral rule data as a queued background task. The constructor casts the parsed
 * parameters to IntegralRuleParams, and invokeLogic submits a request whose IntegralRuleResponse
 * result goes to the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.IntegralRuleParams;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * Logic 类 http请求业务逻辑
 */
public class IntegralRuleLogic extends BaseLogic {
    /**
     * Set from getCommonParams() in each constructor. The cast throws if the Bundle carries
     * another params type.
     */
    public final IntegralRuleParams integralRuleParams;

    public IntegralRuleLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        integralRuleParams = (IntegralRuleParams) getCommonParams();
    }

    public IntegralRuleLogic(Context context, RemoteCallbackList listener, Bundle data) {
        super(context, listener, data);
        integralRuleParams = (IntegralRuleParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<IntegralRuleResponse>(defaultCallBack) {
            @Override
            public IntegralRuleResponse call() {
                // Uses the main data manager's service with the parameter map only and no explicit
                // address. The reply is converted to IntegralRuleResponse.
                return RetrofitCallManager.executeCall(IntegralRuleResponse.class, LogicDataManager.getInstance(context).getMainDataManager().service.getIntegralRule(integralRuleParams.getMapNotNull()));
            }
        });
    }
}
