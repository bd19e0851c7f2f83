/*
 * Performs a third-party login and returns a ThirdLoginResult instead of a plain CommonResponse.
 * Each constructor forwards its arguments to BaseLogic and casts the common params to
 * ThirdLoginParams. invokeLogic queues a RequestAction on defaultCallBack. Its call() reaches
 * UserService through the user data manager and runs thirdLogin with the params map via
 * RetrofitCallManager.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

/**
 * 第三方登录逻辑处理类
 */
public class ThirdLoginLogic extends BaseLogic {
    public final ThirdLoginParams thirdLoginParams;

    public ThirdLoginLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        thirdLoginParams = (ThirdLoginParams) getCommonParams();
    }

    public ThirdLoginLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        thirdLoginParams = (ThirdLoginParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ThirdLoginResult>(defaultCallBack) {
            @Override
            public ThirdLoginResult call() {
                BaseDataManager manger = LogicDataManager.getInstance(context).getUserDataManager();
                // ThirdLoginResult.class tells executeCall which type to build. It matches the
                // action's type argument, since call() returns that value directly.
                return RetrofitCallManager.executeCall(ThirdLoginResult.class,
                        ((UserService) manger.service).thirdLogin(thirdLoginParams.getMapNotNull()));
            }
        });
    }
}
