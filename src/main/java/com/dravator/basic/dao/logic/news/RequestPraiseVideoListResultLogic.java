/*
 * Loads the list of video content already praised. The params are sent as a query map to
 * requestAlreadyPraiseContent, and the body is parsed by ParseNewsUtils.parseNewsContentResponse.
 * The request runs inside a RequestAction built with defaultCallBack and handed to
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RequestPraiseVideoListResultLogic
extends BaseLogic {
    /**
     * Cast from the common params the base class read from the bundle; a different params type
     * makes construction throw ClassCastException.
     */
    public final AlreadyPraiseVideoListParams params;

    public RequestPraiseVideoListResultLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (AlreadyPraiseVideoListParams)this.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new RequestAction<NewsContentResult>(this.defaultCallBack){

            @Override
            public final Object call() {
                LogicDataManager logicDataManager = LogicDataManager.getInstance(RequestPraiseVideoListResultLogic.this.context);
                // Held as BaseParam, whose getMapNotNull() supplies the query map.
                BaseParam baseParam = RequestPraiseVideoListResultLogic.this.params;
                Call<ResponseBody> call = logicDataManager.newsDataManager.service.requestAlreadyPraiseContent(baseParam.getMapNotNull());
                try {
                    // execute() is synchronous, so call() blocks until the server answers or the
                    // request fails.
                    return ParseNewsUtils.parseNewsContentResponse(call.execute());
                }
                catch (IOException iOException) {
                    // Only IOException is caught here; it yields an empty NewsContentResult
                    // instead of propagating.
                    iOException.printStackTrace(); return new NewsContentResult();
                }
            }

        });
    }

    /**
     * Constructor variant that replies through a RemoteCallbackList.
     */
    public RequestPraiseVideoListResultLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (AlreadyPraiseVideoListParams)this.getCommonParams();
    }

}
