/*
 * Loads invitation information as a queued background task. Either constructor casts the parsed
 * parameters to GetInviteInfoParams, and invokeLogic submits a request whose GetInviteInfoResponse
 * result goes to the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.GetInviteInfoParams;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 邀请信息
 * Logic 类 http请求业务逻辑
 */
public class GetInviteInfoLogic extends BaseLogic {
    /**
     * Set once at construction. A Bundle that does not yield GetInviteInfoParams makes the cast
     * throw ClassCastException.
     */
    public final GetInviteInfoParams getInviteInfoParams;

    public GetInviteInfoLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        getInviteInfoParams = (GetInviteInfoParams) getCommonParams();
    }

    public GetInviteInfoLogic(Context context, RemoteCallbackList listener, Bundle data) {
        super(context, listener, data);
        getInviteInfoParams = (GetInviteInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // defaultCallBack, inherited from BaseLogic, receives whatever this action's call()
        // returns.
        fireConcurrenceTask(new RequestAction<GetInviteInfoResponse>(defaultCallBack) {
            @Override
            public GetInviteInfoResponse call() {
                // Calls getInviteInfo on the user data manager's service with the parameter map
                // only and no explicit address.
                return RetrofitCallManager.executeCall(GetInviteInfoResponse.class, LogicDataManager.getInstance(context).getUserDataManager().service.getInviteInfo(getInviteInfoParams.getMapNotNull()));
            }
        });
    }
}
