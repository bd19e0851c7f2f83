/*
 * Asks whether the holder of an O2O token is an admin and yields an O2OIsAdminResponse. Its params
 * are an O2oTokenResponse, the type O2oTokenLogic produces, so a token result has to be placed in
 * the Bundle before this logic is built. invokeLogic fires one request action that sends the
 * token's utoken and lessee code.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class O2OIsAdminLogic extends BaseLogic {

    /**
     * Source of the utoken and lessee code; its getters are read only when call() runs.
     */
    public final O2oTokenResponse tokenResponse;

    public O2OIsAdminLogic(Context context, Messenger callback, Bundle params) {
        super(context, callback, params);
        this.tokenResponse = (O2oTokenResponse) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<O2OIsAdminResponse>(defaultCallBack) {
            @Override
            public final O2OIsAdminResponse call() {
                // The service method takes a full endpoint address as its first argument, followed
                // by the token and lessee code from tokenResponse.
                return RetrofitCallManager.executeCall(O2OIsAdminResponse.class,
                        LogicDataManager
                                .getInstance(O2OIsAdminLogic.this.context)
                                .getUserDataManager().service.isO2OAdmin("https://api.example/communityapi/ulapi/admin/isAdmin",
                                tokenResponse.getUtoken(), tokenResponse.getLesseeCode()));
            }
        });
    }

    /**
     * RemoteCallbackList variant; params that are not an O2oTokenResponse fail the cast.
     */
    public O2OIsAdminLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        tokenResponse = (O2oTokenResponse) getCommonParams();
    }
}
