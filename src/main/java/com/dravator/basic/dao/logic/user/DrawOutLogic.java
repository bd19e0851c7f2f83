/*
 * Submits a cash withdrawal request. The constructors set up BaseLogic with either callback form
 * and then read DrawOutParams from getCommonParams. invokeLogic queues one RequestAction through
 * fireConcurrenceTask, and its call posts the parameter map to applyCashOut, with the reply parsed
 * as CommonResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.DrawOutParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 提现申请
 */
public class DrawOutLogic extends BaseLogic {

    /**
     * Final, so each constructor must assign it after its super call.
     */
    public final DrawOutParams params;

    public DrawOutLogic(Context context, RemoteCallbackList callBackList, Bundle bundle) {
        super(context, callBackList, bundle);
        this.params = getCommonParams();
    }

    public DrawOutLogic(Context context, Messenger callBack, Bundle bundle) {
        super(context, callBack, bundle);
        this.params = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                // Each invokeLogic call queues a new action, so calling it twice sends the
                // withdrawal request twice.
                return RetrofitCallManager.executeCall(CommonResponse.class, LogicDataManager.getInstance(context).getUserDataManager().service.applyCashOut(params.getMapNotNull()));
            }
        });
    }
}
