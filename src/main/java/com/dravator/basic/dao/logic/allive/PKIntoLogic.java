/*
 * Sends the PK into request. invokeLogic creates a RequestAction whose call() resolves the live
 * data manager, invokes ALService.pkinto with the PKIntoParams map and returns the CommonResponse
 * that RetrofitCallManager.executeCall yields. The action carries the inherited defaultCallBack
 * and is handed to fireConcurrenceTask.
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
import com.dravator.basic.dao.model.params.allive.PKIntoParams;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class PKIntoLogic extends BaseLogic {
    /**
     * Cast from the base class's common params after super() completes; any other params type
     * throws ClassCastException.
     */
    public final PKIntoParams params = (PKIntoParams) getCommonParams();

    public PKIntoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public PKIntoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        RequestAction requestAction = new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                // Resolved inside call() on every run, not once in the constructor.
                BaseDataManager manager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        ((ALService) manager.service).pkinto(params.getMapNotNull()));
            }
        };

        fireConcurrenceTask(requestAction);
    }
}
