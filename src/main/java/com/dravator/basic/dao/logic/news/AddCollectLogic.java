/*
 * Sends an add-to-collection request built from the parameters in the incoming Bundle and passes
 * the resulting NewsCollectBean to the base class's default callback. Either constructor hands its
 * reply channel to BaseLogic and then casts the common parameters. That channel is a Messenger or
 * a RemoteCallbackList. invokeLogic queues one RequestAction, and its call() builds and runs the
 * Retrofit call.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * @function 加入收藏
 */
public class AddCollectLogic extends BaseLogic {

    /**
     * Set once from getCommonParams; construction throws ClassCastException if the Bundle carried
     * another params type.
     */
    public final AddCollectParams params;

    public AddCollectLogic(Context context, Messenger callbackMessenger, Bundle params) {
        super(context, callbackMessenger, params);
        this.params = (AddCollectParams) getCommonParams();
    }

    public AddCollectLogic(Context context, RemoteCallbackList callBacks, Bundle params) {
        super(context, callBacks, params);
        this.params = (AddCollectParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsCollectBean>(defaultCallBack) {
            @Override
            public NewsCollectBean call() {
                // The service is looked up when the task runs, not at construction, via
                // LogicDataManager.getInstance(context) and its news data manager.
                NewsService service = LogicDataManager.getInstance(context).newsDataManager.service;
                // executeCall receives both the target class and the Call, and its return value is
                // exactly what the callback is given.
                return RetrofitCallManager.executeCall(NewsCollectBean.class,
                        service.addCollect(params.getMapNotNull()));
            }
        });
    }
}
