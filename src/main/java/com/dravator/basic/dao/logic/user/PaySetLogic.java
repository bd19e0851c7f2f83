/*
 * Requests a user's media payment settings using MyAccountParams from the Bundle and yields a
 * PaySetResponse. Either constructor stores the params; invokeLogic then fires one request action
 * whose call() performs the request through executeCall.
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
import com.dravator.basic.dao.model.response.user.PaySetResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class PaySetLogic extends BaseLogic {

    /**
     * Cast at construction; a Bundle carrying another params type throws ClassCastException.
     */
    public final MyAccountParams params;

    public PaySetLogic(Context context, Messenger callback, Bundle params) {
        super(context, callback, params);
        this.params = (MyAccountParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<PaySetResponse>(defaultCallBack) {
            @Override
            public final PaySetResponse call() {
                // Calls getMediaPaySet with the non-null param map, and executeCall converts the
                // reply into a PaySetResponse.
                return RetrofitCallManager.executeCall(PaySetResponse.class,
                        LogicDataManager
                                .getInstance(PaySetLogic.this.context)
                                .getUserDataManager().service.getMediaPaySet(params.getMapNotNull()));
            }
        });
    }

    /**
     * RemoteCallbackList variant of the constructor, with the same cast.
     */
    public PaySetLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = (MyAccountParams) getCommonParams();
    }
}
