/*
 * Fetches a RechargePresetResponse from the ALService getRechargePreset endpoint. The request
 * parameters come from the bundle handed to the constructor, and invokeLogic submits one
 * RequestAction built with the inherited defaultCallBack. That action's call() looks up the data
 * manager, casts its service and returns whatever RetrofitCallManager.executeCall produces.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class GetRechargePresetLogic extends BaseLogic {
    /**
     * Java runs this initializer only after super(...) returns, so getCommonParams sees what
     * BaseLogic set up from paramsBundle. If that object is not a RechargePresetParams, the cast
     * throws ClassCastException and construction fails.
     */
    public final RechargePresetParams rechargePresetParams = (RechargePresetParams) getCommonParams();

    /**
     * Both constructors only forward their arguments to BaseLogic; this one passes a Messenger,
     * the other a RemoteCallbackList.
     */
    public GetRechargePresetLogic(Context context, Messenger messenger,
                                  Bundle paramsBundle) {
        super(context, messenger, paramsBundle);
    }

    public GetRechargePresetLogic(Context context, RemoteCallbackList remoteCallbackList,
                                  Bundle paramsBundle) {
        super(context, remoteCallbackList, paramsBundle);
    }

    @Override
    public void invokeLogic() {
        // The anonymous action keeps a reference to this instance, so call() reads the inherited
        // context and the params field when it runs, not when it is created.
        fireConcurrenceTask(new RequestAction<RechargePresetResponse>(defaultCallBack) {

            @Override
            public RechargePresetResponse call() {
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                return RetrofitCallManager.executeCall(
                        RechargePresetResponse.class, ((ALService) baseDataManager.service).getRechargePreset(
                                rechargePresetParams.getMapNotNull()));
            }
        });
    }
}
