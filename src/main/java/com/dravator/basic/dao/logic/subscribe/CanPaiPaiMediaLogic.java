/*
 * Calls the subscribe service's canPaipai with a map built from the Bundle's CommonParams and
 * returns the parsed CanPaiPaiResponse. The request happens inside a RequestAction created with
 * defaultCallBack, which invokeLogic hands to fireConcurrenceTask. Constructing this object makes
 * no network call.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

public class CanPaiPaiMediaLogic extends BaseLogic {

    /**
     * Uses the generic CommonParams type, like AuditStatusLogic and AuthGroupLogic. A null from
     * getCommonParams() passes the cast but fails at getMapNotNull() in call().
     */
    public final CommonParams canPaiPaiParams;

    public CanPaiPaiMediaLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        canPaiPaiParams = (CommonParams) getCommonParams();
    }

    public CanPaiPaiMediaLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        canPaiPaiParams = (CommonParams) getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CanPaiPaiResponse>(defaultCallBack) {


            @Override
            public CanPaiPaiResponse call() {
                return RetrofitCallManager.executeCall(CanPaiPaiResponse.class, (LogicDataManager.getInstance(context).getSubscribeDataManager().service.canPaipai(canPaiPaiParams.getMapNotNull())));
            }
        });

    }
}
