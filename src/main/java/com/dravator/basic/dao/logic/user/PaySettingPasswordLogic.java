/*
 * Sends a payment password setting request built from PaySettingPasswordParams and yields a
 * PaySettingPasswordResponse. PayValidationPasswordLogic uses the same params and response types
 * but calls a different service method. Either constructor unpacks the params, and invokeLogic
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

public class PaySettingPasswordLogic extends BaseLogic {

    /**
     * Cast once at construction and read when call() builds the request map.
     */
    public final PaySettingPasswordParams params;

    public PaySettingPasswordLogic(Context context, Messenger callback, Bundle params) {
        super(context, callback, params);
        this.params = (PaySettingPasswordParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<PaySettingPasswordResponse>(defaultCallBack) {
            @Override
            public final PaySettingPasswordResponse call() {
                // Goes through the user data manager and sends requestPaySettingPassword with the
                // non-null param map; executeCall converts the reply.
                return RetrofitCallManager.executeCall(PaySettingPasswordResponse.class,
                        LogicDataManager
                                .getInstance(PaySettingPasswordLogic.this.context)
                                .getUserDataManager().service
                                .requestPaySettingPassword(params.getMapNotNull()));
            }
        });
    }

    /**
     * RemoteCallbackList variant; params of any other type in the Bundle throw ClassCastException
     * at the cast.
     */
    public PaySettingPasswordLogic(Context context, RemoteCallbackList callbacks,
                                   Bundle params) {
        super(context, callbacks, params);
        this.params = (PaySettingPasswordParams) getCommonParams();
    }
}
