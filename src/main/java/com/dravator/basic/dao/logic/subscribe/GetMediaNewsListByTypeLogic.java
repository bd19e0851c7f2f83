/*
 * Retrieves a news list filtered by type and turns the HTTP body into a NewsContentResult.
 * Constructing the object lets BaseLogic read the Bundle, after which typeParams is cast from
 * getCommonParams(). invokeLogic submits a RequestAction tied to defaultCallBack through
 * fireConcurrenceTask. The actual request and the parsing both happen later, inside that action's
 * call().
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
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class GetMediaNewsListByTypeLogic extends BaseLogic {

    /**
     * Assigned once after the superclass constructor completes; if getCommonParams() yields
     * another class the constructor throws ClassCastException.
     */
    public final GetContentListByTypeParams typeParams = (GetContentListByTypeParams) getCommonParams();

    public GetMediaNewsListByTypeLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public GetMediaNewsListByTypeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {
            @Override
            public final Object call() {
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // The request is built fresh on each call() from the current getMapNotNull() map.
                Call<ResponseBody> call = ((SubscribeService) baseDataManager.service).getMediaNewsListByType(typeParams.getMapNotNull());
                try {
                    // This is a synchronous Retrofit call: HTTP error statuses come back as a
                    // Response and are left to the parser, while only transport failures raise
                    // IOException.
                    Response<ResponseBody> response = call.execute();
                    return ParseNewsUtils.parseNewsContentResponse(response);
                } catch (IOException e) {
                    // A network or read failure returns the value of new NewsContentResult() rather than throwing
                    // out of call().
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        });
    }
}
