/*
 * Supplies the carousel news list on a concurrent task. It prefers a locally stored copy and
 * otherwise fetches the list through one of three news service calls. A successful fetch is
 * stamped with the save time and a version and written back through LocalDataManager, so later
 * calls with the same nonzero params version can reuse it within the configured validity window.
 * The result, cached or fresh, goes to the default callback.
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
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RequestBannerResultLogic extends BaseLogic {


    public RequestBannerResultLogic(Context context, Messenger client, Bundle params) {
        super(context, client, params);
    }

    public RequestBannerResultLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
    }

    /**
     * Cast from getCommonParams() once, after the base constructor. Other params types throw
     * ClassCastException at construction.
     */
    public final CarouseListParams carouselParams = (CarouseListParams) getCommonParams();

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {

            @Override
            public NewsContentResult call() {
                LogicDataManager logicDataManager = LogicDataManager.getInstance(context);
                NewsContentResult result = null;
                LocalDataManager localDataManager = logicDataManager.localDataManager;
                NewsContentResult local = localDataManager.getCarouselList(carouselParams);
                // Reuse the cached list while it is fresh and its version matches
                if(local != null && ((System.currentTimeMillis() - local.getSaveTime()) <= ConfigUtils.getNewsContentCacheValidTime())
                        && carouselParams.getVersion() == local.getVersion() && carouselParams.getVersion() !=0) {
                    // All four conditions must hold. With a 60000 ms validity window, a copy saved
                    // 30000 ms ago with version 3 is reused for params version 3, but not for
                    // version 4 or once 60001 ms have passed. A params version of 0 always forces
                    // a fetch.
                    result = local;
                } else {
                    NewsService newsService = logicDataManager.newsDataManager.service;
                    // Sources are tried in priority order: an explicit carousel JSON path first,
                    // then a site code for the shared list, then the default list built from the
                    // params map.
                    if (!TextUtils.isEmpty(carouselParams.getCarouselJsonPath())) {
                        Call<ResponseBody> call = newsService.requestCarouseListJson(carouselParams.getCarouselJsonPath());
                        try {
                            result = ParseNewsUtils.parseNewsContentResponse(call.execute());
                        } catch (IOException e) {
                            // Each branch logs an IOException and substitutes an empty
                            // NewsContentResult, leaving the success check below to decide whether
                            // anything is stored.
                            e.printStackTrace(); result = new NewsContentResult();
                        }
                    } else if(!TextUtils.isEmpty(carouselParams.getSiteCode())) {
                        Call<ResponseBody> call = newsService.requestShareCarouseList(carouselParams.getMapNotNull());
                        try {
                            result = ParseNewsUtils.parseNewsContentResponse(call.execute());
                        } catch (IOException e) {
                            e.printStackTrace(); result = new NewsContentResult();
                        }
                    } else {
                        Call<ResponseBody> call = newsService.requestCarouseList(carouselParams.getMapNotNull());
                        try {
                            result = ParseNewsUtils.parseNewsContentResponse(call.execute());
                        } catch (IOException e) {
                            e.printStackTrace(); result = new NewsContentResult();
                        }
                    }
                    // Only successful results are saved. A failed fetch does not overwrite the
                    // stored copy, but the failed result is still what gets returned.
                    if(result._success) {
                        result.setSaveTime(System.currentTimeMillis());
                        // A response with version 0 inherits the params version, so the next
                        // request with that version can match the cache. If the params version is
                        // also 0, the saved copy can never pass the freshness check.
                        if(result.getVersion() == 0){
                            result.setVersion(carouselParams.getVersion());
                        }
                        localDataManager.saveCarouselList(carouselParams, result);
                    }
                }
                // Returns either the cached copy or the fetched result, including a failed fetch
                // that was not saved.
                return result;
            }
        });

    }
}
