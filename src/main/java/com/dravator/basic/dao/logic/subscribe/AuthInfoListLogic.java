/*
 * Loads a review list through the subscribe service's mediaReviewList, converting AuthInfoParams
 * from the Bundle to a map inside call(). The response is parsed as AuthInfoResponse and returned
 * from the RequestAction built on defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.AuthInfoParams;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * description: 媒体认证审核列表
 */
public class AuthInfoListLogic extends BaseLogic {

    /**
     * Cast from getCommonParams(). If the Bundle carried another params type, the cast throws
     * ClassCastException while the logic is being constructed.
     */
    public final AuthInfoParams authInfoParams;

    public AuthInfoListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        authInfoParams = (AuthInfoParams) getCommonParams();
    }

    public AuthInfoListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        authInfoParams = (AuthInfoParams) getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<AuthInfoResponse>(defaultCallBack) {


            @Override
            public AuthInfoResponse call() {
                // LogicDataManager.getInstance(context) is looked up on each run of call() rather
                // than kept in a field.
                return RetrofitCallManager.executeCall(AuthInfoResponse.class, (LogicDataManager.getInstance(context).getSubscribeDataManager().service.mediaReviewList(authInfoParams.getMapNotNull())));
            }
        });

    }
}
