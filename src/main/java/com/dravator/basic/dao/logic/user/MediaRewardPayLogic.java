/*
 * Pays a reward. invokeLogic submits a RequestAction that sends the RewardPayParams map to
 * mediaRewardPay on the user service and delivers the PayResponse to defaultCallBack. Which
 * constructor runs depends on whether replies go back by Messenger or by RemoteCallbackList. The
 * request itself is the same either way.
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

/**
 * 打赏
 */
public class MediaRewardPayLogic extends BaseLogic {

	public final RewardPayParams rewardPayParams;	

    public MediaRewardPayLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        // If the params are not RewardPayParams, construction throws ClassCastException and
        // invokeLogic is never reached.
        rewardPayParams = (RewardPayParams) getCommonParams();
    }

    public MediaRewardPayLogic(Context context,  RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
        rewardPayParams = (RewardPayParams) getCommonParams();

    }

    @Override
    public void invokeLogic() {

    	fireConcurrenceTask(new RequestAction<PayResponse>(defaultCallBack) {
            @Override
            public PayResponse call() {
                // Passing PayResponse.class keeps the parsed body the same type as the
                // RequestAction<PayResponse> the callback receives.
                return RetrofitCallManager.executeCall(PayResponse.class,
                        LogicDataManager.getInstance(context).getUserDataManager()
								.service
                                .mediaRewardPay(rewardPayParams.getMapNotNull()));
            }
        });
    }

	
}
