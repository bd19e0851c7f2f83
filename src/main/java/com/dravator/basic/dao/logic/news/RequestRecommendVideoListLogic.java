/*
 * Fetches a recommended video list and parses it into a NewsContentResult. The endpoint is chosen
 * first by an app id comparison, then by ConfigUtils.getVideoListVersion(). Each path sends the
 * params' non-null map, and each turns an IOException into an empty result instead of throwing.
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
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RequestRecommendVideoListLogic
extends BaseLogic {
    /**
     * Cast from the base class's common params; a bundle holding another params type makes
     * construction throw ClassCastException.
     */
    public final RecommendVideoListParam params;

    public RequestRecommendVideoListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (RecommendVideoListParam)this.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new RequestAction<NewsContentResult>(this.defaultCallBack){

            @Override
            public final Object call() {
                LogicDataManager logicDataManager = LogicDataManager.getInstance(RequestRecommendVideoListLogic.this.context);
                BaseParam baseParam = RequestRecommendVideoListLogic.this.params;
                // The app id matches the built-in one, so the second video list API is used
                if (TextUtils.equals("YOUR_APP_ID", "YOUR_APP_ID")) {
                    // The params' non-null map is the only request data, and the response is
                    // parsed by parseNewsContentResponse like the other news lists.
                    Call<ResponseBody> videoList2 = logicDataManager.newsDataManager.service.getVideoList2(baseParam.getMapNotNull());
                    try {
                        return ParseNewsUtils.parseNewsContentResponse(videoList2.execute());
                    }
                    catch (IOException iOException) {
                        // An IOException here yields an empty NewsContentResult after printing the
                        // stack trace.
                        iOException.printStackTrace(); return new NewsContentResult();
                    }
                }
                BaseDataManager dataManager = logicDataManager.newsDataManager;
                int videoListVersion = ConfigUtils.getVideoListVersion();
                // Held as Object, so each call below casts it to NewsService; a service of any
                // other type would throw ClassCastException.
                Object service = dataManager.service;
                // A version of 2 picks getVideoList2, and any other value, including 0, picks
                // getVideoList; both get the same query map.
                Call<ResponseBody> call = videoListVersion == 2 ? ((NewsService)service).getVideoList2(baseParam.getMapNotNull())
                        : ((NewsService)service).getVideoList(baseParam.getMapNotNull());
                NewsContentResult result;
                try {
                    result = ParseNewsUtils.parseNewsContentResponse(call.execute());
                }
                catch (IOException iOException) {
                    // Same fallback as the branch above: the stack trace is printed and an empty
                    // result is returned.
                    iOException.printStackTrace(); result = new NewsContentResult();
                }
                return result;
            }

        });
    }

    /**
     * Constructor variant that gives the base class a RemoteCallbackList.
     */
    public RequestRecommendVideoListLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (RecommendVideoListParam)this.getCommonParams();
    }

}
