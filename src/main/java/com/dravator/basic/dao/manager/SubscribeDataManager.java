/*
 * Fetches the subscription hot-recommendation list with a blocking call through the injected
 * service, and turns the HTTP response into a NewsContentResult.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class SubscribeDataManager extends BaseDataManager<SubscribeService> {

    public SubscribeDataManager(Context context, Class classService) {
        super(context, classService);
    }

    //===========我的 订阅模块===============
    /**
     * 热门推荐列表
     */
    public final NewsContentResult loadHotList(HotListParams params) {
        // ConfigUtils.isAvailablePgcMedia() picks which of two endpoints is called; both get the
        // same map of non-null parameters.
        Call<ResponseBody> requester = ConfigUtils.isAvailablePgcMedia() ? service.requestSubscribeHotListV2(params.getMapNotNull()) : service.requestSubscribeHotList(params.getMapNotNull());
        try {
            Response<ResponseBody> response = requester.execute();
            return ParseNewsUtils.parseNewsContentResponse(response);
        } catch (IOException e) {
            // On an IOException the caller gets a fresh, empty NewsContentResult instead of the
            // exception.
            e.printStackTrace(); return new NewsContentResult();
        }
    }
}
