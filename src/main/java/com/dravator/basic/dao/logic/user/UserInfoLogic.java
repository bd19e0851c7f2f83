/*
 * Fetches the user's information and returns it as a UserInfoBean. Each constructor passes the
 * context, the Messenger or RemoteCallbackList and the Bundle to BaseLogic, then casts the common
 * params to UserInfoParams. invokeLogic queues a RequestAction on defaultCallBack. Its call() gets
 * the user data manager, casts its service to UserService and runs getInfo with the params map
 * through RetrofitCallManager.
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
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

/**
 * 获取用户信息的逻辑处理类
 */
public class UserInfoLogic extends BaseLogic {
    public final UserInfoParams userInfoParams;

    public UserInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        userInfoParams = (UserInfoParams) getCommonParams();
    }

    public UserInfoLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        userInfoParams = (UserInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<UserInfoBean>(defaultCallBack) {
            @Override
            public UserInfoBean call() {
                BaseDataManager manger = LogicDataManager.getInstance(context).getUserDataManager();
                // UserInfoBean.class must stay the same as the RequestAction type argument,
                // because call() returns executeCall's value without conversion.
                return RetrofitCallManager.executeCall(UserInfoBean.class,
                        ((UserService) manger.service).getInfo(userInfoParams.getMapNotNull()));
            }
        });
    }
}
