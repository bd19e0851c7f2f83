/*
 * Sends an invite confirmation through ALService InviteConfirm and types the result as the shared
 * CommonResponse rather than a dedicated response class. Parameters come from an
 * AcceptInviteParams built from the constructor's bundle. invokeLogic queues one RequestAction
 * with defaultCallBack, and its call() returns RetrofitCallManager.executeCall's result.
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
import com.dravator.basic.dao.model.params.allive.AcceptInviteParams;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class InviteConfirmLogic extends BaseLogic {
    /**
     * Set only after the super constructor returns; any params type other than AcceptInviteParams
     * throws ClassCastException during construction.
     */
    public final AcceptInviteParams acceptInviteParams = (AcceptInviteParams) getCommonParams();

    public InviteConfirmLogic(Context context, Messenger messenger,
                              Bundle paramsBundle) {
        super(context, messenger, paramsBundle);
    }

    /**
     * Differs from the Messenger constructor only in the reply object passed up to BaseLogic.
     */
    public InviteConfirmLogic(Context context, RemoteCallbackList remoteCallbackList,
                              Bundle paramsBundle) {
        super(context, remoteCallbackList, paramsBundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {

            @Override
            public CommonResponse call() {
                // The service field is cast to ALService on each call, which throws
                // ClassCastException if this manager holds a different service type.
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                return RetrofitCallManager.executeCall(
                        CommonResponse.class, ((ALService) baseDataManager.service).InviteConfirm(
                                acceptInviteParams.getMapNotNull()));
            }
        });
    }


}
