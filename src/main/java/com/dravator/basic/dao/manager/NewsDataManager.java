/*
 * Fetches news content for a channel, using a JSON-path request or a query-map request according
 * to the params' request-JSON flag, and parses the body into a NewsContentResult.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewsDataManager extends BaseDataManager<NewsService> {
    public NewsContentResult lastResult;

    public NewsDataManager(Context context, Class serviceClass) {
        super(context, serviceClass);
    }


    /**
     * An IOException becomes a new, empty result; callers such as loadContent check the result's
     * _success flag rather than catching an exception.
     */
    public final NewsContentResult requestNewsContent2(NewsContentListParams params) {
        final Call<ResponseBody> responseBodyCall = params.isRequestJson() ? service.requestNewsContent(params.getJsonPath()) : service.requestNewsContent(params.getMapNotNull());
        try {
            return ParseNewsUtils.parseNewsContentResponse(responseBodyCall.execute());
        } catch (IOException e) {
            e.printStackTrace(); return new NewsContentResult();
        }
    }

}
