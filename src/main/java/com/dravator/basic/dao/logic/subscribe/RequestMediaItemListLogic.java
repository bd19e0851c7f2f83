/*
 * Loads a media item list. The params object from the Bundle is cast to MediaItemListParams at
 * construction, and invokeLogic queues a RequestAction whose call() sends requestMediaItemList to
 * the subscribe service and returns the executed result. The response is read as
 * SubscribeRecommendListResult, the same class the recommend-list and media-search requests use.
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

public class RequestMediaItemListLogic extends BaseLogic {

    public final MediaItemListParams mediaItemListParams;

    public RequestMediaItemListLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);

        // Stored as a final field so that call(), which runs after construction, reads the same
        // params object the constructor extracted.
        mediaItemListParams = (MediaItemListParams) getCommonParams();

    }

    public RequestMediaItemListLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        mediaItemListParams = (MediaItemListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction<?> requestAction = new RequestAction<SubscribeRecommendListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return (SubscribeRecommendListResult) RetrofitCallManager.executeCall(SubscribeRecommendListResult.class,
                        LogicDataManager.getInstance(RequestMediaItemListLogic.this.context)
                                .getSubscribeDataManager().service
                                .requestMediaItemList(mediaItemListParams.getMapNotNull()));
            }
        };
        // Nothing is sent until the queued action's call() runs.
        fireConcurrenceTask(requestAction);
    }
}
