/*
 * Checks a payment result with the server. invokeLogic submits a RequestAction that passes the
 * CheckPayResultParams map to the user service's checkPayResult and hands the CommonResponse to
 * defaultCallBack. The two constructors differ only in whether replies go through a Messenger or a
 * RemoteCallbackList. NewsCheckPayResultLogic uses the same params type with a different endpoint.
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
import com.dravator.basic.dao.model.params.user.CheckPayResultParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 支付结果校验
 */
public class MediaCheckPayResultLogic extends BaseLogic {

	public final CheckPayResultParams checkPayResultParams;	

    public MediaCheckPayResultLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        // Throws ClassCastException unless the params object behind this Bundle is a
        // CheckPayResultParams or one of its subclasses.
        checkPayResultParams = (CheckPayResultParams) getCommonParams();
    }

    public MediaCheckPayResultLogic(Context context,  RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
        checkPayResultParams = (CheckPayResultParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

    	fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                // The class given to executeCall matches the RequestAction type argument, which is
                // also what call() must return.
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        LogicDataManager.getInstance(context).getUserDataManager()
								.service
                                .checkPayResult(checkPayResultParams.getMapNotNull()));
            }
        });
    }

	
}
