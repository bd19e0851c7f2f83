/*
 * Requests content related to an item described by RelatedContentParams and returns it as a
 * NewsContentResult. The params' non-null map goes to requestRelatedContent, the synchronous
 * response is parsed by ParseNewsUtils, and an IOException becomes an empty result.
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
import com.dravator.basic.dao.model.params.news.RelatedContentParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RequestRelatedContentLogic
extends BaseLogic {
    /**
     * Cast from the base class's common params; the wrong type throws ClassCastException at
     * construction.
     */
    public final RelatedContentParams params;

    public RequestRelatedContentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (RelatedContentParams)this.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The work is wrapped in a RequestAction built with defaultCallBack and handed to
        // fireConcurrenceTask.
        this.fireConcurrenceTask(new RequestAction<NewsContentResult>(this.defaultCallBack){

            @Override
            public final Object call() {
                LogicDataManager logicDataManager = LogicDataManager.getInstance(RequestRelatedContentLogic.this.context);
                BaseParam baseParam = RequestRelatedContentLogic.this.params;
                // getMapNotNull() supplies the query parameters for requestRelatedContent.
                Call<ResponseBody> call = logicDataManager.newsDataManager.service.requestRelatedContent(baseParam.getMapNotNull());
                try {
                    return ParseNewsUtils.parseNewsContentResponse(call.execute());
                }
                catch (IOException iOException) {
                    // The stack trace is printed, and a new empty NewsContentResult is returned
                    // instead of throwing.
                    iOException.printStackTrace(); return new NewsContentResult();
                }
            }

        });
    }

    /**
     * Constructor variant that passes a RemoteCallbackList to the base class.
     */
    public RequestRelatedContentLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (RelatedContentParams)this.getCommonParams();
    }

}
