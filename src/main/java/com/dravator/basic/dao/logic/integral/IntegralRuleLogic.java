/*
 * Fetches the integral rules without blocking the caller. invokeLogic passes a RequestAction bound
 * to defaultCallBack to fireConcurrenceTask. Its call() sends the params map to the main data
 * manager's getIntegralRule and converts the reply with RetrofitCallManager.executeCall.
 */
package com.dravator.basic.dao.logic.integral;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.IntegralRuleParams;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class IntegralRuleLogic extends BaseLogic {

    /**
     * Set after the BaseLogic constructor has run; a ClassCastException follows if
     * getCommonParams() holds anything but IntegralRuleParams.
     */
    public final IntegralRuleParams params = (IntegralRuleParams) getCommonParams();

    public IntegralRuleLogic(Context context, Messenger client, Bundle params) {
        super(context, client, params);
    }

    public IntegralRuleLogic(Context context, RemoteCallbackList client, Bundle params) {
        super(context, client, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<IntegralRuleResponse>(defaultCallBack) {
            @Override
            public IntegralRuleResponse call() {

                // executeCall is given IntegralRuleResponse.class, and its result is returned
                // without a cast because call() is declared with that type.
                return RetrofitCallManager.executeCall(IntegralRuleResponse.class, LogicDataManager.getInstance(context).getMainDataManager().service.getIntegralRule(params.getMapNotNull()));

            }
        });
    }
}
