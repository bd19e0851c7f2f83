/*
 * Checks a news payment result. invokeLogic submits a RequestAction that sends the params map to
 * newsCheckPayResult and delivers the CommonResponse to defaultCallBack. It uses the same
 * CheckPayResultParams type as MediaCheckPayResultLogic but a different service method, so which
 * class is built decides the endpoint.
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
 * 新闻支付结果校验
 */
public class NewsCheckPayResultLogic extends BaseLogic {

	/**
	 * Named for news but typed as the shared CheckPayResultParams. Set once per instance in either
	 * constructor.
	 */
	public final CheckPayResultParams newsCheckPayResultParams;	

    public NewsCheckPayResultLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        newsCheckPayResultParams = (CheckPayResultParams) getCommonParams();
    }

    public NewsCheckPayResultLogic(Context context,  RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
        newsCheckPayResultParams = (CheckPayResultParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

    	fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                // Only the service method differs from MediaCheckPayResultLogic. The response
                // class and the params type are the same.
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        LogicDataManager.getInstance(context).getUserDataManager()
								.service
                                .newsCheckPayResult(newsCheckPayResultParams.getMapNotNull()));
            }
        });
    }

	
}
