/*
 * Changes the user's password. The constructor keeps the ModifyPwdParams, and invokeLogic submits
 * a RequestAction whose call() sends their map to modifyPwd and returns a CommonResponse to
 * defaultCallBack. No password values are read or checked here, so the service receives whatever
 * getMapNotNull returns.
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
import com.dravator.basic.dao.model.params.user.ModifyPwdParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 修改密码
 */
public class ModifyPwdLogic extends BaseLogic {

	public final ModifyPwdParams modifyPwdParams;	

    public ModifyPwdLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        // The cast comes after super(...), as Java requires. Because the field is final, each
        // constructor must assign it exactly once.
        modifyPwdParams = (ModifyPwdParams) getCommonParams();
    }

    public ModifyPwdLogic(Context context,  RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
        modifyPwdParams = (ModifyPwdParams) getCommonParams();

    }

    @Override
    public void invokeLogic() {

    	fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                // The endpoint is reached through getUserDataManager().service at the moment
                // call() runs, not at construction.
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        LogicDataManager.getInstance(context).getUserDataManager()
								.service
                                .modifyPwd(modifyPwdParams.getMapNotNull()));
            }
        });
    }

	
}
