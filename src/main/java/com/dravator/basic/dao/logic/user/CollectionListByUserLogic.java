/*
 * Fetches the list of articles the user has collected. The constructors set up BaseLogic and then
 * read MineCollectionParams through getCommonParams. invokeLogic queues a RequestAction via
 * fireConcurrenceTask, and its call sends the parameter map to requestCollectionListByUser, with
 * executeCall parsing the reply as CollectionResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.MineCollectionParams;
import com.dravator.basic.dao.model.response.user.CollectionResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 文章收藏列表
 */
public class CollectionListByUserLogic extends BaseLogic {

    /**
     * Final, so each constructor must assign it after calling super.
     */
    public final MineCollectionParams params;

    public CollectionListByUserLogic(Context context, RemoteCallbackList callBackList, Bundle bundle) {
        super(context, callBackList, bundle);
        this.params = getCommonParams();
    }

    public CollectionListByUserLogic(Context context, Messenger callBack, Bundle bundle) {
        super(context, callBack, bundle);
        this.params = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CollectionResponse>(defaultCallBack) {
            @Override
            public CollectionResponse call() {
                // The parameter map is read from params when call runs, not when the anonymous
                // action is created.
                return RetrofitCallManager.executeCall(CollectionResponse.class, LogicDataManager.getInstance(context).getUserDataManager().service.requestCollectionListByUser(params.getMapNotNull()));
            }
        });
    }
}
