/*
 * Requests logout through the user service and reports a plain CommonResponse to the inherited
 * defaultCallBack. The constructor is chosen by reply channel, Messenger or RemoteCallbackList,
 * and passes that channel with the Bundle to BaseLogic before keeping the typed params.
 * invokeLogic then submits the request via fireConcurrenceTask.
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
import com.dravator.basic.dao.model.params.user.LoginOutParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 退出登录
 */
public class LoginOutLogic extends BaseLogic {
	
	/**
	 * Final and set in both constructors. If getCommonParams returns null it stays null, which
	 * only shows up as a NullPointerException inside call().
	 */
	public final LoginOutParams loginOutParams;	

    public LoginOutLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        loginOutParams = (LoginOutParams) getCommonParams();
    }

    public LoginOutLogic(Context context,  RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
        loginOutParams = (LoginOutParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

    	fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                // The call object is created inside call(), so nothing is sent until the submitted
                // action is run.
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        LogicDataManager.getInstance(context).getUserDataManager()
								.service
                                .requestLoginOut(loginOutParams.getMapNotNull()));
            }
        });
    }

	
}
