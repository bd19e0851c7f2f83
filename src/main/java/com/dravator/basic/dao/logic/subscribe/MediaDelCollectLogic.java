/*
 * Removes a media item from the user's collection, mirroring MediaAddCollectLogic. It uses the
 * same params type and response bean but calls mediaDelCollect. Params are cast at construction,
 * and invokeLogic queues a single task that sends the request and returns the parsed
 * NewsCollectBean.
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

public class MediaDelCollectLogic extends BaseLogic {
    public final MediaAddCollectParams params;

    public MediaDelCollectLogic(Context context, Messenger replyTo, Bundle args) {
        super(context, replyTo, args);
        this.params = (MediaAddCollectParams) getCommonParams();
    }

    public MediaDelCollectLogic(Context context, RemoteCallbackList rcCallbackList, Bundle args) {
        super(context, rcCallbackList, args);
        // Same cast as the Messenger constructor; the reply channel passed to the base class is
        // the only difference.
        this.params = (MediaAddCollectParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsCollectBean>(defaultCallBack) {
            @Override
            public final Object call() {
                // Nothing in the reply is changed here; whatever executeCall returns goes straight
                // back from call().
                return RetrofitCallManager.executeCall(NewsCollectBean.class,
                        LogicDataManager.getInstance(context).getSubscribeDataManager().service.mediaDelCollect(params.getMapNotNull()));
            }
        });
    }

}
