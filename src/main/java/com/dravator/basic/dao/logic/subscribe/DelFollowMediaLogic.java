/*
 * Asks SubscribeService to remove a followed media entry and returns the server reply as a
 * CommonResponse through RetrofitCallManager.executeCall. The parameters come from the cast in
 * either constructor. invokeLogic only wraps the request in a RequestAction bound to
 * defaultCallBack and passes it to fireConcurrenceTask. The request is built and sent when that
 * action's call() is invoked.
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

public class DelFollowMediaLogic extends BaseLogic {

    public final FollowMediaParams params;

    public DelFollowMediaLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (FollowMediaParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public final CommonResponse call() {
                SubscribeService service = LogicDataManager.getInstance(context).getSubscribeDataManager().service;
                return RetrofitCallManager.executeCall(CommonResponse.class, service.requestDelMedia(params.getMapNotNull()));
            }
        });
    }

    /**
     * Differs from the Messenger constructor only in the reply target handed to BaseLogic. The
     * params cast must stay identical in both.
     */
    public DelFollowMediaLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (FollowMediaParams) getCommonParams();
    }
}
