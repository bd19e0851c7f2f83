/*
 * Registers a user by phone using PhoneRegisterParams from the Bundle and yields a
 * PhoneRegisterResult. Either constructor stores the params; invokeLogic then fires one request
 * action whose call() performs the request through executeCall.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.PhoneRegisterParams;
import com.dravator.basic.dao.model.response.user.PhoneRegisterResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class PhoneRegisterLogic extends BaseLogic {

    /**
     * Cast from getCommonParams at construction; a Bundle carrying another params type throws
     * ClassCastException there.
     */
    public final PhoneRegisterParams params;

    public PhoneRegisterLogic(Context context, Messenger callback, Bundle params) {
        super(context, callback, params);
        this.params = (PhoneRegisterParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<PhoneRegisterResult>(defaultCallBack) {
            @Override
            public final PhoneRegisterResult call() {
                // Sends phoneRegister with the non-null param map through the user data manager's
                // service; executeCall converts the reply into a PhoneRegisterResult.
                return RetrofitCallManager.executeCall(PhoneRegisterResult.class,
                        LogicDataManager
                                .getInstance(PhoneRegisterLogic.this.context)
                                .getUserDataManager().service.phoneRegister(params.getMapNotNull()));
            }
        });
    }

    /**
     * RemoteCallbackList variant of the constructor, with the same cast.
     */
    public PhoneRegisterLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = (PhoneRegisterParams) getCommonParams();
    }
}
