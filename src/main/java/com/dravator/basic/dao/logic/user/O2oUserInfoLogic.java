/*
 * Fetches O2O user info and yields an O2OObjResponse. Its params are an O2oTokenResponse like the
 * one O2oTokenLogic returns, so a token result has to be in the Bundle first. invokeLogic fires
 * one request action that sends the token's utoken and lessee code.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class O2oUserInfoLogic extends BaseLogic {

    /**
     * Supplies the utoken and lessee code; it is read only when call() runs.
     */
    public final O2oTokenResponse tokenResponse;

    public O2oUserInfoLogic(Context context, Messenger callback, Bundle params) {
        super(context, callback, params);
        this.tokenResponse = (O2oTokenResponse) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<O2OObjResponse>(defaultCallBack) {
            @Override
            public final O2OObjResponse call() {
                // As in O2OIsAdminLogic, the service method takes a full endpoint address first,
                // then the token and lessee code from tokenResponse.
                return RetrofitCallManager.executeCall(O2OObjResponse.class,
                        LogicDataManager
                                .getInstance(O2oUserInfoLogic.this.context)
                                .getUserDataManager().service.getO2oUserInfo("https://api.example/baseapi/ulapi/getUserInfo",
                                tokenResponse.getUtoken(), tokenResponse.getLesseeCode()));
            }
        });
    }

    /**
     * RemoteCallbackList variant; params that are not an O2oTokenResponse fail the cast.
     */
    public O2oUserInfoLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.tokenResponse = (O2oTokenResponse) getCommonParams();
    }
}
