/*
 * Returns style card news content from a cache in LocalDataManager when the cached copy is fresh
 * enough. Otherwise it fetches the content from one of three server endpoints. A successful fetch
 * is stamped with the current time, given the requested version if the server sent none, and saved
 * back through saveStyleCards under the same params. A failed fetch is returned without touching
 * the cache.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;
import android.text.TextUtils;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RequestNewsStyleCardLogic extends BaseLogic {
    public final NewsStyleCardParams params;

    public RequestNewsStyleCardLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (NewsStyleCardParams)this.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new RequestAction<NewsContentResult>(this.defaultCallBack){

            @Override
            public final Object call() {
                LogicDataManager logicDataManager = LogicDataManager.getInstance(RequestNewsStyleCardLogic.this.context);
                NewsStyleCardParams newsStyleCardParams = RequestNewsStyleCardLogic.this.params;
                LocalDataManager localDataManager = logicDataManager.localDataManager;
                // This is null when nothing is saved for these params, which sends the request to
                // the network.
                NewsContentResult newsContentResult = localDataManager.getStyleCards(newsStyleCardParams);
                // A fresh cached result is used unless a pull refresh asks for another or an unknown version
                if (newsContentResult != null && System.currentTimeMillis() - newsContentResult.getSaveTime() <= ConfigUtils.getNewsContentCacheValidTime()
                        && (!newsStyleCardParams.isPullRefresh() || newsStyleCardParams.getVersion() == newsContentResult.getVersion() && newsStyleCardParams.getVersion() != 0L)) {
                    // Because && binds tighter than ||, a pull refresh uses the cache only when
                    // the requested version is nonzero and equal to the cached one: cached 3 with
                    // requested 3 returns here, while requested 0 refetches. Age example: saved at
                    // 1000 ms and now 5000 ms gives 4000, which passes if the valid time is 10000.
                    return newsContentResult;
                }
                // Endpoints are tried in order: a non-empty JSON path wins, then a non-empty site
                // code picks the share list, and otherwise the plain list is used; the last two
                // send the params as a query map.
                if (!TextUtils.isEmpty(newsStyleCardParams.getStyleCardJsonPath())) {
                    Call<ResponseBody> call = logicDataManager.newsDataManager.service.requestStyleCardJsonList(newsStyleCardParams.getStyleCardJsonPath());
                    try {
                        newsContentResult = ParseNewsUtils.parseNewsContentResponse(call.execute());
                    }
                    catch (IOException iOException) {
                        // An IOException becomes a new empty result, so the method still returns a
                        // result rather than throwing.
                        iOException.printStackTrace(); newsContentResult = new NewsContentResult();
                    }
                } else if (!TextUtils.isEmpty(newsStyleCardParams.getSiteCode())) {
                    Call<ResponseBody> call = logicDataManager.newsDataManager.service.requestShareStyleCardList(newsStyleCardParams.getMapNotNull());
                    try {
                        newsContentResult = ParseNewsUtils.parseNewsContentResponse(call.execute());
                    }
                    catch (IOException iOException) {
                        iOException.printStackTrace(); newsContentResult = new NewsContentResult();
                    }
                } else {
                    Call<ResponseBody> call = logicDataManager.newsDataManager.service.requestStyleCardList(newsStyleCardParams.getMapNotNull());
                    try {
                        newsContentResult = ParseNewsUtils.parseNewsContentResponse(call.execute());
                    }
                    catch (IOException iOException) {
                        iOException.printStackTrace(); newsContentResult = new NewsContentResult();
                    }
                }
                // A result whose _success is false goes back without a save time, and the cached
                // entry is not replaced.
                if (!newsContentResult._success) return newsContentResult;
                newsContentResult.setSaveTime(System.currentTimeMillis());
                if (newsContentResult.getVersion() == 0L) {
                    // A server version of 0 takes the requested version, so a later pull refresh
                    // with that nonzero version can hit the cache: requested 5 with server 0
                    // stores 5.
                    newsContentResult.setVersion(newsStyleCardParams.getVersion());
                }
                localDataManager.saveStyleCards(newsStyleCardParams, newsContentResult);
                return newsContentResult;
            }
        });
    }

    /**
     * Constructor variant that passes a RemoteCallbackList to the base class.
     */
    public RequestNewsStyleCardLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (NewsStyleCardParams)this.getCommonParams();
    }

}
