/*
 * Sends a reward payment for a media account. invokeLogic submits a RequestAction that calls
 * requestMediaPayReward on the user service with the PayRewardParams map. The result is parsed as
 * ApperciateBean, unlike the PayResponse used by MediaRewardPayLogic, and is passed to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.PayRewardParams;
import com.dravator.basic.dao.model.response.user.ApperciateBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 融媒体号打赏
 */
public class MediaPayRewardLogic extends BaseLogic {

    /**
     * Holds the typed params for the request. Because the field is final, calling invokeLogic
     * again resends the same params object.
     */
    public final PayRewardParams payRewardParams;

    public MediaPayRewardLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        payRewardParams = (PayRewardParams) getCommonParams();
    }

    public MediaPayRewardLogic(Context context, RemoteCallbackList callbackList,
                                Bundle data) {
        super(context, callbackList, data);
        payRewardParams = (PayRewardParams) getCommonParams();

    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new RequestAction<ApperciateBean>(defaultCallBack) {
            @Override
            public ApperciateBean call() {
                // The LogicDataManager lookup, the service access and the call all run inside
                // call(), so a failure in any of them happens when the action executes, not in
                // invokeLogic.
                return RetrofitCallManager
                        .executeCall(ApperciateBean.class, LogicDataManager.getInstance(context)
                                .getUserDataManager().service
                                .requestMediaPayReward(payRewardParams.getMapNotNull()));
            }
        });
    }

}
