/*
 * Fetches an O2O token and yields an O2oTokenResponse, the type that O2OIsAdminLogic and
 * O2oUserInfoLogic take as their params. The request is built from O2OBaseParams unpacked from the
 * Bundle, and invokeLogic fires one request action for it.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.O2OBaseParams;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class O2oTokenLogic extends BaseLogic {

    /**
     * Cast from getCommonParams at construction; a mismatched Bundle throws ClassCastException
     * here.
     */
    public final O2OBaseParams params;

    public O2oTokenLogic(Context context, Messenger callback, Bundle params) {
        super(context, callback, params);
        this.params = (O2OBaseParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<O2oTokenResponse>(defaultCallBack) {
            @Override
            public final O2oTokenResponse call() {
                // Builds the request with getMap(), unlike the other logics here, which call
                // getMapNotNull().
                return RetrofitCallManager.executeCall(O2oTokenResponse.class,
                        LogicDataManager
                                .getInstance(O2oTokenLogic.this.context)
                                .getUserDataManager().service.getO2oToken(params.getMap()));
            }
        });
    }

    /**
     * RemoteCallbackList variant of the constructor, with the same cast.
     */
    public O2oTokenLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = (O2OBaseParams) getCommonParams();
    }
}
