/*
 * Fetches the media items that belong to a group code. The parameters come from BaseLogic as
 * MediaItemListParams. invokeLogic queues a RequestAction that calls requestGroupMediaListByCode
 * and hands a SubscribeRecommendListResult to defaultCallBack. It produces the same result type as
 * RequestFollowMediaLogic.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestGroupMediaListByCodeLogic extends BaseLogic {

    /**
     * The field name and the MediaItemListParams type do not match; the cast, not the name,
     * decides which params object is accepted.
     */
    public final MediaItemListParams groupMediaListByCodeParams;


    public RequestGroupMediaListByCodeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        groupMediaListByCodeParams = (MediaItemListParams) getCommonParams();
    }


    public RequestGroupMediaListByCodeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        groupMediaListByCodeParams = (MediaItemListParams) getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<SubscribeRecommendListResult>(defaultCallBack) {

            @Override
            public SubscribeRecommendListResult call() {
                // The request executes only inside call(), so constructing this logic or calling
                // invokeLogic does no network work directly.
                return RetrofitCallManager.executeCall(SubscribeRecommendListResult.class,
                        LogicDataManager.getInstance(context).getSubscribeDataManager().service.requestGroupMediaListByCode(
                                groupMediaListByCodeParams.getMapNotNull()));
            }
        });
    }

}
