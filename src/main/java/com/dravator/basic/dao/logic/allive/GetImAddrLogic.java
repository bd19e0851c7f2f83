/*
 * Fetches the IM request address by calling getIMRequestAddr with the params map and returns an
 * ALImAddrResponse through the inherited default callback. Params are cast once per constructor,
 * and invokeLogic creates and submits one request action per call.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.GetImAddrParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class GetImAddrLogic extends BaseLogic {
    public final GetImAddrParams params;

    public GetImAddrLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (GetImAddrParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction action = new RequestAction<ALImAddrResponse>(defaultCallBack) {
            @Override
            public ALImAddrResponse call() {
                // The request map is built from params at the moment call() runs, not when the
                // action is created.
                return RetrofitCallManager.executeCall(ALImAddrResponse.class,
                        LogicDataManager.getInstance(context).getAlLiveDataManager().service.getIMRequestAddr(params.getMapNotNull()));
            }
        };
        fireConcurrenceTask(action);
    }

    public GetImAddrLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        // This is the RemoteCallbackList counterpart of the Messenger constructor, and the params
        // cast is the same.
        this.params = (GetImAddrParams) getCommonParams();
    }
}
