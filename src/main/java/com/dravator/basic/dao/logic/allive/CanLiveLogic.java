/*
 * Asks the server whether the user may start a live session and delivers the generic result
 * through the default callback. Both constructors forward their reply channel to the superclass
 * unchanged. `invokeLogic` queues a request action whose `call` sends the params map to
 * `alCanLive`.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.ALCanLiveParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class CanLiveLogic extends BaseLogic {
    /**
     * The field is cast once, when the object is built after the superclass constructor has run,
     * and fails if the common params are not `ALCanLiveParams`.
     */
    public final ALCanLiveParams params = (ALCanLiveParams) getCommonParams();

    public CanLiveLogic(Context context, Messenger responseMessenger, Bundle data) {
        super(context, responseMessenger, data);
    }

    public CanLiveLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(this.defaultCallBack) {
            @Override
            public CommonResponse call() {
                // The reply is parsed as a plain `CommonResponse`, so any answer beyond its
                // standard fields is not mapped here.
                return RetrofitCallManager.executeCall(CommonResponse.class, LogicDataManager.getInstance(CanLiveLogic.this.context).getAlLiveDataManager().service.alCanLive(CanLiveLogic.this.params.getMapNotNull()));
            }
        });
    }
}
