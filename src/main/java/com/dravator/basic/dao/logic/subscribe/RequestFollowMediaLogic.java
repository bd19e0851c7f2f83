/*
 * Loads the list of followed media. The constructors take the base-class parameters as
 * FollowMediaListParams. invokeLogic queues a RequestAction that calls requestFollowMediaList and
 * turns the reply into a SubscribeRecommendListResult for defaultCallBack.
 * RequestGroupMediaListByCodeLogic produces the same result type from a different endpoint.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaListParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestFollowMediaLogic extends BaseLogic {

    /**
     * Set once in whichever constructor runs, then read later inside the anonymous RequestAction,
     * which captures this instance.
     */
    public final FollowMediaListParams followMediaListParams;

    public RequestFollowMediaLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        followMediaListParams = (FollowMediaListParams) getCommonParams();
    }

    public RequestFollowMediaLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        followMediaListParams = (FollowMediaListParams) getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<SubscribeRecommendListResult>(defaultCallBack) {

            @Override
            public SubscribeRecommendListResult call() {
                // executeCall is given the result class so that the reply comes back as a
                // SubscribeRecommendListResult.
                return RetrofitCallManager.executeCall(SubscribeRecommendListResult.class,
                        LogicDataManager.getInstance(context).getSubscribeDataManager().service.requestFollowMediaList(followMediaListParams.getMapNotNull())
                );
            }

        });
    }
}
