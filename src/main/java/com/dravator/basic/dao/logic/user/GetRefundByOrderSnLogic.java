/*
 * Looks up refund data for an order as a queued background task. The constructor casts the parsed
 * parameters to OrderSnParams, and invokeLogic submits the request, converting the reply to
 * CashRecordResponse for the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.OrderSnParams;
import com.dravator.basic.dao.model.response.user.CashRecordResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class GetRefundByOrderSnLogic extends BaseLogic {
    /**
     * Cast from getCommonParams() in both constructors, so the Bundle must carry OrderSnParams.
     */
    public final OrderSnParams orderSnParams;

    public GetRefundByOrderSnLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        orderSnParams = (OrderSnParams) getCommonParams();
    }

    public GetRefundByOrderSnLogic(Context context, RemoteCallbackList listener, Bundle data) {
        super(context, listener, data);
        orderSnParams = (OrderSnParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CashRecordResponse>(defaultCallBack) {
            @Override
            public CashRecordResponse call() {
                // Uses the user data manager's service with the map from getMapNotNull(). The
                // reply type is CashRecordResponse, so callers read refund data in that shape.
                return RetrofitCallManager.executeCall(CashRecordResponse.class, LogicDataManager.getInstance(context).getUserDataManager().service.getRefundByOrderSn(orderSnParams.getMapNotNull()));
            }
        });
    }


}
