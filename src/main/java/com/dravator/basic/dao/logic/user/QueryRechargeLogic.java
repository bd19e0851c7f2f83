/*
 * Checks a recharge or payment result through UserService.requestQueryRecharge, sending the
 * CheckPayResultParams map. The reply is parsed into the shared CommonResponse type rather than a
 * dedicated model, and the whole request runs inside a RequestAction scheduled by
 * fireConcurrenceTask.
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
import com.dravator.basic.dao.model.params.user.CheckPayResultParams;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

public class QueryRechargeLogic extends BaseLogic {

    /**
     * Cast from the base class's common params at construction, so callers must fill this object
     * before invokeLogic runs; values set after call() has started are not guaranteed to be sent.
     */
    public final CheckPayResultParams params = (CheckPayResultParams) getCommonParams();

    public QueryRechargeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public QueryRechargeLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getUserDataManager();
                return (CommonResponse) RetrofitCallManager.executeCall(CommonResponse.class, ((UserService) manager.service).requestQueryRecharge(params.getMapNotNull()));
            }
        });
    }
}
