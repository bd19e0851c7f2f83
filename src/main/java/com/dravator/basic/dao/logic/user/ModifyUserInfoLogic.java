/*
 * Updates the user's profile. invokeLogic submits a RequestAction that sends the
 * ModifyUserInfoParams map to modifyUserInfo and passes the CommonResponse to defaultCallBack. The
 * reply path depends only on which constructor built the object, Messenger or RemoteCallbackList,
 * and invokeLogic is the same either way.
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
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 修改用户信息
 */
public class ModifyUserInfoLogic extends BaseLogic {

	/**
	 * Typed view of the request params, assigned in both constructors. A wrong params type fails
	 * at construction.
	 */
	public final ModifyUserInfoParams modifyUserInfoParams;	

    public ModifyUserInfoLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        modifyUserInfoParams = (ModifyUserInfoParams) getCommonParams();
    }

    public ModifyUserInfoLogic(Context context,  RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
        modifyUserInfoParams = (ModifyUserInfoParams) getCommonParams();

    }

    @Override
    public void invokeLogic() {

    	fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                // The service is fetched through LogicDataManager.getInstance(context) on each run
                // of call() and is not stored in a field.
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        LogicDataManager.getInstance(context).getUserDataManager()
								.service
                                .modifyUserInfo(modifyUserInfoParams.getMapNotNull()));
            }
        });
    }

	
}
