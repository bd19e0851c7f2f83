/*
 * Publishes a Paipai. Inside a task handed to fireConcurrenceTask, the params' non-null map goes
 * to the record service's publishPaiPai. The result is decoded as a generic CommonResponse and
 * passed to defaultCallBack.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class PublishPaiPaiLogic extends BaseLogic {
    /**
     * Cast happens during field initialization, after BaseLogic's constructor, and throws
     * ClassCastException for another params class.
     */
    public final PublishPaipaiParams publishPaipaiParams = (PublishPaipaiParams) getCommonParams();

    public PublishPaiPaiLogic(Context context, Messenger messageHandler, Bundle bundle) {
        super(context, messageHandler, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                // No cast is applied to service here, so this relies on the declared type of
                // recordDataManager.service exposing publishPaiPai.
                return RetrofitCallManager.executeCall(CommonResponse.class, LogicDataManager.getInstance(context).recordDataManager.service.publishPaiPai(publishPaipaiParams.getMapNotNull()));
            }
        });
    }

    /**
     * RemoteCallbackList variant that only forwards to BaseLogic; the params field is set the same
     * way as with the Messenger constructor.
     */
    public PublishPaiPaiLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
    }
}
