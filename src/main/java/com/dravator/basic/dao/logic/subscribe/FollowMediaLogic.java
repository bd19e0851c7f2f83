/*
 * Follows a media entry through SubscribeService.requestFollowMedia and returns a CommonResponse
 * to defaultCallBack. It takes the same FollowMediaParams type as DelFollowMediaLogic, which calls
 * requestDelMedia instead. The request is built and executed inside the call() of the
 * RequestAction that invokeLogic passes to fireConcurrenceTask.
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
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

public class FollowMediaLogic extends BaseLogic {

    public final FollowMediaParams params;

    public FollowMediaLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException at construction when the common parameters are another type. A
        // null value passes the cast and fails only once call() reads params.
        params = (FollowMediaParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public final CommonResponse call() {
                SubscribeService service = LogicDataManager.getInstance(context).getSubscribeDataManager().service;
                return RetrofitCallManager.executeCall(CommonResponse.class, service.requestFollowMedia(params.getMapNotNull()));
            }
        });
    }

    public FollowMediaLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (FollowMediaParams) getCommonParams();
    }
}
