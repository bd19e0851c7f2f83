/*
 * Submits an invite code for the user and returns a CommonResponse. Each constructor forwards the
 * context, reply channel and Bundle to BaseLogic, then casts the common params to
 * SetInviteCodeParams. invokeLogic queues a RequestAction on defaultCallBack. Its call() gets the
 * user data manager, casts its service to UserService and runs setInviteCode with the params map
 * via RetrofitCallManager.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.SetInviteCodeParams;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

/**
 * 设置邀请码
 */
public class SetInviteCodeLogic extends BaseLogic {
    public final SetInviteCodeParams setInviteCodeParams;

    public SetInviteCodeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        setInviteCodeParams = (SetInviteCodeParams) getCommonParams();
    }

    public SetInviteCodeLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        setInviteCodeParams = (SetInviteCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // invokeLogic itself returns nothing. The value returned by call() is the only output, and
        // the action carries BaseLogic's defaultCallBack.
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                BaseDataManager manger = LogicDataManager.getInstance(context).getUserDataManager();
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        ((UserService) manger.service).setInviteCode(setInviteCodeParams.getMapNotNull()));
            }
        });
    }
}
