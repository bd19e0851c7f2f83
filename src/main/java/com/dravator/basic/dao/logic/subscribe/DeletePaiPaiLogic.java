/*
 * Issues a deletePaiPai request built from the parameters cast at construction. A CommonResponse
 * is delivered to defaultCallBack through a RequestAction queued with fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

public class DeletePaiPaiLogic extends BaseLogic {

    public final DeletePaiPaiParams params;

    public DeletePaiPaiLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // params is final, so each of the two constructors must assign it. The cast fails with
        // ClassCastException when the common parameters are of another non-null type.
        params = (DeletePaiPaiParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public final CommonResponse call() {
                SubscribeService service = LogicDataManager.getInstance(context).getSubscribeDataManager().service;
                // executeCall receives both the expected result class and the request object built
                // from the parameter map, so the two must describe the same endpoint.
                return RetrofitCallManager.executeCall(CommonResponse.class, service.deletePaiPai(params.getMapNotNull()));
            }
        });
    }

    public DeletePaiPaiLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (DeletePaiPaiParams) getCommonParams();
    }
}
