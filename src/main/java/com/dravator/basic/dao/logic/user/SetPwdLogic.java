/*
 * Sets the user's password and returns a CommonResponse. The constructors pass the context, the
 * Messenger or RemoteCallbackList and the Bundle to BaseLogic, then cast the common params to
 * SetPwdParams. invokeLogic fires a RequestAction on defaultCallBack. Its call() looks up the user
 * data manager and runs setPwd on its UserService through RetrofitCallManager.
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
import com.dravator.basic.dao.model.params.user.SetPwdParams;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

/**
 * 设置密码的逻辑处理类
 */
public class SetPwdLogic extends BaseLogic {
    public final SetPwdParams setPwdParams;

    public SetPwdLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        setPwdParams = (SetPwdParams) getCommonParams();
    }

    public SetPwdLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        setPwdParams = (SetPwdParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                BaseDataManager manger = LogicDataManager.getInstance(context).getUserDataManager();
                // The request carries only the map from getMapNotNull(), so any field the params
                // object leaves out of that map is not sent.
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        ((UserService) manger.service).setPwd(setPwdParams.getMapNotNull()));
            }
        });
    }
}
