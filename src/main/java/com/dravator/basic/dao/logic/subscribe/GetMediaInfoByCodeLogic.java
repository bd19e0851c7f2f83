/*
 * Sends getMediaInfoByCode and returns a MediaBean. The parameters are cast once in either
 * constructor. invokeLogic queues a RequestAction with fireConcurrenceTask whose call() runs the
 * request through RetrofitCallManager.executeCall and hands the result to defaultCallBack. It
 * returns the same MediaBean type as GetMediaInfoLogic but uses a different service method and
 * parameter class.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoByCodeParams;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

public class GetMediaInfoByCodeLogic extends BaseLogic {

    public final GetMediaInfoByCodeParams params;

    public GetMediaInfoByCodeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A ClassCastException is thrown here if getCommonParams() yields any type other than
        // GetMediaInfoByCodeParams or null.
        params = (GetMediaInfoByCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MediaBean>(defaultCallBack) {
            @Override
            public final MediaBean call() {
                SubscribeService service = LogicDataManager.getInstance(context).getSubscribeDataManager().service;
                return RetrofitCallManager.executeCall(MediaBean.class, service.getMediaInfoByCode(params.getMapNotNull()));
            }
        });
    }

    public GetMediaInfoByCodeLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (GetMediaInfoByCodeParams) getCommonParams();
    }
}
