/*
 * Signs out of a link by calling ALService linkSignOut with a map from LinkSignOutParams, and
 * types the outcome as CommonResponse. The params object is cast from what BaseLogic built out of
 * the constructor's bundle. invokeLogic queues one RequestAction tied to defaultCallBack, whose
 * call() returns the result of RetrofitCallManager.executeCall.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.LinkSignOutParams;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class LinkSignOutLogic extends BaseLogic {
    /**
     * Set after the super constructor returns; any params type other than LinkSignOutParams throws
     * ClassCastException.
     */
    public final LinkSignOutParams linkSignOutParams = (LinkSignOutParams) getCommonParams();

    public LinkSignOutLogic(Context context, Messenger messenger,
                            Bundle paramsBundle) {
        super(context, messenger, paramsBundle);
    }

    /**
     * Same as the Messenger form except for the reply object passed to BaseLogic.
     */
    public LinkSignOutLogic(Context context, RemoteCallbackList remoteCallbackList,
                            Bundle paramsBundle) {
        super(context, remoteCallbackList, paramsBundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {

            @Override
            public CommonResponse call() {
                // Both the manager lookup and the ALService cast happen inside call(), so they run
                // when the task runs, not when invokeLogic is called.
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                return RetrofitCallManager.executeCall(
                        CommonResponse.class, ((ALService) baseDataManager.service).linkSignOut(
                                linkSignOutParams.getMapNotNull()));
            }
        });
    }


}
