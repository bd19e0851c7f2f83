/*
 * Requests news related to the values in GetContentListByRelativeParams and parses the raw body
 * into a NewsContentResult. BaseLogic is built from the Bundle first, and then the typed parameter
 * field is filled. invokeLogic queues a RequestAction, built around defaultCallBack, through
 * fireConcurrenceTask. Its call() performs the HTTP request synchronously and parses the
 * ResponseBody.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByRelativeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class GetMediaNewsListByRelativeLogic extends BaseLogic {

    /**
     * The cast happens once, after super() has run; the params object must be a
     * GetContentListByRelativeParams or construction throws ClassCastException.
     */
    public final GetContentListByRelativeParams relativeParams = (GetContentListByRelativeParams) getCommonParams();

    public GetMediaNewsListByRelativeLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public GetMediaNewsListByRelativeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {
            @Override
            public final Object call() {
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // The endpoint invoked is getMediaNewsListByReporter with the getMapNotNull() map,
                // and the cast requires the subscribe data manager's service field to hold a
                // SubscribeService, otherwise call() throws ClassCastException.
                Call<ResponseBody> call = ((SubscribeService) baseDataManager.service).getMediaNewsListByReporter(relativeParams.getMapNotNull());
                try {
                    Response<ResponseBody> response = call.execute();
                    return ParseNewsUtils.parseNewsContentResponse(response);
                } catch (IOException e) {
                    // IOException is swallowed here; the value from new NewsContentResult() is returned in place of
                    // a parsed list.
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        });
    }
}
