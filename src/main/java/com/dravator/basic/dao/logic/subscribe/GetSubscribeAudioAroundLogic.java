/*
 * Loads audio news items around a point given by GetSubscribeAudioAroundParams and parses the raw
 * reply into a NewsContentResult. BaseLogic handles the Bundle in its constructor, and then the
 * typed field is cast. invokeLogic sends a RequestAction, constructed with defaultCallBack, to
 * fireConcurrenceTask. The request and the parsing run inside the action's call().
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
import com.dravator.basic.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class GetSubscribeAudioAroundLogic extends BaseLogic {

    /**
     * Initialized right after super() returns; a params object of another type throws
     * ClassCastException when this logic is created.
     */
    public final GetSubscribeAudioAroundParams subscribeAudioAroundParams = (GetSubscribeAudioAroundParams) getCommonParams();

    public GetSubscribeAudioAroundLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public GetSubscribeAudioAroundLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {
            @Override
            public final Object call() {
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // The service field is cast to SubscribeService, and getSubscribeAudioAround
                // receives the map produced by getMapNotNull().
                Call<ResponseBody> call = ((SubscribeService) baseDataManager.service).getSubscribeAudioAround(subscribeAudioAroundParams.getMapNotNull());
                try {
                    // execute() waits synchronously for the reply; non-success statuses still
                    // arrive as a Response and go to parseNewsContentResponse.
                    Response<ResponseBody> response = call.execute();
                    return ParseNewsUtils.parseNewsContentResponse(response);
                } catch (IOException e) {
                    // The IOException does not propagate; new NewsContentResult() supplies the returned value.
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        });
    }
}
