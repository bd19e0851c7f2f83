/*
 * Fetches the label list from NewsService inside a task on the concurrent queue and returns a
 * GetLabelListResponse. RetrofitCallManager executes the call and converts the reply into the
 * given class, and this code replaces a null result with an empty instance.
 */
package com.dravator.basic.dao.logic.uar;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.GetLabelListParams;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestLabelListLogic extends BaseLogic{

    /**
     * Set once the BaseLogic constructor has finished, from the params it built. A
     * ClassCastException is thrown if they are not GetLabelListParams.
     */
    public final GetLabelListParams params = (GetLabelListParams) getCommonParams();

    public RequestLabelListLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public RequestLabelListLogic(Context context, RemoteCallbackList listenAllCallback, Bundle params) {
        super(context, listenAllCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetLabelListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                Class<GetLabelListResponse> responseClass = GetLabelListResponse.class;
                // The service held by the news data manager is cast to NewsService, so it must be
                // one.
                BaseDataManager manager = LogicDataManager.getInstance(context).getNewsDataManager();
                GetLabelListResponse response = RetrofitCallManager.executeCall(responseClass,
                        ((NewsService) manager.service).requestLabelList("", params.getMapNotNull()));
                // A null conversion result becomes a new empty GetLabelListResponse, so this task
                // never returns null.
                return response == null ? new GetLabelListResponse() : response;
            }
        });
    }
}
