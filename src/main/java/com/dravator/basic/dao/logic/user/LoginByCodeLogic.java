/*
 * Logs in with a verification code as a queued background task. Either constructor casts the
 * parsed parameters to LoginByCodeParams, and invokeLogic submits the request so its LoginResult
 * goes to the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 验证码登录
 * Logic 类 http请求业务逻辑
 */
public class LoginByCodeLogic extends BaseLogic {
    /**
     * Assigned in both constructors. The cast throws ClassCastException if the Bundle holds
     * another params type.
     */
    public final LoginByCodeParams loginByCodeParams;

    public LoginByCodeLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        loginByCodeParams = (LoginByCodeParams) getCommonParams();
    }

    public LoginByCodeLogic(Context context, RemoteCallbackList listener, Bundle data) {
        super(context, listener, data);
        loginByCodeParams = (LoginByCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<LoginResult>(defaultCallBack) {
            @Override
            public LoginResult call() {
                // Calls loginByCode on the user data manager's service with the parameter map and
                // converts the reply to LoginResult.
                return RetrofitCallManager.executeCall(LoginResult.class, LogicDataManager.getInstance(context).getUserDataManager().service.loginByCode(loginByCodeParams.getMapNotNull()));
            }
        });
    }
}
