/*
 * Cancels a PK invite by calling ALService cancel with a map from PKCancelParams, and types the
 * outcome as CommonResponse. The params object is taken from the constructor's bundle. invokeLogic
 * submits a single RequestAction built with defaultCallBack, whose call() performs the request
 * through RetrofitCallManager.executeCall.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.PKCancelParams;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class InvitePKCancelLogic extends BaseLogic {
    /**
     * Runs after BaseLogic's constructor, so getCommonParams already reflects paramsBundle; a
     * params object of the wrong type throws ClassCastException.
     */
    public final PKCancelParams pkCancelParams = (PKCancelParams) getCommonParams();

    public InvitePKCancelLogic(Context context, Messenger messenger,
                               Bundle paramsBundle) {
        super(context, messenger, paramsBundle);
    }

    /**
     * Variant for a RemoteCallbackList; it adds nothing beyond the super call.
     */
    public InvitePKCancelLogic(Context context, RemoteCallbackList remoteCallbackList,
                               Bundle paramsBundle) {
        super(context, remoteCallbackList, paramsBundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {

            @Override
            public CommonResponse call() {
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                // The request map is read from pkCancelParams only when call() executes, not when
                // invokeLogic is entered.
                return RetrofitCallManager.executeCall(
                        CommonResponse.class, ((ALService) baseDataManager.service).cancel(
                                pkCancelParams.getMapNotNull()));
            }
        });
    }


}
