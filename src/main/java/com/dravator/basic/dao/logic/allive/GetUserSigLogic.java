/*
 * Requests an AlLiveUserSigBean from the ALService getUserSig endpoint, using an
 * AlLiveGetUserSigParams built from the constructor's bundle. invokeLogic queues a single
 * RequestAction tied to defaultCallBack. When that action runs, its call() resolves the data
 * manager, casts the service and returns the typed result of RetrofitCallManager.executeCall.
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
import com.dravator.basic.dao.model.params.allive.AlLiveGetUserSigParams;
import com.dravator.basic.dao.model.response.allive.AlLiveUserSigBean;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class GetUserSigLogic extends BaseLogic {
    /**
     * Assigned right after the super constructor completes. A params object of any other type
     * makes the cast throw ClassCastException, so no instance is created.
     */
    public final AlLiveGetUserSigParams userSigParams = (AlLiveGetUserSigParams) getCommonParams();

    public GetUserSigLogic(Context context, Messenger messenger,
                           Bundle paramsBundle) {
        super(context, messenger, paramsBundle);
    }

    /**
     * Same as the Messenger form, except that BaseLogic receives a RemoteCallbackList.
     */
    public GetUserSigLogic(Context context, RemoteCallbackList remoteCallbackList,
                           Bundle paramsBundle) {
        super(context, remoteCallbackList, paramsBundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<AlLiveUserSigBean>(defaultCallBack) {

            @Override
            public AlLiveUserSigBean call() {
                // The manager is looked up on every call() rather than stored in a field, so
                // whichever manager LogicDataManager holds at run time is the one used.
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                return RetrofitCallManager.executeCall(
                        AlLiveUserSigBean.class, ((ALService) baseDataManager.service).getUserSig(
                                userSigParams.getMapNotNull()));
            }
        });
    }
}
