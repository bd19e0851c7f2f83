/*
 * Loads a media's content as a plain news list. call() sends the MediaGatherListParams map to
 * requestMediaContentNoGatherList, executes the resulting Call<ResponseBody> synchronously, and
 * parses it with ParseNewsUtils.parseNewsContentResponse into a NewsContentResult for
 * defaultCallBack. It shares its params type with the gather variant but returns the same result
 * type as the keyword and hot lists.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaGatherListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RequestMediaContentNoGatherListLogic extends BaseLogic {

    /**
     * Cast to MediaGatherListParams, the same type RequestMediaContentGatherListLogic expects.
     */
    public final MediaGatherListParams mediaContentNoGatherListParams;


    public RequestMediaContentNoGatherListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        mediaContentNoGatherListParams = (MediaGatherListParams) getCommonParams();
    }

    public RequestMediaContentNoGatherListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        mediaContentNoGatherListParams = (MediaGatherListParams) getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {

            @Override
            public NewsContentResult call() {
                Call<ResponseBody> call = LogicDataManager.getInstance(context)
                        .getSubscribeDataManager().service.requestMediaContentNoGatherList(mediaContentNoGatherListParams.getMapNotNull());

                try {
                    return ParseNewsUtils.parseNewsContentResponse(call.execute());
                } catch (IOException e) {
                    // On IOException the trace is printed and a freshly constructed
                    // NewsContentResult is returned, so whoever runs call() gets a result rather
                    // than the exception.
                    e.printStackTrace(); return new NewsContentResult();
                }

            }

        });
    }

}
