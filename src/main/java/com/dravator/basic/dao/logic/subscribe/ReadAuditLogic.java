/*
 * Sends the read-audit request. The constructors read the request parameters from BaseLogic as
 * ReadAuditParams. invokeLogic wraps a single service call in a RequestAction bound to the
 * inherited defaultCallBack and hands it to fireConcurrenceTask. Nothing is sent when the logic is
 * constructed; the request is built only when the action's call() runs.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.ReadAuditParams;
import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class ReadAuditLogic extends BaseLogic {

    public final ReadAuditParams readAuditParams;

    public ReadAuditLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast throws ClassCastException at construction if getCommonParams() returns a
        // different params type.
        readAuditParams = (ReadAuditParams) getCommonParams();
    }

    public ReadAuditLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        readAuditParams = (ReadAuditParams) getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ReadAuditResponse>(defaultCallBack) {

            @Override
            public ReadAuditResponse call() {
                // LogicDataManager is looked up from the context on every call. Only the map from
                // getMapNotNull() reaches readAudit, and executeCall is given
                // ReadAuditResponse.class as the type to produce.
                return RetrofitCallManager.executeCall(ReadAuditResponse.class,
                        LogicDataManager.getInstance(context).getSubscribeDataManager().service.readAudit(readAuditParams.getMapNotNull())
                );
            }

        });
    }
}
