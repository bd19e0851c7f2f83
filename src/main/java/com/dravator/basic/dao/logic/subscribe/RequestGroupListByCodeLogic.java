/*
 * Retrieves media groups for a code. Each constructor casts the base-class parameters to
 * GetGroupListByCodeParams. invokeLogic queues a RequestAction whose call() sends their map to
 * requestGroupListByCode and returns a MediaGroupListResult through defaultCallBack. The service
 * is reached through LogicDataManager's subscribe data manager, which is looked up from the
 * context when call() runs.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestGroupListByCodeLogic extends BaseLogic {
    public final GetGroupListByCodeParams groupListByCodeParams;


    public RequestGroupListByCodeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // If getCommonParams() holds another params type, this line throws ClassCastException at
        // construction, before any request is queued.
        groupListByCodeParams = (GetGroupListByCodeParams) getCommonParams();
    }

    public RequestGroupListByCodeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        groupListByCodeParams = (GetGroupListByCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MediaGroupListResult>(defaultCallBack) {

            @Override
            public MediaGroupListResult call() {
                return RetrofitCallManager.executeCall(MediaGroupListResult.class,
                        LogicDataManager.getInstance(context).getSubscribeDataManager().service.requestGroupListByCode(
                                groupListByCodeParams.getMapNotNull()));
            }
        });
    }

}
