/*
 * Sends a cancel-advance request without blocking the caller. invokeLogic queues a RequestAction
 * through fireConcurrenceTask. Its call() passes the params map to the news service's
 * cancelAdvance and converts the reply into a DoAdvanceResult with
 * RetrofitCallManager.executeCall.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class CancelAdvanceLogic extends BaseLogic {

    /**
     * DoAdvanceLogic uses the same params and result types; the two differ only in calling
     * cancelAdvance rather than doAdvance.
     */
    public final DoAdvanceParams params = (DoAdvanceParams) getCommonParams();

    public CancelAdvanceLogic(Context context, Messenger client, Bundle params) {
        super(context, client, params);
    }

    public CancelAdvanceLogic(Context context, RemoteCallbackList client, Bundle params) {
        super(context, client, params);
    }

    @Override
    public void invokeLogic() {
        // The map is read inside call(), so it reflects the params at the moment the queued action
        // runs.
        fireConcurrenceTask(new RequestAction<DoAdvanceResult>(defaultCallBack) {
            @Override
            public DoAdvanceResult call() {
                // Reads the newsDataManager field directly rather than calling getNewsDataManager().
                return RetrofitCallManager.executeCall(DoAdvanceResult.class, LogicDataManager.getInstance(context).newsDataManager.service.cancelAdvance(params.getMapNotNull()));
            }
        });
    }
}
