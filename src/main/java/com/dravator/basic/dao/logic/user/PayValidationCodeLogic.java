/*
 * Requests a payment validation code using MediaSendAuthCodeParams and yields a plain
 * CommonResponse rather than a dedicated response type. It is the only logic here that goes
 * through the subscribe data manager instead of the user data manager. Either constructor unpacks
 * the params, and invokeLogic fires one request action.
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
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

public class PayValidationCodeLogic extends BaseLogic {

    /**
     * Cast from getCommonParams at construction; a mismatched Bundle throws ClassCastException.
     */
    public final MediaSendAuthCodeParams params;

    public PayValidationCodeLogic(Context context, Messenger callback, Bundle params) {
        super(context, callback, params);
        this.params = (MediaSendAuthCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public final CommonResponse call() {
                // Uses getSubscribeDataManager(), so the request goes through that manager's
                // service; executeCall converts the reply into a CommonResponse.
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        LogicDataManager
                                .getInstance(PayValidationCodeLogic.this.context)
                                .getSubscribeDataManager().service
                                .requestPayValidationCode(params.getMapNotNull()));
            }
        });
    }

    /**
     * RemoteCallbackList variant of the constructor, with the same cast.
     */
    public PayValidationCodeLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = (MediaSendAuthCodeParams) getCommonParams();
    }
}
