/*
 * Fetches recommended news for RecommNewsParams. The params become a query map for
 * requestRecommNews, the blocking response is parsed into a NewsContentResult, and an IOException
 * produces an empty result. All of this happens in call() of a RequestAction scheduled through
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
import com.dravator.basic.dao.model.params.news.RecommNewsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RequestRecommNewsLogic
extends BaseLogic {
    /**
     * Set once in either constructor by casting the base class's common params; construction
     * throws ClassCastException if the bundle holds another type.
     */
    public final RecommNewsParams params;

    public RequestRecommNewsLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (RecommNewsParams)this.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new RequestAction<NewsContentResult>(this.defaultCallBack){

            @Override
            public final Object call() {
                LogicDataManager logicDataManager = LogicDataManager.getInstance(RequestRecommNewsLogic.this.context);
                // Upcast to BaseParam, since only getMapNotNull() is needed from it.
                BaseParam baseParam = RequestRecommNewsLogic.this.params;
                Call<ResponseBody> call = logicDataManager.newsDataManager.service.requestRecommNews(baseParam.getMapNotNull());
                try {
                    // Returning from inside the try means a successful parse skips the catch
                    // entirely.
                    return ParseNewsUtils.parseNewsContentResponse(call.execute());
                }
                catch (IOException iOException) {
                    // On IOException the stack trace is printed and an empty NewsContentResult is
                    // returned.
                    iOException.printStackTrace(); return new NewsContentResult();
                }
            }

        });
    }

    /**
     * Constructor for callers that reply through a RemoteCallbackList.
     */
    public RequestRecommNewsLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (RecommNewsParams)this.getCommonParams();
    }

}
