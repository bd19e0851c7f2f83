/*
 * Sends a request to cancel a kick of a member and returns the generic result through the default
 * callback. Both constructors pass their reply channel to the superclass. `invokeLogic` queues a
 * request action whose `call` sends the params map to `kickMemberCancel`.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.KickMemberParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class CancelKickMemberLogic extends BaseLogic {
    /**
     * It uses `KickMemberParams`, the same params type whose name matches a kick request, and the
     * cast at construction throws if the common params are of another type.
     */
    public final KickMemberParams params = (KickMemberParams) getCommonParams();

    public CancelKickMemberLogic(Context context, Messenger responseMessenger, Bundle data) {
        super(context, responseMessenger, data);
    }

    public CancelKickMemberLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(this.defaultCallBack) {
            @Override
            public CommonResponse call() {
                // No local state is changed, whether the call succeeds or fails; the response is
                // returned as parsed.
                return RetrofitCallManager.executeCall(CommonResponse.class, LogicDataManager.getInstance(CancelKickMemberLogic.this.context).getAlLiveDataManager().service.kickMemberCancel(CancelKickMemberLogic.this.params.getMapNotNull()));
            }
        });
    }
}
