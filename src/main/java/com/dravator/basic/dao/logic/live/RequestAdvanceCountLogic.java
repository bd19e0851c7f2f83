/*
 * Requests the advance count with no caller-supplied input: the bundle goes only to BaseLogic, and
 * each run of the action builds a fresh CommonParams and sends its getMapNotNull map through the
 * news service.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.live.GetAdvanceCountResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestAdvanceCountLogic extends BaseLogic {

    /**
     * Both constructors only forward to BaseLogic; this class holds no fields of its own.
     */
    public RequestAdvanceCountLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);
    }

    public RequestAdvanceCountLogic(Context context, RemoteCallbackList list, Bundle param) {
        super(context, list, param);
    }

    @Override
    public void invokeLogic() {
        RequestAction<GetAdvanceCountResponse> action = new RequestAction<GetAdvanceCountResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                LogicDataManager manager = LogicDataManager.getInstance(RequestAdvanceCountLogic.this.context);
                // A new CommonParams per call means nothing from the bundle reaches the request;
                // the typed result of executeCall is returned as the action's value.
                return (GetAdvanceCountResponse) RetrofitCallManager.executeCall(GetAdvanceCountResponse.class,
                        manager.newsDataManager.service.requestAdvanceCount(new CommonParams().getMapNotNull()));
            }
        };
        fireConcurrenceTask(action);
    }
}
