/*
 * Posts a gift-record request through ALService sendGiftRecord and expects a GiftRecordResponse. A
 * LiveGiftRecordParams taken from the constructor's bundle supplies the request map. invokeLogic
 * hands one RequestAction, built with defaultCallBack, to fireConcurrenceTask, and that action's
 * call() returns the result of RetrofitCallManager.executeCall.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.LiveGiftRecordParams;
import com.dravator.basic.dao.model.response.allive.GiftRecordResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class GiftRecordLogic extends BaseLogic {
    /**
     * Evaluated once per instance, after BaseLogic's constructor has run. The cast fails with
     * ClassCastException if the bundle did not produce a LiveGiftRecordParams.
     */
    public final LiveGiftRecordParams giftRecordParams = (LiveGiftRecordParams) getCommonParams();

    public GiftRecordLogic(Context context, Messenger messenger,
                           Bundle paramsBundle) {
        super(context, messenger, paramsBundle);
    }

    public GiftRecordLogic(Context context, RemoteCallbackList remoteCallbackList,
                           Bundle paramsBundle) {
        super(context, remoteCallbackList, paramsBundle);
    }

    @Override
    public void invokeLogic() {
        // defaultCallBack is inherited from BaseLogic and is passed unchanged into the action.
        fireConcurrenceTask(new RequestAction<GiftRecordResponse>(defaultCallBack) {
            @Override
            public GiftRecordResponse call() {
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                // getMapNotNull is called inside call(), so changes made to giftRecordParams
                // before the task runs are included in the request.
                return RetrofitCallManager.executeCall(
                        GiftRecordResponse.class, ((ALService) baseDataManager.service).sendGiftRecord(
                                giftRecordParams.getMapNotNull()));
            }
        });
    }


}
