/*
 * Asks the server for the detail of one burst, on behalf of a caller reached through either a
 * Messenger or a RemoteCallbackList. The typed parameters are taken from getCommonParams() once,
 * when the object is built. invokeLogic does not touch the network itself: it submits a
 * RequestAction built around defaultCallBack. The request runs inside that action's call().
 */
package com.dravator.basic.dao.logic.burst;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 图集详情-逻辑处理类
 */

public class RequestBurstDetailLogic extends BaseLogic {
    /**
     * Java runs instance field initializers after the BaseLogic constructor returns, so
     * getCommonParams() already sees what that constructor stored. The cast throws
     * ClassCastException if the stored params are not BurstDetailParams.
     */
    public final BurstDetailParams burstDetailParams = (BurstDetailParams) getCommonParams();

    public RequestBurstDetailLogic(Context context, Messenger callerMessenger, Bundle bundle) {
        super(context, callerMessenger, bundle);
    }

    public RequestBurstDetailLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<BurstDetailResult>(defaultCallBack) {
            @Override
            public final Object call() {
                // getMapNotNull() supplies the argument map for requestBurstDetail, and
                // executeCall performs that call with BurstDetailResult as the target class.
                return (BurstDetailResult) RetrofitCallManager.executeCall(BurstDetailResult.class,
                        LogicDataManager.getInstance(context).burstDataManager.service
                                .requestBurstDetail(burstDetailParams.getMapNotNull()));
            }
        });
    }
}
