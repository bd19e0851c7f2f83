/*
 * Requests getAudioAroundByAttention with the parameter map and returns the parsed
 * NewsContentResult. Either constructor casts the common parameters to GetAudiosByAttentionParams.
 * invokeLogic queues a RequestAction with fireConcurrenceTask. Its call() executes the request
 * synchronously with Retrofit's Call.execute() and passes the raw Response to
 * ParseNewsUtils.parseNewsContentResponse, whose result goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class GetAudiosByAttentionLogic extends BaseLogic {

    public final GetAudiosByAttentionParams params;

    public GetAudiosByAttentionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (GetAudiosByAttentionParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {
            @Override
            public final NewsContentResult call() {
                SubscribeService service = LogicDataManager.getInstance(context).getSubscribeDataManager().service;
                // The request bypasses RetrofitCallManager. execute() returns a Response for any
                // HTTP status and throws IOException only for transport failures, so a non-2xx
                // reply still reaches ParseNewsUtils.
                Call<ResponseBody> listCall = service.getAudioAroundByAttention(params.getMapNotNull());
                try {
                    Response<ResponseBody> listResponse = listCall.execute();
                    return ParseNewsUtils.parseNewsContentResponse(listResponse);
                } catch (IOException e) {
                    // An IOException does not propagate. Whatever new NewsContentResult() returns is cast to
                    // NewsContentResult and passed on as the result.
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        });
    }

    public GetAudiosByAttentionLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        // Mirrors the Messenger constructor apart from the reply target given to BaseLogic.
        params = (GetAudiosByAttentionParams) getCommonParams();
    }
}
