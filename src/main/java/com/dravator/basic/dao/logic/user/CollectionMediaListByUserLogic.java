/*
 * Fetches the user's collected live and video items. Each constructor hands its callback target
 * and Bundle to BaseLogic before loading MineCollectionParams from getCommonParams. invokeLogic
 * submits a RequestAction bound to defaultCallBack whose call queries the user service's
 * requestCollectionMediaListByUser and parses the reply as CollectionMediaResponse.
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
import com.dravator.basic.dao.model.response.user.CollectionMediaResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 直播 视频收藏列表
 */
public class CollectionMediaListByUserLogic extends BaseLogic {

    /**
     * Uses the same parameter type as the article collection logic; it is final and assigned in
     * both constructors.
     */
    public final MineCollectionParams params;

    public CollectionMediaListByUserLogic(Context context, RemoteCallbackList callBackList, Bundle bundle) {
        super(context, callBackList, bundle);
        this.params = getCommonParams();
    }

    public CollectionMediaListByUserLogic(Context context, Messenger callBack, Bundle bundle) {
        super(context, callBack, bundle);
        this.params = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CollectionMediaResponse>(defaultCallBack) {
            @Override
            public CollectionMediaResponse call() {
                // The user service is looked up through LogicDataManager each time call runs, and
                // params is read at that moment too.
                return RetrofitCallManager.executeCall(CollectionMediaResponse.class, LogicDataManager.getInstance(context).getUserDataManager().service.requestCollectionMediaListByUser(params.getMapNotNull()));
            }
        });
    }
}
