/*
 * Fetches the user's IM information for live features. invokeLogic gives fireConcurrenceTask a
 * RequestAction bound to defaultCallBack. Its call() builds the getUserImInfo request from the
 * params' non-null map and has RetrofitCallManager.executeCall run it and map the result to a
 * UserImInfoResponse.
 */
package com.dravator.basic.dao.logic.txlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.txlive.GetUserImInfoParams;
import com.dravator.basic.dao.model.response.txlive.UserImInfoResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 直播IM信息
 *
 */
public class GetUserImInfoLogic extends BaseLogic {

    public GetUserImInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public GetUserImInfoLogic(Context context, RemoteCallbackList callbackList, Bundle args) {
        super(context, callbackList, args);
    }

    /**
     * Filled once the superclass constructor has returned, from the params it stored; params of
     * another type make construction throw ClassCastException.
     */
    public final GetUserImInfoParams getUserImInfoParams = (GetUserImInfoParams) getCommonParams();

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<UserImInfoResponse>(defaultCallBack) {
            @Override
            public UserImInfoResponse call() {
                // The manager is obtained inside call() from the context; the request goes through
                // the service on its txLiveDataManager field.
                LogicDataManager manager = LogicDataManager.getInstance(context);
                return RetrofitCallManager.executeCall(UserImInfoResponse.class,
                        manager.txLiveDataManager.service.getUserImInfo(getUserImInfoParams.getMapNotNull()));
            }
        });
    }
}
