/*
 * Fetches recommended news from a fixed recommendation endpoint on a concurrent task, turning the
 * params map into a query string. ParseNewsUtils parses the raw response body into a
 * NewsContentResult, which goes to the default callback. An I/O failure yields an empty result
 * instead.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;
import android.text.TextUtils;


import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.NewsRecommParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PartyRecommNewsLogic extends BaseLogic {
    public PartyRecommNewsLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public PartyRecommNewsLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }
    /**
     * Cast from getCommonParams() once, after the base constructor. Other params types throw
     * ClassCastException at construction.
     */
    public final NewsRecommParams recommParams = (NewsRecommParams) getCommonParams();
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack){
            @Override
            public NewsContentResult call() {
                BaseDataManager newsDataManager = LogicDataManager.getInstance(context).newsDataManager;
                HashMap<String, String> map = recommParams.getMap();
                // The full URL, fixed base plus the query built below, is handed to requestParty
                // as a single string.
                StringBuilder builder = new StringBuilder("https://rev.uar.hubpd.com/recom");
                // Append the non-empty params as the query string
                if (map != null && map.size() > 0) {
                    // If every value is empty, the URL still ends in a bare question mark. A null
                    // or empty map adds nothing after the base.
                    builder.append("?");
                    // hasParam records whether a pair has been written, so the ampersand goes only
                    // between pairs. For example, {a=1, b=, c=2} gives ?a=1&c=2, in the map's
                    // iteration order.
                    boolean hasParam = false;
                    for (String key : map.keySet()) {
                        String value = map.get(key);
                        if (!TextUtils.isEmpty(value)) {
                            if (hasParam) {
                                builder.append("&");
                            }
                            builder.append(key).append("=").append(value);
                            hasParam = true;
                        }
                    }
                }
                Call<ResponseBody> call = ((NewsService) newsDataManager.service).requestParty(builder.toString());
                try {
                    // execute() runs synchronously on the task's thread. An IOException is logged
                    // and replaced by an empty NewsContentResult, and other exceptions are not
                    // caught here.
                    return ParseNewsUtils.parseRecommendResponse(call.execute());
                } catch (IOException e) {
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        });
    }
}
