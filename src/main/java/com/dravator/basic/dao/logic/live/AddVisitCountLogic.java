/*
 * Reports a visit count without blocking the caller. invokeLogic queues a RequestAction through
 * fireConcurrenceTask. Its call() sends the params map to the news data manager's addVisitCount
 * and converts the reply into a plain CommonResponse with RetrofitCallManager.executeCall.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.live.AddVisitCountParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class AddVisitCountLogic extends BaseLogic {

    /**
     * Assigned after BaseLogic's constructor has run; a ClassCastException follows if
     * getCommonParams() is not AddVisitCountParams.
     */
    public final AddVisitCountParams params = (AddVisitCountParams) getCommonParams();

    public AddVisitCountLogic(Context context, Messenger client, Bundle params) {
        super(context, client, params);
    }

    public AddVisitCountLogic(Context context, RemoteCallbackList client, Bundle params) {
        super(context, client, params);
    }

    @Override
    public void invokeLogic() {
        // The reply is typed only as the generic CommonResponse, so callers get no visit-specific
        // model back.
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                // Reaches the service through getNewsDataManager(), whereas the advance and gift
                // classes read newsDataManager directly.
                return RetrofitCallManager.executeCall(CommonResponse.class, LogicDataManager.getInstance(context).getNewsDataManager().service.addVisitCount(params.getMapNotNull()));
            }
        });
    }
}
