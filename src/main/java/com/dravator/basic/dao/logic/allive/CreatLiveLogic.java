/*
 * Requests creation of a live session through the live data manager's service and delivers a
 * CreateLiveResponse through the inherited default callback. Either constructor casts the common
 * params, and invokeLogic then queues a RequestAction that performs the call.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.CreatLiveParams;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class CreatLiveLogic extends BaseLogic {
    /**
     * Both constructors set this from getCommonParams(), and a params object of another type makes
     * the cast throw ClassCastException.
     */
    public final CreatLiveParams params;

    public CreatLiveLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (CreatLiveParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction action = new RequestAction<CreateLiveResponse>(defaultCallBack) {
            @Override
            public CreateLiveResponse call() {
                // getMapNotNull() runs inside call(), so the request map reflects params when the
                // action executes, not when invokeLogic was called.
                return RetrofitCallManager.executeCall(CreateLiveResponse.class,
                        LogicDataManager.getInstance(context).getAlLiveDataManager().service.creatLive(params.getMapNotNull()));
            }
        };
        fireConcurrenceTask(action);
    }

    public CreatLiveLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (CreatLiveParams) getCommonParams();
    }
}
