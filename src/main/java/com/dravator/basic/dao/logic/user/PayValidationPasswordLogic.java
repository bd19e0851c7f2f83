/*
 * Sends a payment password validation request and yields a PaySettingPasswordResponse. It reuses
 * PaySettingPasswordParams and the response type of PaySettingPasswordLogic but calls
 * requestPayValidationPassword instead. Either constructor unpacks the params, and invokeLogic
 * fires one request action.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.PaySettingPasswordParams;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class PayValidationPasswordLogic extends BaseLogic {

    /**
     * Same params type as PaySettingPasswordLogic, cast at construction; a Bundle holding another
     * type throws ClassCastException.
     */
    public final PaySettingPasswordParams params;

    public PayValidationPasswordLogic(Context context, Messenger callback, Bundle params) {
        super(context, callback, params);
        this.params = (PaySettingPasswordParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<PaySettingPasswordResponse>(defaultCallBack) {
            @Override
            public final PaySettingPasswordResponse call() {
                // Goes through the user data manager and sends the non-null param map; executeCall
                // converts the reply into a PaySettingPasswordResponse.
                return RetrofitCallManager.executeCall(PaySettingPasswordResponse.class,
                        LogicDataManager
                                .getInstance(PayValidationPasswordLogic.this.context)
                                .getUserDataManager().service
                                .requestPayValidationPassword(params.getMapNotNull()));
            }
        });
    }

    /**
     * RemoteCallbackList variant of the constructor, with the same cast.
     */
    public PayValidationPasswordLogic(Context context, RemoteCallbackList callbacks,
                                      Bundle params) {
        super(context, callbacks, params);
        this.params = (PaySettingPasswordParams) getCommonParams();
    }
}
