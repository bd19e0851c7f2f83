/*
 * Runs the retrieve-password request and yields a plain CommonResponse. Each constructor hands its
 * arguments to BaseLogic and then casts the common params to RetrievePwdParams. invokeLogic gives
 * fireConcurrenceTask a RequestAction tied to defaultCallBack. Its call() resolves the user data
 * manager, casts the manager's service to UserService and runs retrievePwd with the params map
 * through RetrofitCallManager.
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
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

/**
 * 忘记密码的逻辑处理类
 */
public class RetrievePwdLogic extends BaseLogic {
    public final RetrievePwdParams retrievePwdParams;

    public RetrievePwdLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        retrievePwdParams = (RetrievePwdParams) getCommonParams();
    }

    public RetrievePwdLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        retrievePwdParams = (RetrievePwdParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                // The manager is looked up on each call and not stored in a field, so the action
                // uses whatever LogicDataManager returns for this context at the moment call()
                // runs.
                BaseDataManager manger = LogicDataManager.getInstance(context).getUserDataManager();
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        ((UserService) manger.service).retrievePwd(retrievePwdParams.getMapNotNull()));
            }
        });
    }
}
