/*
 * Requests recommended news data through the news service's getNewsRecommentData, passing the
 * params' non-null map, and converts the response into a NewsContentResult. An IOException yields
 * an empty result instead.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.PublicCloudBaseParam;
import com.dravator.basic.dao.model.params.news.GetNewsRecommmentDataParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RequestRecommNewsDataLogic
extends BaseLogic {
    /**
     * Cast from the base class's common params in both constructors; assigning it to a
     * PublicCloudBaseParam below relies on it being that subtype.
     */
    public final GetNewsRecommmentDataParams params;

    public RequestRecommNewsDataLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (GetNewsRecommmentDataParams)this.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new RequestAction<NewsContentResult>(this.defaultCallBack){

            @Override
            public final Object call() {
                LogicDataManager logicDataManager = LogicDataManager.getInstance(RequestRecommNewsDataLogic.this.context);
                PublicCloudBaseParam publicCloudBaseParam = RequestRecommNewsDataLogic.this.params;
                // Reaches the service through getNewsDataManager() rather than through the
                // newsDataManager field read by the other logics here.
                Call<ResponseBody> newsRecommentData = logicDataManager.getNewsDataManager().service.getNewsRecommentData("", publicCloudBaseParam.getMapNotNull());
                try {
                    // The blocking execute() and the parsing share one try, so an IOException
                    // thrown by either one goes to the fallback below.
                    return ParseNewsUtils.parseNewsContentResponse(newsRecommentData.execute());
                }
                catch (IOException iOException) {
                    // The stack trace is printed, and the caller gets a new empty
                    // NewsContentResult rather than an exception.
                    iOException.printStackTrace(); return new NewsContentResult();
                }
            }

        });
    }

    /**
     * Variant constructor that hands the base class a RemoteCallbackList for replies.
     */
    public RequestRecommNewsDataLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (GetNewsRecommmentDataParams)this.getCommonParams();
    }

}
