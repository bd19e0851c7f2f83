/*
 * Fetches the hot list as a NewsContentResult by queuing a RequestAction whose call() hands the
 * full HotListParams object to LogicDataManager.getHotList. No Retrofit call or parameter map
 * appears here, so building and parsing the request is left to LogicDataManager.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class RequestHotListLogic extends BaseLogic {
    /**
     * Final and assigned in both constructors, so call() always reads the params fixed at
     * construction.
     */
    public final HotListParams hotListParams;


    public RequestHotListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        hotListParams = (HotListParams) getCommonParams();
    }

    public RequestHotListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        hotListParams = (HotListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {

            @Override
            public NewsContentResult call() {
                // Exceptions from getHotList are not caught here and leave call() unchanged.
                return LogicDataManager.getInstance(context).getHotList(hotListParams);
            }
        });
    }

}
