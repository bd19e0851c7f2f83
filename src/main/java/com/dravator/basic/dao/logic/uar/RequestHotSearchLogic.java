/*
 * Fetches the hot search list from NewsService inside a task on the concurrent queue and returns
 * it as a GetHotSearchListResponse. RetrofitCallManager executes the Retrofit call and converts
 * the body into the requested class, and this code substitutes an empty instance when that yields
 * null.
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
import com.dravator.basic.dao.model.params.news.GetHotSearchListParams;
import com.dravator.basic.dao.model.response.uar.GetHotSearchListResponse;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestHotSearchLogic extends BaseLogic{

    /**
     * Assigned after the super constructor, from the params BaseLogic extracted from the Bundle.
     * The cast throws ClassCastException if they are of another type.
     */
    public final GetHotSearchListParams params = (GetHotSearchListParams) getCommonParams();

    public RequestHotSearchLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public RequestHotSearchLogic(Context context, RemoteCallbackList listenAllCallback, Bundle params) {
        super(context, listenAllCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetHotSearchListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                Class<GetHotSearchListResponse> responseClass = GetHotSearchListResponse.class;
                // The news data manager's service must be a NewsService for the cast in the call
                // below to succeed.
                BaseDataManager manager = LogicDataManager.getInstance(context).getNewsDataManager();
                // The response class is passed alongside the call so executeCall knows which type
                // to produce from the reply.
                GetHotSearchListResponse response = RetrofitCallManager.executeCall(responseClass,
                        ((NewsService) manager.service).getHotSearchList("", params.getMapNotNull()));
                // A null from executeCall is swapped for a fresh instance, so this task never
                // returns null.
                return response == null ? new GetHotSearchListResponse() : response;
            }
        });
    }
}
