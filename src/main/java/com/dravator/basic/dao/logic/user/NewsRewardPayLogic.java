/*
 * Sends a news reward payment request built from RewardPayParams and yields a PayResponse. Either
 * constructor unpacks the params from the Bundle; invokeLogic then fires one request action that
 * performs the call.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.RewardPayParams;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class NewsRewardPayLogic extends BaseLogic {

    /**
     * Cast once at construction and read when call() builds the request map.
     */
    public final RewardPayParams params;

    public NewsRewardPayLogic(Context context, Messenger callback, Bundle params) {
        super(context, callback, params);
        this.params = (RewardPayParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // defaultCallBack is passed to the action. Its call() sends newsRewardPay with the
        // non-null param map and converts the reply through executeCall.
        fireConcurrenceTask(new RequestAction<PayResponse>(defaultCallBack) {
            @Override
            public final PayResponse call() {
                return RetrofitCallManager.executeCall(PayResponse.class,
                        LogicDataManager
                                .getInstance(NewsRewardPayLogic.this.context)
                                .getUserDataManager().service.newsRewardPay(params.getMapNotNull()));
            }
        });
    }

    /**
     * RemoteCallbackList variant; params of any other type in the Bundle make the cast throw
     * ClassCastException.
     */
    public NewsRewardPayLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = (RewardPayParams) getCommonParams();
    }
}
