/*
 * Requests an SMS verification code and returns the server's CommonResponse. Either constructor
 * passes its context, reply channel and Bundle to BaseLogic, then casts the common params to
 * SendCodeParams. invokeLogic builds a RequestAction on defaultCallBack. Its call() gets the user
 * data manager, casts that manager's service to UserService and runs sendCode with the params map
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
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

/**
 * 短信验证码逻辑处理类
 */
public class SendCodeLogic extends BaseLogic {
    /**
     * Same SendCodeParams type as the change-phone, forgot-password and login code logics; only
     * the UserService method that is called differs.
     */
    public final SendCodeParams sendCodeParams;

    public SendCodeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        sendCodeParams = (SendCodeParams) getCommonParams();
    }

    public SendCodeLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        sendCodeParams = (SendCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                BaseDataManager manger = LogicDataManager.getInstance(context).getUserDataManager();
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        ((UserService) manger.service).sendCode(sendCodeParams.getMapNotNull()));
            }
        });
    }
}
