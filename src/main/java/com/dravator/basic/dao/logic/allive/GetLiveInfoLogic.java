/*
 * Fetches live info through the gitLiveInfo service call, using FinishLiveParams for the request
 * and ALLiveFinishResponse for the result. Unlike the other logics here it has only a Messenger
 * constructor, so it cannot be built with a RemoteCallbackList.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.FinishLiveParams;
import com.dravator.basic.dao.model.response.allive.ALLiveFinishResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class GetLiveInfoLogic extends BaseLogic {
    /**
     * The type is shared with the finish-live logic, so the same params class fills both requests.
     */
    public final FinishLiveParams params;

    public GetLiveInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (FinishLiveParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction action = new RequestAction<ALLiveFinishResponse>(defaultCallBack) {
            @Override
            public ALLiveFinishResponse call() {
                return RetrofitCallManager.executeCall(ALLiveFinishResponse.class,
                        LogicDataManager.getInstance(context).getAlLiveDataManager().service.gitLiveInfo(params.getMapNotNull()));
            }
        };
        // Submits the action, and the default callback inherited from BaseLogic receives the
        // response.
        fireConcurrenceTask(action);
    }
}
