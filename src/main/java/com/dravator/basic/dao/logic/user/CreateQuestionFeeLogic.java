/*
 * Creates a paid question. The constructors initialise BaseLogic with a RemoteCallbackList or a
 * Messenger and then read CreateQuestionFeeParams through getCommonParams. invokeLogic queues one
 * RequestAction whose call sends those parameters to createQuestionByCharge, and executeCall
 * parses the reply as PayResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.CreateQuestionFeeParams;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 创建付费提问
 */

public class CreateQuestionFeeLogic extends BaseLogic {

    /**
     * Final, so both constructors set it, each right after its super call.
     */
    public final CreateQuestionFeeParams params;

    public CreateQuestionFeeLogic(Context context, RemoteCallbackList callBackList, Bundle bundle) {
        super(context, callBackList, bundle);
        this.params = getCommonParams();
    }

    public CreateQuestionFeeLogic(Context context, Messenger callBack, Bundle bundle) {
        super(context, callBack, bundle);
        this.params = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<PayResponse>(defaultCallBack) {
            @Override
            public PayResponse call() {
                // The reply type is PayResponse rather than a plain status response, so the
                // callback receives payment data for the created question.
                return RetrofitCallManager.executeCall(PayResponse.class, LogicDataManager.getInstance(context).getUserDataManager().service.createQuestionByCharge(params.getMapNotNull()));
            }
        });
    }
}
