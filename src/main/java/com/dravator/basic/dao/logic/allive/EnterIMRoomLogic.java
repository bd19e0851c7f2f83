/*
 * Requests entry to an IM room through the enterIMRoom service call and returns an
 * EnterIMRoomResponse through the default callback. Params are fixed at construction from the
 * bundle, and each invokeLogic call builds a fresh RequestAction.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.EnterIMRoomParams;
import com.dravator.basic.dao.model.response.allive.EnterIMRoomResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class EnterIMRoomLogic extends BaseLogic {
    /**
     * The field is final and public, so callers can read or fill the params after construction but
     * cannot replace the object.
     */
    public final EnterIMRoomParams params;

    public EnterIMRoomLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (EnterIMRoomParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction action = new RequestAction<EnterIMRoomResponse>(defaultCallBack) {
            @Override
            public EnterIMRoomResponse call() {
                return RetrofitCallManager.executeCall(EnterIMRoomResponse.class,
                        LogicDataManager.getInstance(context).getAlLiveDataManager().service.enterIMRoom(params.getMapNotNull()));
            }
        };
        // Calling invokeLogic twice submits two independent actions, and each one issues its own
        // request.
        fireConcurrenceTask(action);
    }

    public EnterIMRoomLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        // Mirrors the Messenger constructor.
        this.params = (EnterIMRoomParams) getCommonParams();
    }
}
