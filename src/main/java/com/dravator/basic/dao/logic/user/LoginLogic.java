/*
 * Sends a login request for a caller reached through either a Messenger or a RemoteCallbackList.
 * Each constructor hands the context, reply channel and Bundle to BaseLogic, then casts
 * getCommonParams() to LoginParams. invokeLogic wraps the user service's login call in a
 * RequestAction, and the resulting LoginResult goes to the inherited defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 登录
 */
public class LoginLogic extends BaseLogic {

    public final LoginParams loginParams;

    public LoginLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        // The cast requires the params to be LoginParams, or any other type throws
        // ClassCastException here. A null result passes the cast and only fails later, inside
        // call().
        loginParams = (LoginParams) getCommonParams();
    }

    public LoginLogic(Context context, RemoteCallbackList callbackList,
                      Bundle data) {
        super(context, callbackList, data);
        loginParams = (LoginParams) getCommonParams();

    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new RequestAction<LoginResult>(defaultCallBack) {
            @Override
            public LoginResult call() {
                // The service is looked up and the call is built inside call(), so no request is
                // made until the submitted action runs.
                return RetrofitCallManager
                        .executeCall(LoginResult.class, LogicDataManager.getInstance(context)
                                .getUserDataManager().service
                                .login(loginParams.getMapNotNull()));
            }
        });
    }

}
