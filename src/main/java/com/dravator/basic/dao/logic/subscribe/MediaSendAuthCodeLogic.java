/*
 * Asks the subscribe service's sendPhoneCode endpoint to send a code to a phone number. The caller
 * passes a Bundle together with either a RemoteCallbackList or a Messenger. The constructor casts
 * the Bundle's common params to the typed params object. invokeLogic then queues one RequestAction
 * whose call() turns those params into a map and runs the Retrofit call through
 * RetrofitCallManager.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

/**
 * 向媒体发送手机验证码
 */
public class MediaSendAuthCodeLogic extends BaseLogic {
    public final MediaSendAuthCodeParams params;

    public MediaSendAuthCodeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
        // The cast fails with ClassCastException here, while the object is built, if the Bundle
        // holds a different params class.
        this.params = (MediaSendAuthCodeParams) getCommonParams();
    }

    public MediaSendAuthCodeLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        this.params = (MediaSendAuthCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetMissiveUrlResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The data manager is looked up inside call(), when the action runs, not in the
                // constructor; its service field is cast to SubscribeService.
                BaseDataManager manager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // executeCall is given CommonResponse.class as the type to build from the reply,
                // and whatever it returns becomes call()'s result.
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        ((SubscribeService) manager.service).sendPhoneCode(params.getMapNotNull()));
            }
        });
    }
}
