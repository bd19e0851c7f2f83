/*
 * Requests the current user's list of uploaded bursts. It has the same shape as the detail
 * request: params are read when the object is built, invokeLogic submits a RequestAction tied to
 * defaultCallBack, and the request is made inside call(). The two constructors differ only in how
 * the caller is reached, and both just forward to BaseLogic.
 */
package com.dravator.basic.dao.logic.burst;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 图集上传-列表-逻辑处理类
 */

public class RequestMyBurstLogic extends BaseLogic {
    /**
     * This is initialised after super(...) has run, so getCommonParams() works on state set by
     * BaseLogic. It fails with ClassCastException if those params are not MyBurstParams.
     */
    public final MyBurstParams myBurstParams = (MyBurstParams) getCommonParams();

    public RequestMyBurstLogic(Context context, Messenger callerMessenger, Bundle bundle) {
        super(context, callerMessenger, bundle);
    }

    public RequestMyBurstLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MyBurstResult>(defaultCallBack) {
            @Override
            public final Object call() {
                // The burst service's requestMyBurst receives the params as a map, and executeCall
                // runs it with MyBurstResult as the target class.
                return (MyBurstResult) RetrofitCallManager.executeCall(MyBurstResult.class,
                        LogicDataManager.getInstance(context).burstDataManager.service
                                .requestMyBurst(myBurstParams.getMapNotNull()));
            }
        });
    }
}
