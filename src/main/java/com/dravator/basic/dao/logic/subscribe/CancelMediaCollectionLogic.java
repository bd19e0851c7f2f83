/*
 * Cancels a media collection entry by calling requestCancelMediaCollection with a map built from
 * CancelMediaCollectionParams. Although it sits among the subscribe logics, it reaches its service
 * through getUserDataManager(), not getSubscribeDataManager(). That means the endpoint is looked
 * up on the user data manager's service. The result is a CommonResponse returned from the
 * RequestAction's call().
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
import com.dravator.basic.dao.model.params.user.CancelMediaCollectionParams;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

/**
 * description: 取消自媒体收藏
 */
public class CancelMediaCollectionLogic extends BaseLogic {

    /**
     * The params class comes from the user params package. The Bundle must carry a
     * CancelMediaCollectionParams, or the cast throws ClassCastException.
     */
    public final CancelMediaCollectionParams cancelCollectionParams;

    public CancelMediaCollectionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        cancelCollectionParams = (CancelMediaCollectionParams) getCommonParams();
    }

    public CancelMediaCollectionLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        cancelCollectionParams = (CancelMediaCollectionParams) getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {


            @Override
            public CommonResponse call() {
                return RetrofitCallManager.executeCall(CommonResponse.class, (LogicDataManager.getInstance(context).getUserDataManager().service.requestCancelMediaCollection(cancelCollectionParams.getMapNotNull())));
            }
        });

    }
}
