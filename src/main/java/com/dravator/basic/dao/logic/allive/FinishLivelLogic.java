/*
 * Ends a live session by calling finishLive with FinishLiveParams and delivers an
 * ALLiveFinishResponse through the default callback. The constructor casts the params, and
 * invokeLogic wraps the request in a RequestAction submitted by fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.FinishLiveParams;
import com.dravator.basic.dao.model.response.allive.ALLiveFinishResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class FinishLivelLogic extends BaseLogic {
    /**
     * The value is cast from getCommonParams(), so a bundle carrying another params type throws
     * ClassCastException here.
     */
    public final FinishLiveParams params;

    public FinishLivelLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (FinishLiveParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction action = new RequestAction<ALLiveFinishResponse>(defaultCallBack) {
            @Override
            public ALLiveFinishResponse call() {
                // ALLiveFinishResponse.class is the type executeCall is asked to produce from the
                // finishLive call.
                return RetrofitCallManager.executeCall(ALLiveFinishResponse.class,
                        LogicDataManager.getInstance(context).getAlLiveDataManager().service.finishLive(params.getMapNotNull()));
            }
        };
        fireConcurrenceTask(action);
    }

    public FinishLivelLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        // Uses the same cast as the Messenger constructor.
        this.params = (FinishLiveParams) getCommonParams();
    }
}
