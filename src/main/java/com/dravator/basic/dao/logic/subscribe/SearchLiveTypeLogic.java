/*
 * Searches live types and returns news content. The SearchLiveTypeParams extracted at construction
 * become the request map for requestSearchLiveType, reached through the newsDataManager field
 * rather than getSubscribeDataManager(). call() executes the raw ResponseBody call synchronously,
 * and ParseNewsUtils parses the response into a NewsContentResult for defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SearchLiveTypeLogic extends BaseLogic {

    public final SearchLiveTypeParams searchLiveTypeParams;

    public SearchLiveTypeLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);

        // Any other params class in the Bundle makes this cast throw ClassCastException.
        searchLiveTypeParams = (SearchLiveTypeParams) getCommonParams();

    }

    public SearchLiveTypeLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        searchLiveTypeParams = (SearchLiveTypeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction<?> requestAction = new RequestAction<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // This request goes to the news service rather than the subscribe service its
                // package siblings use. A null newsDataManager would throw NullPointerException
                // here when the action runs.
                Call<ResponseBody> call = LogicDataManager
                        .getInstance(SearchLiveTypeLogic.this.context)
                        .newsDataManager.service
                        .requestSearchLiveType(searchLiveTypeParams.getMapNotNull());
                try {
                    // Only IOException is caught. A RuntimeException thrown while parsing leaves
                    // call() and is left to whatever runs the action.
                    return ParseNewsUtils.parseNewsContentResponse(call.execute());
                } catch (IOException e) {
                    // IOException is caught rather than propagated. The return value comes from
                    // new NewsContentResult().
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        };
        fireConcurrenceTask(requestAction);
    }
}
