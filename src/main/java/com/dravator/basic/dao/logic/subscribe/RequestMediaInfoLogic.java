/*
 * Requests media info from the subscribe service. The constructor casts the base class's common
 * params to MediaInfoParams. invokeLogic then queues a RequestAction whose call() turns those
 * params into a non-null map and sends requestMediaInfo through RetrofitCallManager.executeCall.
 * It casts the outcome to MediaInfoResult and hands it to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaInfoParams;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestMediaInfoLogic extends BaseLogic {

    public final MediaInfoParams mediaInfoParams;

    public RequestMediaInfoLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);

        mediaInfoParams = (MediaInfoParams) getCommonParams();

    }

    /**
     * Params are taken the same way as in the Messenger constructor; only the reply channel passed
     * to the superclass differs.
     */
    public RequestMediaInfoLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        mediaInfoParams = (MediaInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction<?> requestAction = new RequestAction<MediaInfoResult>(defaultCallBack) {
            @Override
            public Object call() {
                // MediaInfoResult appears as the type argument, the class token and the cast, so
                // all three must change together if the response type changes.
                return (MediaInfoResult) RetrofitCallManager.executeCall(MediaInfoResult.class,
                        LogicDataManager.getInstance(RequestMediaInfoLogic.this.context)
                                .getSubscribeDataManager().service
                                .requestMediaInfo(mediaInfoParams.getMapNotNull()));
            }
        };
        fireConcurrenceTask(requestAction);
    }
}
