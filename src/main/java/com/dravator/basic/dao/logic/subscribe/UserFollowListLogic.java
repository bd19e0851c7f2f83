/*
 * Requests the user's subscribed media list from the subscribe service. The CommonParams are cast
 * once when the object is built. invokeLogic queues a RequestAction whose call() sends their
 * non-null fields as the request map and returns the UserFollowListResponse produced by
 * RetrofitCallManager.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.UserFollowListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

public class UserFollowListLogic extends BaseLogic {
    /**
     * Assigned after BaseLogic's constructor returns, so it reflects the Bundle passed to either
     * constructor. A params object that is not CommonParams makes construction throw
     * ClassCastException.
     */
    public final CommonParams userFollowListParams = (CommonParams) getCommonParams();

    public UserFollowListLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public UserFollowListLogic(Context  context, RemoteCallbackList messengerCallBack, Bundle params) {
        super(context, messengerCallBack, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<UserFollowListResponse>(defaultCallBack) {

            @Override
            public final Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getSubscribeDataManager();

                return (UserFollowListResponse) RetrofitCallManager.executeCall(UserFollowListResponse.class,
                        ((SubscribeService) manager.service).getUserSubScribeMediaList(userFollowListParams.getMapNotNull()));
            }
        });
    }
}
