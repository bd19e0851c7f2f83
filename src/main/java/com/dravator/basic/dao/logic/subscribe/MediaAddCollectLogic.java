/*
 * Adds a media item to the user's collection. Construction casts the shared params to
 * MediaAddCollectParams, and invokeLogic queues one task that sends mediaAddCollect through the
 * subscribe service. The reply is parsed as NewsCollectBean and handed on through the base class's
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class MediaAddCollectLogic extends BaseLogic {
    public final MediaAddCollectParams params;

    public MediaAddCollectLogic(Context context, Messenger replyTo, Bundle args) {
        super(context, replyTo, args);
        // MediaAddCollectParams is also used by MediaDelCollectLogic, so add and remove requests
        // read the same params type from their Bundle.
        this.params = (MediaAddCollectParams) getCommonParams();
    }

    public MediaAddCollectLogic(Context context, RemoteCallbackList rcCallbackList, Bundle args) {
        super(context, rcCallbackList, args);
        this.params = (MediaAddCollectParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsCollectBean>(defaultCallBack) {
            @Override
            public final Object call() {
                // The service is fetched from LogicDataManager inside call(), so the lookup
                // happens on the task's thread when it runs.
                return RetrofitCallManager.executeCall(NewsCollectBean.class,
                        LogicDataManager.getInstance(context).getSubscribeDataManager().service.mediaAddCollect(params.getMapNotNull()));
            }
        });
    }

}
