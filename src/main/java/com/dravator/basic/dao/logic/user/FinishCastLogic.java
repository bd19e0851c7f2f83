/*
 * Sends a finish-cast request as a queued background task. The constructor casts the parsed
 * parameters to FinishCastParams, and invokeLogic submits the call so the default callback gets a
 * CommonResponse.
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
import com.dravator.basic.dao.model.params.user.FinishCastParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * Logic 类 http请求业务逻辑
 */
public class FinishCastLogic extends BaseLogic {
    /**
     * Filled from getCommonParams() in each constructor. The Bundle must carry FinishCastParams or
     * the cast throws.
     */
    public final FinishCastParams finishCastParams;

    public FinishCastLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        finishCastParams = (FinishCastParams) getCommonParams();
    }

    public FinishCastLogic(Context context, RemoteCallbackList listener, Bundle data) {
        super(context, listener, data);
        finishCastParams = (FinishCastParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                // Uses the user data manager's service with only the parameter map and no explicit
                // address. The reply is converted to CommonResponse.
                return RetrofitCallManager.executeCall(CommonResponse.class, LogicDataManager.getInstance(context).getUserDataManager().service.finishCast(finishCastParams.getMapNotNull()));
            }
        });
    }


}
