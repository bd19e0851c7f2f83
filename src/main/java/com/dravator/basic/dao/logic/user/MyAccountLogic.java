/*
 * Queries a media account. invokeLogic submits a RequestAction that sends the MyAccountParams map
 * to queryMediaAccount and returns an AccountDetailResponse to defaultCallBack. Each constructor
 * passes its reply channel and Bundle to BaseLogic, then casts getCommonParams() to
 * MyAccountParams.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 查询融媒体号账户
 */
public class MyAccountLogic extends BaseLogic {

    /**
     * Final and set only in the constructors. It is read when call() builds the request map.
     */
    public final MyAccountParams myAccountParams;

    public MyAccountLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        myAccountParams = (MyAccountParams) getCommonParams();
    }

    public MyAccountLogic(Context context,
            RemoteCallbackList callbackList,
            Bundle data) {
        super(context, callbackList, data);
        myAccountParams = (MyAccountParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new RequestAction<AccountDetailResponse>(defaultCallBack) {
            @Override
            public AccountDetailResponse call() {
                // AccountDetailResponse.class tells executeCall which type to return, matching the
                // RequestAction type argument and call()'s return type.
                return RetrofitCallManager.executeCall(AccountDetailResponse.class,
                        LogicDataManager.getInstance(context).getUserDataManager()
								.service
                                .queryMediaAccount(myAccountParams.getMapNotNull()));
            }
        });
    }


}
