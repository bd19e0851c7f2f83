/*
 * Searches media items. SearchMediaItemParams from the Bundle are sent through getMediaList on the
 * subscribe service inside a queued RequestAction. The executed result is cast to
 * SubscribeRecommendListResult for defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class SearchMediaItemLogic extends BaseLogic {

    public final SearchMediaItemParams searchMediaItemParams;

    public SearchMediaItemLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);

        // RequestStyleCardMediaLogic casts to the same params class, so one params type serves
        // both the list search and the style-card request.
        searchMediaItemParams = (SearchMediaItemParams) getCommonParams();

    }

    public SearchMediaItemLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        searchMediaItemParams = (SearchMediaItemParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction<?> requestAction = new RequestAction<SubscribeRecommendListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Unlike the style-card request, which parses a raw body into NewsContentResult,
                // this one relies on executeCall to produce a SubscribeRecommendListResult.
                return (SubscribeRecommendListResult) RetrofitCallManager.executeCall(SubscribeRecommendListResult.class,
                        LogicDataManager.getInstance(SearchMediaItemLogic.this.context)
                                .getSubscribeDataManager().service
                                .getMediaList(searchMediaItemParams.getMapNotNull()));
            }
        };
        fireConcurrenceTask(requestAction);
    }
}
