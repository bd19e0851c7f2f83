/*
 * Fetches media information as a MediaBean with getMediaInfo, using GetMediaInfoParams cast in
 * either constructor. invokeLogic passes fireConcurrenceTask a RequestAction bound to
 * defaultCallBack. The service lookup, the request built from getMapNotNull() and the
 * RetrofitCallManager.executeCall all happen inside that action's call().
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

public class GetMediaInfoLogic extends BaseLogic {

    public final GetMediaInfoParams params;

    public GetMediaInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (GetMediaInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MediaBean>(defaultCallBack) {
            @Override
            public final MediaBean call() {
                SubscribeService service = LogicDataManager.getInstance(context).getSubscribeDataManager().service;
                // MediaBean.class must agree with the RequestAction type argument and the return
                // type of call().
                return RetrofitCallManager.executeCall(MediaBean.class, service.getMediaInfo(params.getMapNotNull()));
            }
        });
    }

    /**
     * Used when replies go to a RemoteCallbackList instead of a Messenger; the cast is the same.
     */
    public GetMediaInfoLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (GetMediaInfoParams) getCommonParams();
    }
}
