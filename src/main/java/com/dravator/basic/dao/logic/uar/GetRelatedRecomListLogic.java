/*
 * Runs the related-recommendation request inside a task on the concurrent queue. It wraps the
 * shared params in RelatedListParams to build the query map, executes the Retrofit call
 * synchronously on the task thread, and lets ParseNewsUtils turn the whole response into a
 * NewsContentResult. A network or I/O failure yields an unpopulated result instead.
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
import com.dravator.basic.dao.model.params.news.RelatedListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ParseNewsUtils;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Fetches related recommendations for an article through NewsService.requestRelatedContent and parses
 * the reply with ParseNewsUtils.
 */
public class GetRelatedRecomListLogic extends BaseLogic {

    /**
     * Initialized after BaseLogic's constructor has run, so getCommonParams reflects the Bundle
     * passed in. The cast fails with ClassCastException for any other params type.
     */
    public final GetRelatedRecomListParams params = (GetRelatedRecomListParams) getCommonParams();

    public GetRelatedRecomListLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public GetRelatedRecomListLogic(Context context, RemoteCallbackList listenAllCallback, Bundle params) {
        super(context, listenAllCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The news data manager's service field is cast to NewsService, so it must hold a
                // NewsService implementation.
                BaseDataManager manager = LogicDataManager.getInstance(context).getNewsDataManager();
                Call<ResponseBody> relativeNews = ((NewsService) manager.service)
                        .requestRelatedContent(new RelatedListParams(params).getMap());
                try {
                    // execute() blocks the task thread until the reply arrives. The full Response,
                    // whatever its status code, goes to ParseNewsUtils.
                    return ParseNewsUtils.parseNewsContentResponse(relativeNews.execute());
                } catch (IOException e) {
                    // Only IOException is caught here. The value built by new NewsContentResult() is returned in
                    // place of a parsed result.
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        });
    }
}
