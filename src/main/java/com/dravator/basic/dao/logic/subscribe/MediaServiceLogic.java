/*
 * Fetches the media service list from the subscribe service. Either constructor casts the Bundle's
 * common params to CommonParams. invokeLogic queues a RequestAction built on defaultCallBack; its
 * call() sends params.getMapNotNull() to getMediaService and has RetrofitCallManager execute the
 * call into a MediaServiceListResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

/**
 * 媒体服务
 */
public class MediaServiceLogic extends BaseLogic {

    public final CommonParams params;

    public MediaServiceLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
        // Same cast in both constructors; the params object in the Bundle has to be a CommonParams
        // or construction throws.
        this.params = (CommonParams) getCommonParams();
    }

    public MediaServiceLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        this.params = (CommonParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MediaServiceListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // The class passed to executeCall matches the action's type argument, so the
                // result is built as a MediaServiceListResponse.
                return RetrofitCallManager.executeCall(MediaServiceListResponse.class,
                        ((SubscribeService) manager.service).getMediaService(params.getMapNotNull()));
            }
        });
    }
}
